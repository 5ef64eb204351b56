/*
 * Same shape as StringAuthMapper but with three targets. Kinds 0 and 1 have cases, and every other
 * kind, including 2, goes to stringAuthMapperBDefault.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;

import g9.d_2;

// Passes a captured string and the AuthResult to the ResellerRepositoryImpl
// call selected by kind.
public final class StringAuthMapperB implements d_2
{
  public final int kind;
  public final ResellerRepositoryImpl repository;
  public final String text;

  public StringAuthMapperB(ResellerRepositoryImpl repository, String text, int kind)
  {
    this.kind = kind;
    this.repository = repository;
    this.text = text;
  }

  /**
   * Every branch casts the input to AuthResult. A mismatched type fails here regardless of kind,
   * while null passes through.
   */
  public final Object apply(Object authResult)
  {
    switch (kind) {
      case 0:
        return ResellerRepositoryImpl.stringAuthMapperBKind0(repository, text, (AuthResult) authResult);
      case 1:
        return ResellerRepositoryImpl.stringAuthMapperBKind1(repository, text, (AuthResult) authResult);
      default: break;
    }
    return ResellerRepositoryImpl.stringAuthMapperBDefault(repository, text, (AuthResult) authResult);
  }
}
