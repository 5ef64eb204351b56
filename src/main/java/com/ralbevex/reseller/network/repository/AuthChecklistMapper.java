/*
 * Forwards a captured repository, two captured arguments and the value handed to apply to one of
 * three static ResellerRepositoryImpl methods, chosen by a kind code fixed at construction. All
 * fields are final, so one instance always routes the same way.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityRequest;
import com.ralbevex.reseller.data.model.siteprep.request.UpdatedCheckListRequest;
import com.ralbevex.reseller.data.model.siteprep.survey.Checklist;

import g9.d_2;

import java.util.Map;

public final class AuthChecklistMapper implements d_2
{
  public final int kind;
  public final ResellerRepositoryImpl repository;
  // argument types depend on kind, see apply()
  public final Object firstArg;
  public final Object secondArg;

  public AuthChecklistMapper(ResellerRepositoryImpl repository,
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
      return ResellerRepositoryImpl.authChecklistMapperKind0(repository, (Integer) firstArg, (Checklist) secondArg, (AuthResult) authResult);
    case 1:
      return ResellerRepositoryImpl.authChecklistMapperKind1(repository, (Integer) firstArg, (UpdatedCheckListRequest) secondArg, (AuthResult) authResult);
    default: break;
    }
    // Any kind other than 0 and 1 reaches this line, negative values included. Here firstArg must
    // be a CreateCaseActivityRequest and secondArg a Map, or the casts throw ClassCastException
    // when apply runs, not when the object is built.
    return ResellerRepositoryImpl.authChecklistMapperDefault(repository, (CreateCaseActivityRequest) firstArg, (Map) secondArg, (AuthResult) authResult);
  }
}
