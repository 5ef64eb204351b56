package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;
import com.ralbevex.reseller.data.model.eoru.EORUResponse;
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel;

import g9.d_2;

// Kinds 0-2 pass a captured int and the AuthResult to ResellerRepositoryImpl;
// kind 3 passes the int and the EORUResponse to EndORampUpViewModel.
public final class IntEorMapper
  implements d_2
{
  public final int kind;
  public final int number;
  /** kind 0/1/2: the repository the function applies against; kind 3: the ViewModel. */
  public final Object target;

  /**
   * Callers must pass kind 0, 1 or 2 here; any other value reaches the view-model branch, whose
   * cast of target then throws ClassCastException.
   */
  public IntEorMapper(ResellerRepositoryImpl repository, int number, int kind)
  {
    this.kind = kind;
    this.target = repository;
    this.number = number;
  }

  public IntEorMapper(int number, EndORampUpViewModel viewModel)
  {
    this.kind = 3;
    this.number = number;
    this.target = viewModel;
  }

  public final Object apply(Object authResult)
  {
    switch (kind) {
      case 0:
        return ResellerRepositoryImpl.intEorMapperKind0((ResellerRepositoryImpl) target, number, (AuthResult) authResult);
      case 1:
        return ResellerRepositoryImpl.intEorMapperKind1((ResellerRepositoryImpl) target, number, (AuthResult) authResult);
      case 2:
        return ResellerRepositoryImpl.intEorMapperKind2((ResellerRepositoryImpl) target, number, (AuthResult) authResult);
      default: break;
    }
    // Reached by kind 3 and any value outside 0 to 2; the input here must be an EORUResponse, not
    // an AuthResult.
    return EndORampUpViewModel.onEorUpResponse(number, (EndORampUpViewModel) target, (EORUResponse) authResult);
  }
}
