/*
 * Callback contract that returns a list of case activities together with a type string.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.bottomsheet;

import com.ralbevex.reseller.data.model.cases.CaseActivity;

import java.util.List;

public interface onCaseActvitySelectedListener {
    void onActivitySelected(List<CaseActivity> activityPojoList, String type);
}
