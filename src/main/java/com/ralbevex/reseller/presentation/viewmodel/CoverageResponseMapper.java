/*
 * Captures a string and two booleans at construction. Each time apply is called, it passes them,
 * together with the incoming DefineCoverageResponse, to the static mapCoverageResponse and returns
 * the result unchanged. No view-model instance is involved.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.filter.DefineCoverageResponse;

/**
 * Maps a DefineCoverageResponse using the captured flags and text.
 */
public final class CoverageResponseMapper implements g9.d_2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String text;

    public CoverageResponseMapper(String text, boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.text = text;
    }

    @Override
    public final Object apply(Object value) {
        String text = this.text;
        DefineCoverageResponse response = (DefineCoverageResponse) value;
        // The argument order differs from the constructor's: both flags come first, then the text,
        // then the response.
        return AddCustomerPrinterViewModel.mapCoverageResponse(firstFlag, this.secondFlag, text, response);
    }
}
