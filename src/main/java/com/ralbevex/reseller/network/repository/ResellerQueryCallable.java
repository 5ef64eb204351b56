/*
 * Defers one of eighteen no-argument ResellerRepositoryImpl steps behind a Callable, each step
 * taking only the repository. The index stored at construction decides which step call runs, and
 * the result comes back as an untyped Object. Nothing runs until call is invoked, and each
 * invocation runs the step again.
 */
package com.ralbevex.reseller.network.repository;

import java.util.concurrent.Callable;

/**
 * A raw Callable, so callers must cast the returned Object to whatever the chosen step produces.
 */
public final class ResellerQueryCallable implements Callable {
    /**
     * Index 17 and any value not in 0 to 16 run the default branch.
     */
    public final int dispatchIndex;
    public final ResellerRepositoryImpl repository;

    /**
     * Stores the index and repository as given, with no range or null checks.
     */
    public ResellerQueryCallable(ResellerRepositoryImpl resellerRepositoryImpl, int i) {
        this.dispatchIndex = i;
        this.repository = resellerRepositoryImpl;
    }

    @Override
    public final Object call() {
        // No branch catches anything, so an unchecked exception from the chosen step propagates
        // out of call.
        switch (this.dispatchIndex) {
            case 0:
                return ResellerRepositoryImpl.checkSendCaseChatToSupportAgent(this.repository);
            case 1:
                return ResellerRepositoryImpl.getOrderPartsFlow(this.repository);
            case 2:
                return ResellerRepositoryImpl.alertHistoryFlow(this.repository);
            case 3:
                return ResellerRepositoryImpl.eoiSitePrepCountTokenExpired(this.repository);
            case 4:
                return ResellerRepositoryImpl.getPrinterProactiveActionsFlag(this.repository);
            case 5:
                return ResellerRepositoryImpl.getMobileModels3(this.repository);
            case 6:
                return ResellerRepositoryImpl.alertSolutionResponse(this.repository);
            case 7:
                return ResellerRepositoryImpl.addCustomerDeviceTokenExpired(this.repository);
            case 8:
                return ResellerRepositoryImpl.getRipListResult(this.repository);
            case 9:
                return ResellerRepositoryImpl.getPrintHeadHistoryFlag(this.repository);
            case 10:
                return ResellerRepositoryImpl.saveAndSubmitEORUFlag(this.repository);
            case 11:
                return ResellerRepositoryImpl.getCustomerStatusResult(this.repository);
            case 12:
                return ResellerRepositoryImpl.getUserRolesFlag(this.repository);
            case 13:
                return ResellerRepositoryImpl.checkTroubleshootingStep(this.repository);
            case 14:
                return ResellerRepositoryImpl.printerPrintCareTokenExpired(this.repository);
            case 15:
                return ResellerRepositoryImpl.clearSessionState(this.repository);
            case 16:
                return ResellerRepositoryImpl.maintenanceKitFlow(this.repository);
            default:
                return ResellerRepositoryImpl.troubleshootingTokenExpired(this.repository);
        }
    }

}
