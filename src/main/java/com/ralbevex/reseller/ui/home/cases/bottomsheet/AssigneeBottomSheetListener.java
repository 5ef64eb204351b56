/*
 * Callback that receives a chosen assignee as a pair of strings.
 */
package com.ralbevex.reseller.ui.home.cases.bottomsheet;

public interface AssigneeBottomSheetListener {
     void onAssigneeSelected(kotlin.Pair<String, String> items);
}
