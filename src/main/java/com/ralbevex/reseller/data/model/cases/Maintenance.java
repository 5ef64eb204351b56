/*
 * Gson model of a maintenance entry holding three nullable strings: an action name, an error code
 * and a name. Each has a plain getter and setter that perform no checks.
 */
package com.ralbevex.reseller.data.model.cases;

import com.google.gson.annotations.SerializedName;

public final class    Maintenance{
    @SerializedName("action_name")
    private String actionName;
    /**
     * The error code is kept as text, so a string value such as "007" keeps its leading zeros.
     */
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("name")
    private String name;

    public final String getActionName() {
        return actionName;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getName() {
        return name;
    }

    public final void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
