package com.ralbevex.reseller.ui.widget.botttomSheet;

import java.util.LinkedHashMap;

/**
 * Callback whose filters arrive as an insertion-ordered string map, plus one sort option.
 */
public interface ErrorCodeBottomSheetFilterListener {
    void filterApplied(LinkedHashMap<String, String> selectedFilters, String sortByFilter);
}
