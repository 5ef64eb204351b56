package com.ralbevex.reseller.ui.home.cases.bottomsheet;

public interface AssigneeBottomSheetListener {
     void onAssigneeSelected(ga.g_2<String, String> items);
}
