/*
 * Declares the preference storage contract that the presentation layer depends on. It covers the
 * user profile and region, session token and expiry, seller type, printer count and limit, survey
 * flags, locale, notification token, and cached country, job title and timezone data. Most values
 * come as a setter and getter pair, so an implementation should return from each getter what its
 * matching setter last stored. A generic putValueInPreference and getValueFromPreference pair
 * covers keys without a dedicated method. Only signatures are fixed here; keys, storage format and
 * defaults are left to implementations.
 */
package com.ralbevex.reseller.presentation;

import com.ralbevex.reseller.data.model.login.LoginContext;
import com.ralbevex.reseller.data.model.login.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Contract for all the preferences used by the application
 */
public interface SharedPreferenceRepo {
    //-- User Preferences --

    void saveUserPref(HashMap<String, Object> userPref);

    /**
     * Returns the Map interface even though saveUserPref accepts only a HashMap, so callers
     * shouldn't count on getting a HashMap back.
     */
    Map<String, Object> getUserPref();

    User getUserObject();

    void storeUserObject(User user);

    /**
     * The boxed Integer return type, shared by getPrinterLimit and the Boolean of getIsLimitLess,
     * lets an implementation return null, while storePrinterCount and storePrinterLimit take
     * primitives.
     */
    Integer getPrinterCount();

    void removeUserPreferenceObject();

    /**
     * The matching setter is putSellerIdIntoPreference, declared further down.
     */
    String getSellerIdFromPreference();

    /**
     * The matching setter is putGuuidToPreference, whose parameter is named jsonWebToken.
     */
    String getGuuid();

    String getUserRegion();

    void storeUserRegion(String userRegion);

    boolean isEngineerSurveyComplete();

    boolean isCustomerSurveyComplete();

    boolean isCheckListSurveyComplete();

    int getSelectedStack();

    /**
     * The primitive boolean return means an implementation must choose a value when nothing was
     * stored; the same holds for getSellerType and getShareLocationEnabled.
     */
    boolean get2in1Type();

    void store2in1Type(boolean type);

    void storeIsLimitLess(boolean isLimitLess);

    Boolean getIsLimitLess();

    Integer getPrinterLimit();

    void storePrinterCount(int printerCount);

    void storePrinterLimit(int printerLimit);

    void removeKeyFromPreference(String key);

    /**
     * getEncytionKey and storeEncytionKey both use this spelling, so implementations and callers
     * must match it exactly.
     */
    String getEncytionKey();

    void storeEncytionKey(String encytionkey);

    void putExpiryToPreference(String expiryTime);

    String getExpiry();

    void clearAllPreferenceData();

    void putGuuidToPreference(String jsonWebToken);

    void putSessionTokenToPreference(String _rtoken);

    String getSessionToken();

    /**
     * Values go in as Object and come back as Object from getValueFromPreference, so the caller
     * must know the stored type and cast to it.
     */
    void putValueInPreference(String key, Object value);

    Object getValueFromPreference(String key);

    void putLoginContext(LoginContext loginContext);

    LoginContext getLoginContext();

    void storeLocale(Locale locale);

    Locale getDefaultLocale();

    void storeBUContexts(String buContexts);

    String getBUContexts();

    void storeSellerType(boolean ent_people_seller);

    boolean getSellerType();

    void storeSelectedStack(int index);

    void storeLocalDataServiceRunning(boolean shouldRun);

    boolean getLocalDataServiceRunning();

    void storeNotificationToken(String token);

    String getNotificationToken();

    void storeNewSiteId(String siteId);

    String getNewSiteId();


    void putSellerIdIntoPreference(String sellerId);

    /**
     * The countries and job title maps are typed as LinkedHashMap both on save and on read, so the
     * declared types keep the entries in insertion order.
     */
    void saveCountriesPref(LinkedHashMap<String,String> map);

    LinkedHashMap<String,String> getCountriesPref();

    LinkedHashMap<String,String> getJobTitlePref();

    String getSessionTokenHashDivided();

    void saveTimezonePref(ArrayList<TimeZone> allTimezone);

    void saveJobTitlesPref(LinkedHashMap<String, String> jobTitles);

    void putShareLocationEnabled(boolean userPromptSelection);

    boolean getShareLocationEnabled();

    boolean hasKeyInUserPrefObject(String key);

    boolean isImprovedAlertShown();
}
