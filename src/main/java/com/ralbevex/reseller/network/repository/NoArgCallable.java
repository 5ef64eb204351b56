/*
 * Wraps one of twenty static, parameterless ResellerRepositoryImpl methods in a Callable, so the
 * work runs only when call() is invoked and not at construction. Kinds 0 to 18 each map to their
 * numbered method, and every other value maps to noArgCallableDefault.
 */
package com.ralbevex.reseller.network.repository;

import java.util.concurrent.Callable;

// Runs the no-argument ResellerRepositoryImpl call selected by kind.
public final class NoArgCallable implements Callable
{
  /**
   * Fixed at construction and never range-checked. Kinds 19, 100 and -1 all fall through to the
   * default method.
   */
  public final int kind;

  public NoArgCallable(int kind)
  {
    this.kind = kind;
  }

  /**
   * Returns whatever the selected method returns, unwrapped, and lets any exception it throws
   * propagate to the caller of call().
   */
  public final Object call()
  {
    switch (kind) {
    case 0: return ResellerRepositoryImpl.noArgCallableKind0();
    case 1: return ResellerRepositoryImpl.noArgCallableKind1();
    case 2: return ResellerRepositoryImpl.noArgCallableKind2();
    case 3: return ResellerRepositoryImpl.noArgCallableKind3();
    case 4: return ResellerRepositoryImpl.noArgCallableKind4();
    case 5: return ResellerRepositoryImpl.noArgCallableKind5();
    case 6: return ResellerRepositoryImpl.noArgCallableKind6();
    case 7: return ResellerRepositoryImpl.noArgCallableKind7();
    case 8: return ResellerRepositoryImpl.noArgCallableKind8();
    case 9: return ResellerRepositoryImpl.noArgCallableKind9();
    case 10: return ResellerRepositoryImpl.noArgCallableKind10();
    case 11: return ResellerRepositoryImpl.noArgCallableKind11();
    case 12: return ResellerRepositoryImpl.noArgCallableKind12();
    case 13: return ResellerRepositoryImpl.noArgCallableKind13();
    case 14: return ResellerRepositoryImpl.noArgCallableKind14();
    case 15: return ResellerRepositoryImpl.noArgCallableKind15();
    case 16: return ResellerRepositoryImpl.noArgCallableKind16();
    case 17: return ResellerRepositoryImpl.noArgCallableKind17();
    case 18: return ResellerRepositoryImpl.noArgCallableKind18();
    default: break;
    }
    return ResellerRepositoryImpl.noArgCallableDefault();
  }
}
