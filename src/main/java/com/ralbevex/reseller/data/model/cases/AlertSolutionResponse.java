/*
 * Gson model of an alert solution: ten strings for the action, cause, corrective steps,
 * descriptions, severity, alert status, solution text, solution id and URL, plus a list of
 * requested parts. Each field has a plain getter and setter that perform no checks, so callers
 * must handle null strings themselves. Setters and getters pass references straight through, so a
 * list handed in stays shared with the caller.
 */
package com.ralbevex.reseller.data.model.cases;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AlertSolutionResponse{

    /**
     * None of the string fields below has an initializer, so each is null when the JSON omits its
     * key or sends null for it.
     */
    @SerializedName("action_name")
    private String actionName;
    @SerializedName("additional_description")
    private String additionalDescription;
    @SerializedName("corrective_action")
    private String correctiveAction;
    @SerializedName("description")
    private String description;
    @SerializedName("possible_cause")
    private String possibleCause;
    @SerializedName("printer_alert_status")
    private String printerAlertStatus;
    @SerializedName("severity")
    private String severity;
    @SerializedName("solution")
    private String solution;
    /**
     * The solution id is kept as a string, so a numeric JSON value such as 42 arrives as "42" and
     * is never parsed.
     */
    @SerializedName("solution_id")
    private String solutionId;
    /**
     * The URL is stored as plain text with no format check.
     */
    @SerializedName("solution_url")
    private String solutionUrl;
    /**
     * Unlike the other fields, this starts from an empty list instead of null.
     */
    @SerializedName("parts_requested")
    private List<String> partsRequested = CollectionsKt.emptyList();

    public final String getActionName() {
        return actionName;
    }

    public final String getAdditionalDescription() {
        return additionalDescription;
    }

    public final String getCorrectiveAction() {
        return correctiveAction;
    }

    public final String getDescription() {
        return description;
    }

    /**
     * Returns the stored reference itself. The starting value from CollectionsKt.emptyList is a
     * read-only list, so callers must not add to it and should copy it before changing it.
     */
    public final List<String> getPartsRequested() {
        return partsRequested;
    }

    public final String getPossibleCause() {
        return possibleCause;
    }

    public final String getPrinterAlertStatus() {
        return printerAlertStatus;
    }

    public final String getSeverity() {
        return severity;
    }

    public final String getSolution() {
        return solution;
    }

    public final String getSolutionId() {
        return solutionId;
    }

    public final String getSolutionUrl() {
        return solutionUrl;
    }

    public final void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public final void setAdditionalDescription(String additionalDescription) {
        this.additionalDescription = additionalDescription;
    }

    public final void setCorrectiveAction(String correctiveAction) {
        this.correctiveAction = correctiveAction;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the reference as given; passing null replaces the empty starting value.
     */
    public final void setPartsRequested(List<String> partsRequested) {
        this.partsRequested = partsRequested;
    }

    public final void setPossibleCause(String possibleCause) {
        this.possibleCause = possibleCause;
    }

    public final void setPrinterAlertStatus(String printerAlertStatus) {
        this.printerAlertStatus = printerAlertStatus;
    }

    public final void setSeverity(String severity) {
        this.severity = severity;
    }

    public final void setSolution(String solution) {
        this.solution = solution;
    }

    public final void setSolutionId(String solutionId) {
        this.solutionId = solutionId;
    }

    public final void setSolutionUrl(String solutionUrl) {
        this.solutionUrl = solutionUrl;
    }



}
