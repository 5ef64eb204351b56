package com.ralbevex.reseller.ui.widget.botttomSheet;

import java.util.LinkedHashMap;

/**
 * Callback whose filters arrive as an insertion-ordered string map, plus the sheet's type.
 */
public interface ErrorCodeBottomSheetFilterListener {
    void filterApplied(LinkedHashMap<String, String> selectedFilters, String type);
}
