/*
 * Holds only a kind code and, when call() runs, invokes one of eighteen static, parameterless
 * ResellerRepositoryImpl methods. Only kinds 0 to 16 have cases, a shorter range than the other
 * no-argument callables, so kinds 17 and 18 here already reach noArgCallableCDefault.
 */
package com.ralbevex.reseller.network.repository;

import java.util.concurrent.Callable;

// Runs the no-argument ResellerRepositoryImpl call selected by kind.
public final class NoArgCallableC implements Callable
{
  /**
   * No range check happens at construction. Any int is accepted, and every value outside 0 to 16
   * is routed to the default method.
   */
  public final int kind;

  public NoArgCallableC(int kind)
  {
    this.kind = kind;
  }

  /**
   * The selected method's return value and any exception it throws reach the caller directly.
   */
  public final Object call()
  {
    switch (kind) {
    case 0: return ResellerRepositoryImpl.noArgCallableCKind0();
    case 1: return ResellerRepositoryImpl.noArgCallableCKind1();
    case 2: return ResellerRepositoryImpl.noArgCallableCKind2();
    case 3: return ResellerRepositoryImpl.noArgCallableCKind3();
    case 4: return ResellerRepositoryImpl.noArgCallableCKind4();
    case 5: return ResellerRepositoryImpl.noArgCallableCKind5();
    case 6: return ResellerRepositoryImpl.noArgCallableCKind6();
    case 7: return ResellerRepositoryImpl.noArgCallableCKind7();
    case 8: return ResellerRepositoryImpl.noArgCallableCKind8();
    case 9: return ResellerRepositoryImpl.noArgCallableCKind9();
    case 10: return ResellerRepositoryImpl.noArgCallableCKind10();
    case 11: return ResellerRepositoryImpl.noArgCallableCKind11();
    case 12: return ResellerRepositoryImpl.noArgCallableCKind12();
    case 13: return ResellerRepositoryImpl.noArgCallableCKind13();
    case 14: return ResellerRepositoryImpl.noArgCallableCKind14();
    case 15: return ResellerRepositoryImpl.noArgCallableCKind15();
    case 16: return ResellerRepositoryImpl.noArgCallableCKind16();
    default: break;
    }
    return ResellerRepositoryImpl.noArgCallableCDefault();
  }
}
