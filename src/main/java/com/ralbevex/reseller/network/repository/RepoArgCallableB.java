/*
 * Holds a repository and a kind code, and on call() passes the repository to one of twenty-two
 * static ResellerRepositoryImpl methods. Kinds 0 to 20 each have a case, the widest range among
 * the repository callables, and any other value uses repoArgCallableBDefault. Both fields are
 * final, so the choice is made once at construction.
 */
package com.ralbevex.reseller.network.repository;

import java.util.concurrent.Callable;

// Runs the ResellerRepositoryImpl call selected by kind, passing the repository.
public final class RepoArgCallableB implements Callable
{
  /**
   * Any int is accepted. For example, kind 20 calls repoArgCallableBKind20, while 21 or -1 calls
   * the default method.
   */
  public final int kind;
  /**
   * Passed unchanged to every target. This class does no null check of its own.
   */
  public final ResellerRepositoryImpl repository;

  public RepoArgCallableB(ResellerRepositoryImpl repository, int kind)
  {
    this.kind = kind;
    this.repository = repository;
  }

  /**
   * Nothing runs until this is invoked. The chosen method then runs on the calling thread, and its
   * return value or exception goes straight to that caller.
   */
  public final Object call()
  {
    switch (kind) {
    case 0: return ResellerRepositoryImpl.repoArgCallableBKind0(repository);
    case 1: return ResellerRepositoryImpl.repoArgCallableBKind1(repository);
    case 2: return ResellerRepositoryImpl.repoArgCallableBKind2(repository);
    case 3: return ResellerRepositoryImpl.repoArgCallableBKind3(repository);
    case 4: return ResellerRepositoryImpl.repoArgCallableBKind4(repository);
    case 5: return ResellerRepositoryImpl.repoArgCallableBKind5(repository);
    case 6: return ResellerRepositoryImpl.repoArgCallableBKind6(repository);
    case 7: return ResellerRepositoryImpl.repoArgCallableBKind7(repository);
    case 8: return ResellerRepositoryImpl.repoArgCallableBKind8(repository);
    case 9: return ResellerRepositoryImpl.repoArgCallableBKind9(repository);
    case 10: return ResellerRepositoryImpl.repoArgCallableBKind10(repository);
    case 11: return ResellerRepositoryImpl.repoArgCallableBKind11(repository);
    case 12: return ResellerRepositoryImpl.repoArgCallableBKind12(repository);
    case 13: return ResellerRepositoryImpl.repoArgCallableBKind13(repository);
    case 14: return ResellerRepositoryImpl.repoArgCallableBKind14(repository);
    case 15: return ResellerRepositoryImpl.repoArgCallableBKind15(repository);
    case 16: return ResellerRepositoryImpl.repoArgCallableBKind16(repository);
    case 17: return ResellerRepositoryImpl.repoArgCallableBKind17(repository);
    case 18: return ResellerRepositoryImpl.repoArgCallableBKind18(repository);
    case 19: return ResellerRepositoryImpl.repoArgCallableBKind19(repository);
    case 20: return ResellerRepositoryImpl.repoArgCallableBKind20(repository);
    default: break;
    }
    // Reached only when no case matched, that is for kinds outside 0 to 20.
    return ResellerRepositoryImpl.repoArgCallableBDefault(repository);
  }
}
