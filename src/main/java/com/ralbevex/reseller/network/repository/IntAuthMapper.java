package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;

import g9.d_2;

// Passes a captured int and the AuthResult to the ResellerRepositoryImpl call
// selected by kind.
public final class IntAuthMapper implements d_2
{
  public final int kind;
  public final ResellerRepositoryImpl repository;
  // passed to every call
  public final int number;

  public IntAuthMapper(ResellerRepositoryImpl repository, int number, int kind)
  {
    this.kind = kind;
    this.repository = repository;
    this.number = number;
  }

  public final Object apply(Object authResult)
  {
    // Only kind 0 has its own method; every other value goes to intAuthMapperDefault with the same
    // number and result.
    switch (kind) {
      case 0:
        return ResellerRepositoryImpl.intAuthMapperKind0(repository, number, (AuthResult) authResult);
      default: break;
    }
    return ResellerRepositoryImpl.intAuthMapperDefault(repository, number, (AuthResult) authResult);
  }
}
