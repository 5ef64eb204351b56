/*
 * Defers one of twenty static, parameterless ResellerRepositoryImpl methods until call() runs,
 * chosen by the kind code given at construction. The layout matches NoArgCallable, but the targets
 * are the noArgCallableB methods. Kinds 0 to 18 map one-to-one, and any other value maps to
 * noArgCallableBDefault.
 */
package com.ralbevex.reseller.network.repository;

import java.util.concurrent.Callable;

// Runs the no-argument ResellerRepositoryImpl call selected by kind.
public final class NoArgCallableB implements Callable
{
  /**
   * Final, so an instance invoked several times runs the same target each time. A kind of 19 or
   * above, or below 0, selects the default.
   */
  public final int kind;

  public NoArgCallableB(int kind)
  {
    this.kind = kind;
  }

  /**
   * Nothing is computed before this point, and the result comes back exactly as the selected
   * method returns it.
   */
  public final Object call()
  {
    switch (kind) {
    case 0: return ResellerRepositoryImpl.noArgCallableBKind0();
    case 1: return ResellerRepositoryImpl.noArgCallableBKind1();
    case 2: return ResellerRepositoryImpl.noArgCallableBKind2();
    case 3: return ResellerRepositoryImpl.noArgCallableBKind3();
    case 4: return ResellerRepositoryImpl.noArgCallableBKind4();
    case 5: return ResellerRepositoryImpl.noArgCallableBKind5();
    case 6: return ResellerRepositoryImpl.noArgCallableBKind6();
    case 7: return ResellerRepositoryImpl.noArgCallableBKind7();
    case 8: return ResellerRepositoryImpl.noArgCallableBKind8();
    case 9: return ResellerRepositoryImpl.noArgCallableBKind9();
    case 10: return ResellerRepositoryImpl.noArgCallableBKind10();
    case 11: return ResellerRepositoryImpl.noArgCallableBKind11();
    case 12: return ResellerRepositoryImpl.noArgCallableBKind12();
    case 13: return ResellerRepositoryImpl.noArgCallableBKind13();
    case 14: return ResellerRepositoryImpl.noArgCallableBKind14();
    case 15: return ResellerRepositoryImpl.noArgCallableBKind15();
    case 16: return ResellerRepositoryImpl.noArgCallableBKind16();
    case 17: return ResellerRepositoryImpl.noArgCallableBKind17();
    case 18: return ResellerRepositoryImpl.noArgCallableBKind18();
    default: break;
    }
    return ResellerRepositoryImpl.noArgCallableBDefault();
  }
}
