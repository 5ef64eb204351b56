/*
 * Wraps a no-argument static step of ResellerRepositoryImpl as a Callable, so the step can be
 * deferred and run later by whatever executes Callables. The constructor fixes which step by
 * index. call switches on that index, passes the stored repository as the only argument, and
 * returns the step's result as an Object. Nothing is computed when the object is built, and the
 * chosen method runs again each time call is invoked.
 */
package com.ralbevex.reseller.network.repository;

import java.util.concurrent.Callable;

/**
 * Implemented as a raw Callable, so callers get an Object and must cast it to the type the chosen
 * step returns.
 */
public final class ResellerFetchCallable implements Callable {
    public final int dispatchIndex;
    public final ResellerRepositoryImpl repository;

    /**
     * No range check is made; indices 0 to 19 select named cases, and anything else, including 20,
     * selects the default.
     */
    public ResellerFetchCallable(ResellerRepositoryImpl resellerRepositoryImpl, int i) {
        this.dispatchIndex = i;
        this.repository = resellerRepositoryImpl;
    }

    @Override
    public final Object call() {
        // call takes no input, so the only decision here is which method runs. Unchecked
        // exceptions thrown by that method propagate to whoever invoked call.
        switch (this.dispatchIndex) {
            case 0:
                return ResellerRepositoryImpl.accessoryListTokenExpired(this.repository);
            case 1:
                return ResellerRepositoryImpl.customerDetailTokenCheck(this.repository);
            case 2:
                return ResellerRepositoryImpl.deleteSitePrepForPrinter2(this.repository);
            case 3:
                return ResellerRepositoryImpl.checkPrinterCaseList(this.repository);
            case 4:
                return ResellerRepositoryImpl.printerAlertsTokenCheck(this.repository);
            case 5:
                return ResellerRepositoryImpl.getRampUpStatusFlag(this.repository);
            case 6:
                return ResellerRepositoryImpl.printerLimitFlow(this.repository);
            case 7:
                return ResellerRepositoryImpl.customerListTokenCheck(this.repository);
            case 8:
                return ResellerRepositoryImpl.activePlanEORUCountTokenCheck(this.repository);
            case 9:
                return ResellerRepositoryImpl.checkProactiveAlertsCount(this.repository);
            case 10:
                return ResellerRepositoryImpl.orderPartDetailTokenCheck(this.repository);
            case 11:
                return ResellerRepositoryImpl.endOfRampUpTokenCheck(this.repository);
            case 12:
                return ResellerRepositoryImpl.getFeedback2(this.repository);
            case 13:
                return ResellerRepositoryImpl.checkOnsiteVisitActivities(this.repository);
            case 14:
                return ResellerRepositoryImpl.resumeUserProfile(this.repository);
            case 15:
                return ResellerRepositoryImpl.getPrinterRecommendedMaintenance3(this.repository);
            case 16:
                return ResellerRepositoryImpl.printerContractFlow(this.repository);
            case 17:
                return ResellerRepositoryImpl.closeProactiveActionTokenCheck(this.repository);
            case 18:
                return ResellerRepositoryImpl.coveragePreferenceTokenCheck(this.repository);
            case 19:
                return ResellerRepositoryImpl.printerAlertsFlow(this.repository);
            // Reached for index 20 and for any value not listed above.
            default:
                return ResellerRepositoryImpl.resellerPrinterLimitFlag(this.repository);
        }
    }

}
