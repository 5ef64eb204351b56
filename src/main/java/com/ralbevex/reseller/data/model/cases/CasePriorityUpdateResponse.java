package com.ralbevex.reseller.data.model.cases;

import j7.b_2;

/**
 * casePriority is a plain String; this class does not check its value.
 */
public final class CasePriorityUpdateResponse {
    @b_2("case_priority")
    private String casePriority;



    public final String getCasePriority() {
        return this.casePriority;
    }

    public final void setCasePriority(String casePriority) {
        this.casePriority = casePriority;
    }
}
