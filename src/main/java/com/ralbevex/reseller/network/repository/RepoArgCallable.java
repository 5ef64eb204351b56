/*
 * Captures a repository and a kind code, and when call() runs hands that repository to one of
 * sixteen static ResellerRepositoryImpl methods. Kinds 0 to 14 each select their numbered method,
 * and every other value selects repoArgCallableDefault.
 */
package com.ralbevex.reseller.network.repository;

import java.util.concurrent.Callable;

// Runs the ResellerRepositoryImpl call selected by kind, passing the repository.
public final class RepoArgCallable implements Callable
{
  /**
   * Fixed for the life of the instance. Kind 15 is the first positive value that reaches the
   * default, and negative values reach it too.
   */
  public final int kind;
  /**
   * The same repository object goes to whichever method is selected. A null here is passed on
   * rather than rejected.
   */
  public final ResellerRepositoryImpl repository;

  public RepoArgCallable(ResellerRepositoryImpl repository, int kind)
  {
    this.kind = kind;
    this.repository = repository;
  }

  /**
   * Because the call is deferred, the repository method runs on the thread that invokes call(),
   * not the one that built this object.
   */
  public final Object call()
  {
    switch (kind) {
    case 0: return ResellerRepositoryImpl.repoArgCallableKind0(repository);
    case 1: return ResellerRepositoryImpl.repoArgCallableKind1(repository);
    case 2: return ResellerRepositoryImpl.repoArgCallableKind2(repository);
    case 3: return ResellerRepositoryImpl.repoArgCallableKind3(repository);
    case 4: return ResellerRepositoryImpl.repoArgCallableKind4(repository);
    case 5: return ResellerRepositoryImpl.repoArgCallableKind5(repository);
    case 6: return ResellerRepositoryImpl.repoArgCallableKind6(repository);
    case 7: return ResellerRepositoryImpl.repoArgCallableKind7(repository);
    case 8: return ResellerRepositoryImpl.repoArgCallableKind8(repository);
    case 9: return ResellerRepositoryImpl.repoArgCallableKind9(repository);
    case 10: return ResellerRepositoryImpl.repoArgCallableKind10(repository);
    case 11: return ResellerRepositoryImpl.repoArgCallableKind11(repository);
    case 12: return ResellerRepositoryImpl.repoArgCallableKind12(repository);
    case 13: return ResellerRepositoryImpl.repoArgCallableKind13(repository);
    case 14: return ResellerRepositoryImpl.repoArgCallableKind14(repository);
    default: break;
    }
    return ResellerRepositoryImpl.repoArgCallableDefault(repository);
  }
}
