/*
 * Captures a repository and a kind code, and on call() gives the repository to one of twenty-one
 * static ResellerRepositoryImpl methods. Kinds 0 to 19 each have a numbered method, and every
 * other value routes to repoArgCallableCDefault. The structure matches the other repository
 * callables, but its range is one shorter than RepoArgCallableB.
 */
package com.ralbevex.reseller.network.repository;

import java.util.concurrent.Callable;

// Runs the ResellerRepositoryImpl call selected by kind, passing the repository.
public final class RepoArgCallableC implements Callable
{
  /**
   * Final and unchecked. Kind 19 is the highest with its own case, so kind 20 here reaches the
   * default, whereas in RepoArgCallableB it would not.
   */
  public final int kind;
  /**
   * Handed as is to whichever method is selected. This class adds no null check.
   */
  public final ResellerRepositoryImpl repository;

  public RepoArgCallableC(ResellerRepositoryImpl repository, int kind)
  {
    this.kind = kind;
    this.repository = repository;
  }

  /**
   * Deferred until invoked, so the selected work runs on the caller's thread, and its result or
   * exception returns directly.
   */
  public final Object call()
  {
    switch (kind) {
    case 0: return ResellerRepositoryImpl.repoArgCallableCKind0(repository);
    case 1: return ResellerRepositoryImpl.repoArgCallableCKind1(repository);
    case 2: return ResellerRepositoryImpl.repoArgCallableCKind2(repository);
    case 3: return ResellerRepositoryImpl.repoArgCallableCKind3(repository);
    case 4: return ResellerRepositoryImpl.repoArgCallableCKind4(repository);
    case 5: return ResellerRepositoryImpl.repoArgCallableCKind5(repository);
    case 6: return ResellerRepositoryImpl.repoArgCallableCKind6(repository);
    case 7: return ResellerRepositoryImpl.repoArgCallableCKind7(repository);
    case 8: return ResellerRepositoryImpl.repoArgCallableCKind8(repository);
    case 9: return ResellerRepositoryImpl.repoArgCallableCKind9(repository);
    case 10: return ResellerRepositoryImpl.repoArgCallableCKind10(repository);
    case 11: return ResellerRepositoryImpl.repoArgCallableCKind11(repository);
    case 12: return ResellerRepositoryImpl.repoArgCallableCKind12(repository);
    case 13: return ResellerRepositoryImpl.repoArgCallableCKind13(repository);
    case 14: return ResellerRepositoryImpl.repoArgCallableCKind14(repository);
    case 15: return ResellerRepositoryImpl.repoArgCallableCKind15(repository);
    case 16: return ResellerRepositoryImpl.repoArgCallableCKind16(repository);
    case 17: return ResellerRepositoryImpl.repoArgCallableCKind17(repository);
    case 18: return ResellerRepositoryImpl.repoArgCallableCKind18(repository);
    case 19: return ResellerRepositoryImpl.repoArgCallableCKind19(repository);
    default: break;
    }
    // Runs for any kind outside 0 to 19.
    return ResellerRepositoryImpl.repoArgCallableCDefault(repository);
  }
}
