/*
 * Carries a repository and a string into a mapping step and combines them with the incoming value
 * in one of four static ResellerRepositoryImpl methods. Kinds 0 to 2 have cases, and every other
 * kind goes to stringAuthMapperDefault.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;

import g9.d_2;

// Passes a captured string and the AuthResult to the ResellerRepositoryImpl
// call selected by kind.
public final class StringAuthMapper implements d_2
{
  public final int kind;
  public final ResellerRepositoryImpl repository;
  public final String text;

  public StringAuthMapper(ResellerRepositoryImpl repository, String text, int kind)
  {
    this.kind = kind;
    this.repository = repository;
    this.text = text;
  }

  /**
   * The input is cast to AuthResult for every kind, so a value of another type throws
   * ClassCastException whatever the kind. The same text is passed to each target.
   */
  public final Object apply(Object authResult)
  {
    switch (kind) {
      case 0:
        return ResellerRepositoryImpl.stringAuthMapperKind0(repository, text, (AuthResult) authResult);
      case 1:
        return ResellerRepositoryImpl.stringAuthMapperKind1(repository, text, (AuthResult) authResult);
      case 2:
        return ResellerRepositoryImpl.stringAuthMapperKind2(repository, text, (AuthResult) authResult);
      default: break;
    }
    return ResellerRepositoryImpl.stringAuthMapperDefault(repository, text, (AuthResult) authResult);
  }
}
