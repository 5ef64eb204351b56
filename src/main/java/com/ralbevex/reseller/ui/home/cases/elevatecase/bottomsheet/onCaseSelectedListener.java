/*
 * Callback contract that hands a list of printer cases and a type string to the listener.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.bottomsheet;

import com.ralbevex.reseller.data.model.cases.PrinterCase;

import java.util.List;

public interface onCaseSelectedListener {
    void onCaseSelected(List<PrinterCase> caseList, String type);
}
