/*
 * Two actions a site prep screen offers: start the survey, or upload a report.
 */
package com.ralbevex.reseller.ui.home.siteprep.activity;

public interface SitePrepSurvey {
    void startSitePrepSurvey();
    void uploadSitePrepReport();
}
