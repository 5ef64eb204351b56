/*
 * Binds two strings and a flag to either a repository or an AddCustomerPrinterViewModel and, on
 * apply, forwards them with the incoming value to the matching static handler. The constructor
 * used sets both the target and the kind, so the cast of target in apply always matches what was
 * stored. Only the incoming value's type can fail a cast.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.data.model.AuthResult;
import com.ralbevex.reseller.data.model.customer.ValidDeviceResponse;
import com.ralbevex.reseller.presentation.viewmodel.AddCustomerPrinterViewModel;

import g9.d_2;

// kind 0 passes two strings, a flag and the AuthResult to ResellerRepositoryImpl;
// kind 1 passes them with the ValidDeviceResponse to AddCustomerPrinterViewModel.
public final class ValidDeviceMapper
  implements d_2
{

  // ResellerRepositoryImpl branch
  public ValidDeviceMapper(ResellerRepositoryImpl repository,
                    String first,
                    String second,
                    boolean flag)
  {
    // Kind is set here rather than passed in, which ties the repository target to the kind 0
    // branch of apply.
    this.kind = 0;
    this.target = repository;
    this.first = first;
    this.second = second;
    this.flag = flag;
  }

  // AddCustomerPrinterViewModel branch
  public ValidDeviceMapper(boolean flag,
                    AddCustomerPrinterViewModel viewModel,
                    String first,
                    String second)
  {
    // The parameter order differs from the repository constructor: the flag comes first, as it
    // does in onValidDeviceResponse.
    this.kind = 1;
    this.flag = flag;
    this.target = viewModel;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object apply(Object input)
  {
    switch (kind) {
      case 0:
        return ResellerRepositoryImpl.validDeviceMapperKind0(
                (ResellerRepositoryImpl) target, first, second, flag, (AuthResult) input);
      // Because only the two constructors assign kind, this branch is reached only for kind 1.
      default:
        return AddCustomerPrinterViewModel.onValidDeviceResponse(
                flag, (AddCustomerPrinterViewModel) target, first, second, (ValidDeviceResponse) input);
    }
  }

  // kind disambiguator
  public final int kind;
  // kind 0: the repository; kind 1: the view model
  public final Object target;
  /**
   * Passed to both handlers in the same position, after the target and before second.
   */
  public final String first;
  public final String second;
  public final boolean flag;
}
