package com.ralbevex.reseller.ui.widget.botttomSheet;

import java.util.LinkedHashSet;

/**
 * Callback from a filter sheet. The LinkedHashSet keeps the selection order, and the sheet's type
 * is passed with it.
 */
public interface BottomSheetFilterListener {
    void filterApplied(LinkedHashSet<String> selectedFilters, String type);
}
