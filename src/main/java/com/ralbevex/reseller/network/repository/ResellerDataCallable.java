/*
 * Wraps one of 21 no-argument static ResellerRepositoryImpl methods in a Callable, so the chosen
 * call runs only when call() is invoked. kind is the only captured state and alone decides which
 * method runs.
 */
package com.ralbevex.reseller.network.repository;

import java.util.concurrent.Callable;

/**
 * Callable whose {@code kind} selects the repository supplier to invoke.
 */
public final class ResellerDataCallable implements Callable {

    /**
     * Values 0 to 19 each select their own method; every other value, including negatives and
     * anything from 20 upward, selects getOnsiteVisitActivitiesResult.
     */
    public final int kind;

    public ResellerDataCallable(int i) {
        this.kind = i;
    }

    @Override
    public final Object call() {
        // The chosen method's result is returned as is, so its runtime type depends on kind. For
        // example, kind 3 yields whatever customerCasesAuth returns, and the caller must cast it
        // to that method's type.
        switch (this.kind) {
            case 0:
                return ResellerRepositoryImpl.emptyPrinterCaseListResult();
            case 1:
                return ResellerRepositoryImpl.printerProactiveActionsAuth();
            case 2:
                return ResellerRepositoryImpl.emptyCaseActivityResult();
            case 3:
                return ResellerRepositoryImpl.customerCasesAuth();
            case 4:
                return ResellerRepositoryImpl.getCustomerStatusSupplier();
            case 5:
                return ResellerRepositoryImpl.emptyCaseListResult();
            case 6:
                return ResellerRepositoryImpl.updateCaseContactSupplier();
            case 7:
                return ResellerRepositoryImpl.emptyServiceCenterVersionResult();
            case 8:
                return ResellerRepositoryImpl.elevateCaseToHpSupplier();
            case 9:
                return ResellerRepositoryImpl.organizationSitesAuth();
            case 10:
                return ResellerRepositoryImpl.emptyPendingCustomersResult();
            case 11:
                return ResellerRepositoryImpl.caseContactInfoAuth();
            case 12:
                return ResellerRepositoryImpl.emptyCaseOfProactiveActionResult();
            case 13:
                return ResellerRepositoryImpl.emptySiteListResult();
            case 14:
                return ResellerRepositoryImpl.emptyContactListResult();
            case 15:
                return ResellerRepositoryImpl.getCustomerProactiveActionsUnsortedSupplier();
            case 16:
                return ResellerRepositoryImpl.createCustomerContactResult();
            case 17:
                return ResellerRepositoryImpl.emptyAlertListResult();
            case 18:
                return ResellerRepositoryImpl.emptyCustomerContactResult();
            case 19:
                return ResellerRepositoryImpl.getSitePreparationsSupplier();
            default:
                return ResellerRepositoryImpl.getOnsiteVisitActivitiesResult();
        }
    }
}
