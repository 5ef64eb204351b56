/*
 * Sends screen views, events and timings to a Universal Analytics tracker and mirrors most of them
 * as Firebase events, tagging each hit with user, organisation, device, hit-id, time and
 * business-unit custom dimensions. The user, organisation and business-unit values are filled
 * either by the setters or lazily from SharedPreferenceManager through checkSetDimensions. The log
 * methods call checkSetDimensions before building a hit. Once a value is non-empty it is never
 * re-read from preferences.
 */
package com.ralbevex.reseller.manager

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ralbevex.reseller.application.GoogleAnalyticsConstants.Dimensions
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.network.ResourceDataSource
import java.util.Calendar
import java.util.UUID

class GoogleAnalyticsManager(
    private val mTracker: Tracker,
    source: ResourceDataSource?,
    private val sharedPreferenceManager: SharedPreferenceManager,
) {
    /**
     * Random id made once per instance, sent as the hit-id dimension on every hit and as the
     * mobile_device_id Firebase user property.
     */
    private val mUUID: String
    private var buContext: String
    private var userId: String
    private var organisationId: String
    private val firebaseAnalytics: FirebaseAnalytics

    /**
     * Business-unit context is read from preferences at construction, while the user and
     * organisation ids stay empty until a log call or setter fills them.
     */
    init {
        mUUID = UUID.randomUUID().toString()
        buContext = ""
        userId = ""
        organisationId = ""
        firebaseAnalytics = Firebase.analytics
        buContext = sharedPreferenceManager.buContexts ?: ""
    }

    /**
     * Fills only the values that are still empty. A null preference leaves the field empty, so the
     * next log call tries again.
     */
    private fun checkSetDimensions() {
        if (userId.isNullOrEmpty()) {
            val userId = sharedPreferenceManager.userObject?.userId
            if (userId != null) {
                this.userId = userId
            }
        }
        if (organisationId.isEmpty()) {
            val userLoginResponse = sharedPreferenceManager.loginContext
            val id = userLoginResponse?.id
            if (id != null) {
                this.organisationId = id
            }
        }
        if (buContext.isEmpty()) {
            val contextId = sharedPreferenceManager.buContexts
            if (contextId != null) {
                buContext = contextId
            }
        }
    }

    /**
     * Runs right before each Firebase event so that the event carries the current ids, which are
     * empty strings while nothing is known.
     */
    private fun setUserProperties() {
        firebaseAnalytics.setUserProperty("uid", userId)
        firebaseAnalytics.setUserProperty("org_id", organisationId)
        firebaseAnalytics.setUserProperty("mobile_device_id", mUUID)
    }

    /***
     * Logs the tracker's client id as custom dimension 11
     */
    fun logClientId() {
        logDimension(Dimensions.MOBILE_DEVICE_ID, mTracker.get("&cid"))
    }

    /**
     * Unlike the other log methods, this skips checkSetDimensions, sends no user or organisation
     * id and logs nothing to Firebase. The dimension must be non-null.
     */
    fun logDimension(index: Int, dimension: String?) {
        val build: HitBuilders.ScreenViewBuilder = HitBuilders.ScreenViewBuilder()
        build.setCustomDimension(index, dimension!!)
        build.setCustomDimension(Dimensions.HIT_ID, mUUID)
        build.setCustomDimension(Dimensions.HIT_TIME, Calendar.getInstance().time.toString())
        build.setCustomDimension(Dimensions.APP_BU_CONTEXT, buContext)
        mTracker.send(build.build())
    }

    fun logEvent(category: String, action: String, label: String = "") {
        checkSetDimensions()
        val builder = HitBuilders.EventBuilder()
        // Measurement Protocol keys: &ec is the category, &ea the action and &el the label. An
        // omitted label is sent as an empty string.
        builder.set("&ec", category)
        builder.set("&ea", action)
        builder.set("&el", label)
        builder.setCustomDimension(Dimensions.USER_ID, userId)
        builder.setCustomDimension(Dimensions.ORGANISATION_ID, organisationId)
        // A tracker with no client id sends an empty dimension here instead of throwing.
        builder.setCustomDimension(Dimensions.MOBILE_DEVICE_ID, mTracker.get("&cid") ?: "")
        builder.setCustomDimension(Dimensions.HIT_ID, mUUID)
        builder.setCustomDimension(Dimensions.HIT_TIME, Calendar.getInstance().time.toString())
        builder.setCustomDimension(Dimensions.APP_BU_CONTEXT, buContext)
        mTracker.send(builder.build())

        // The Firebase copy is a select_content event. The category goes only to the tracker.
        val b = Bundle()
        b.putString("content_type", "button")
        b.putString("action", action)
        b.putString("app_name", "Service Center for Channel")
        b.putString("app_id", "Service Center for Channel")
        b.putString("label", label)
        setUserProperties()
        firebaseAnalytics.logEvent("select_content", b)
    }

    fun logScreenName(screenName: String?) {
        // Setting &cd on the tracker itself keeps the screen name for later hits from this
        // tracker, not just this one. A null name throws.
        mTracker.set("&cd", screenName!!);
        checkSetDimensions()
        Log.d("TEST", sharedPreferenceManager.loginContext?.id.toString())
        Log.d("TEST", "mBuContext $buContext, mOrganisationId $organisationId, mUserId $userId")
        val builder = HitBuilders.ScreenViewBuilder()
        builder.setCustomDimension(Dimensions.USER_ID, userId)
        builder.setCustomDimension(Dimensions.ORGANISATION_ID, organisationId)
        builder.setCustomDimension(Dimensions.MOBILE_DEVICE_ID, mTracker.get("&cid") ?: "")
        builder.setCustomDimension(Dimensions.HIT_ID, mUUID)
        builder.setCustomDimension(Dimensions.HIT_TIME, Calendar.getInstance().time.toString())
        builder.setCustomDimension(Dimensions.APP_BU_CONTEXT, buContext)
        mTracker.send(builder.build())
        val b = Bundle()
        b.putString("page", screenName)
        b.putString("app_name", "Service Center for Channel")
        b.putString("app_id", "Service Center for Channel")
        setUserProperties()
        firebaseAnalytics.logEvent("screenview", b)
    }

    fun logTimeEvent(
        utc: String?,
        utt: Long,
        utv: String?,
        utl: String?,
    ) {
        checkSetDimensions()
        val builder = HitBuilders.TimingBuilder()
        // utc, utt and utv go to the matching &-prefixed fields, with utt written as decimal text.
        // utc and utv must be non-null.
        builder.set("&utc", utc!!)
        builder.set("&utt", utt.toString())
        builder.set("&utv", utv!!)
        builder.setCustomDimension(Dimensions.USER_ID, userId)
        builder.setCustomDimension(Dimensions.ORGANISATION_ID, organisationId)
        builder.setCustomDimension(Dimensions.MOBILE_DEVICE_ID, mTracker.get("&cid") ?: "")
        builder.setCustomDimension(Dimensions.HIT_ID, mUUID)
        builder.setCustomDimension(Dimensions.HIT_TIME, Calendar.getInstance().time.toString())
        builder.setCustomDimension(Dimensions.APP_BU_CONTEXT, buContext)

        // When utl is null or empty, the &utl field is left out entirely.
        if (!TextUtils.isEmpty(utl)) {
            builder.set("&utl", utl!!)
        }
        mTracker.send(builder.build())
        val b = Bundle()
        // For example, utv "Login" with utt 1200 gives "Login: 1200".
        b.putString("timeStamp", "$utv: $utt")
        b.putString("screenName", utv)
        b.putString("app_name", "Service Center for Channel")
        b.putString("app_id", "Service Center for Channel")
        setUserProperties()
        firebaseAnalytics.logEvent("time_taken", b)
    }

    /**
     * A null argument is ignored, so the setters can replace a value but not clear it. An empty
     * string is stored, but the next log call refills it from preferences.
     */
    fun setBuContext(buContext: String?) {
        if (buContext != null) {
            this.buContext = buContext
        }
    }

    fun setOrganisationId(organisationId: String?) {
        if (organisationId != null) {
            this.organisationId = organisationId
        }
    }

    fun setUserId(userId: String?) {
        if (userId != null) {
            this.userId = userId
        }
    }
}
