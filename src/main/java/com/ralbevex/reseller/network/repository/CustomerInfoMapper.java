/*
 * Routes a captured repository, two captured arguments and the incoming AuthResult to one of two
 * static ResellerRepositoryImpl methods. Kind 0 expects an Integer and a CustomerInfo, and every
 * other kind expects a CreateCaseActivityRequest and a Map.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityRequest;
import com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo;

import g9.d_2;

import java.util.Map;

public final class CustomerInfoMapper implements d_2
{
  public final int kind;
  public final ResellerRepositoryImpl repository;
  // argument types depend on kind, see apply()
  public final Object firstArg;
  public final Object secondArg;

  public CustomerInfoMapper(ResellerRepositoryImpl repository,
                     Object firstArg,
                     Object secondArg,
                     int kind)
  {
    this.kind = kind;
    this.repository = repository;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  public final Object apply(Object authResult)
  {
    switch (kind) {
    case 0:
      return ResellerRepositoryImpl.customerInfoMapperKind0(repository, (Integer) firstArg, (CustomerInfo) secondArg, (AuthResult) authResult);
    default: break;
    }
    // Every kind except 0 lands here, so building an instance with kind 1 and an Integer first
    // argument fails the CreateCaseActivityRequest cast only when apply runs.
    return ResellerRepositoryImpl.customerInfoMapperDefault(repository, (CreateCaseActivityRequest) firstArg, (Map) secondArg, (AuthResult) authResult);
  }
}
