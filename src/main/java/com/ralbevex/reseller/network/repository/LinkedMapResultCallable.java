/*
 * Delays the conversion of a captured value until call() runs, with kind choosing one of two
 * ResellerRepositoryImpl map conversions or a pass-through.
 */
package com.ralbevex.reseller.network.repository;

import com.ralbevex.reseller.network.response.ResponseHandler;

import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

/**
 * Callable whose {@code kind} selects how the captured value is converted.
 */
public final class LinkedMapResultCallable implements Callable {

    public final int kind;
    public final Object target;

    /**
     * The value comes first and kind comes second.
     */
    public LinkedMapResultCallable(Object obj, final int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        final int i = this.kind;
        final Object obj = this.target;
        // Kinds 0 and 1 need target to be a LinkedHashMap, or the cast throws ClassCastException;
        // any other kind passes target to ResponseHandler.identity without a cast, so it may be of
        // any type.
        switch (i) {
            case 0:
                return ResellerRepositoryImpl.countriesMap((LinkedHashMap) obj);
            case 1:
                return ResellerRepositoryImpl.jobTitleListFromMap((LinkedHashMap) obj);
            default:
                return ResponseHandler.identity(obj);
        }
    }
}
