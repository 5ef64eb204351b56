/*
 * Wraps one of 12 no-argument static ResellerRepositoryImpl methods in a Callable, so the chosen
 * call is made only when call() runs, with kind as the only captured state.
 */
package com.ralbevex.reseller.network.repository;

import java.util.concurrent.Callable;

/**
 * Callable whose {@code kind} selects the repository supplier to invoke.
 */
public final class ResellerSnapshotCallable implements Callable {

    /**
     * Values 0 to 10 each select their own method; every other value, such as 11 or -1, selects
     * emptyPrinterListResult.
     */
    public final int kind;

    public ResellerSnapshotCallable(int i) {
        this.kind = i;
    }

    @Override
    public final Object call() {
        // The result is returned unchanged, so its type follows kind: kind 10 returns whatever
        // caseCount2 produces.
        switch (this.kind) {
            case 0:
                return ResellerRepositoryImpl.checkIfEoiExistsResult();
            case 1:
                return ResellerRepositoryImpl.uploadSitePrepReportResult();
            case 2:
                return ResellerRepositoryImpl.customerDetailCountAuth();
            case 3:
                return ResellerRepositoryImpl.emptyPrinterDetailResult();
            case 4:
                return ResellerRepositoryImpl.addPspSiteSupplier();
            case 5:
                return ResellerRepositoryImpl.getPrintHeadHistoryResult();
            case 6:
                return ResellerRepositoryImpl.customerDetailAuthResult();
            case 7:
                return ResellerRepositoryImpl.emptyExistingCustomerContactResult();
            case 8:
                return ResellerRepositoryImpl.printerMaintenanceAuthResult();
            case 9:
                return ResellerRepositoryImpl.emptyCustomerListResult();
            case 10:
                return ResellerRepositoryImpl.caseCount2();
            default:
                return ResellerRepositoryImpl.emptyPrinterListResult();
        }
    }
}
