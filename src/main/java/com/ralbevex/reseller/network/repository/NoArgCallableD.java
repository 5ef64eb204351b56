/*
 * Invokes one of twenty-one static, parameterless ResellerRepositoryImpl methods when call() runs,
 * picked by a kind code stored at construction. Kinds 0 to 19 each call their numbered
 * noArgCallableD method, so only kind 20 or above, or a negative kind, reaches
 * noArgCallableDDefault.
 */
package com.ralbevex.reseller.network.repository;

import java.util.concurrent.Callable;

// Runs the no-argument ResellerRepositoryImpl call selected by kind.
public final class NoArgCallableD implements Callable
{
  /**
   * Final, so the target cannot change after construction. For example, kind 19 still has its own
   * case here, while in NoArgCallable it would hit the default.
   */
  public final int kind;

  public NoArgCallableD(int kind)
  {
    this.kind = kind;
  }

  /**
   * The work runs on whatever thread invokes this method, and its result or exception is passed
   * straight back.
   */
  public final Object call()
  {
    switch (kind) {
    case 0: return ResellerRepositoryImpl.noArgCallableDKind0();
    case 1: return ResellerRepositoryImpl.noArgCallableDKind1();
    case 2: return ResellerRepositoryImpl.noArgCallableDKind2();
    case 3: return ResellerRepositoryImpl.noArgCallableDKind3();
    case 4: return ResellerRepositoryImpl.noArgCallableDKind4();
    case 5: return ResellerRepositoryImpl.noArgCallableDKind5();
    case 6: return ResellerRepositoryImpl.noArgCallableDKind6();
    case 7: return ResellerRepositoryImpl.noArgCallableDKind7();
    case 8: return ResellerRepositoryImpl.noArgCallableDKind8();
    case 9: return ResellerRepositoryImpl.noArgCallableDKind9();
    case 10: return ResellerRepositoryImpl.noArgCallableDKind10();
    case 11: return ResellerRepositoryImpl.noArgCallableDKind11();
    case 12: return ResellerRepositoryImpl.noArgCallableDKind12();
    case 13: return ResellerRepositoryImpl.noArgCallableDKind13();
    case 14: return ResellerRepositoryImpl.noArgCallableDKind14();
    case 15: return ResellerRepositoryImpl.noArgCallableDKind15();
    case 16: return ResellerRepositoryImpl.noArgCallableDKind16();
    case 17: return ResellerRepositoryImpl.noArgCallableDKind17();
    case 18: return ResellerRepositoryImpl.noArgCallableDKind18();
    case 19: return ResellerRepositoryImpl.noArgCallableDKind19();
    default: break;
    }
    return ResellerRepositoryImpl.noArgCallableDDefault();
  }
}
