/*
 * Callback contract that delivers organization sites with a type string, through a method also
 * named onCaseSelected.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.bottomsheet;

import com.ralbevex.reseller.data.model.cases.OrganizationSite;

import java.util.List;

public interface onCaseSiteSelectedListener {
    void onCaseSelected(List<OrganizationSite> caseList, String type);
}
