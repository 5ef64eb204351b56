/*
 * Declares six no-argument callbacks, one for each selectable entry, with no data passed back.
 */
package com.ralbevex.reseller.listener;

public interface HomeScreenListener  {


    void onCasesClicked();

    void onSitePrepClicked();


    void onEoiClicked();

    void onPendingInvitesClicked();

    void onProActiveAlertClicked();

    void onEoRampUpClicked();
}
