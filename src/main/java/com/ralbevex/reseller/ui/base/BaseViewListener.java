/*
 * Callbacks a screen implements so shared logic can show and dismiss a loader, report errors by
 * kind (network, server down, timeout, device date, location, place detail) and handle session
 * expiry.
 */
package com.ralbevex.reseller.ui.base;

public interface BaseViewListener {
    void showError(CharSequence title, CharSequence message);
    void showLoader();
    void dismissLoader();
    void handleSessionExpired(String sessionExpiryMsg);
    void showIncorrectDeviceDateTimeError();
    void showLocationValidationFailureMessage();
    void showPlaceDetailFailureMessage();
    void showDefaultErrorMessage();
    void showNoNetworkError();
    void showServerDownMessage();
    void showServerTimeoutMessage();
    void showNoFilterToShow();

}
