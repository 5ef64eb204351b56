package com.ralbevex.reseller.data.manager

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralbevex.reseller.application.Constants
import com.ralbevex.reseller.data.model.login.LoginContext
import com.ralbevex.reseller.data.model.login.User
import com.ralbevex.reseller.presentation.SharedPreferenceRepo
import com.ralbevex.reseller.utils.PreferenceHelper
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

class SharedPreferenceManager(
	private val mAppContext: Context,
	private val preferenceHelper: PreferenceHelper,
) : SharedPreferenceRepo {
	
	/**
	 * Key of the single stored map that holds the values written through putValueInPreference. The
	 * seller id, session token, expiry, GUUID and the country, job-title and timezone strings live
	 * inside that map, not as top-level keys. The other keys below are stored directly. Renaming
	 * any key string makes values already on the device unreachable.
	 */
	private val KEY_USER_PREF_OBJECT = "user_pref_object"
	private val KEY_COUNTRIES_PREF_OBJECT = "countries_pref_object"
	private val KEY_JOB_TITLE_PREF_OBJECT = "job_title_pref_object"
	private val KEY_TIMEZONE_PREF_OBJECT = "timezone_pref_object"
	
	
	//private string constants
	private val KEY_SELLER_ID = "key_seller_id"
	private val KEY_SESSION_TOKEN = "session_token"
	private val KEY_USER_OBJECT_ID = "key_user_id"
	private val KEY_PRINTER_COUNT = "key_printer_count"
	private val KEY_PRINTER_LIMIT = "key_printer_limit"
	private val KEY_IS_LIMITLESS = "key_is_limitless"
	private val KEY_LOCATION_OBJECT_ID = "key_location_id"
	private val KEY_SELLER_TYPE = "key_seller_type"
	private val KEY_2in1_TYPE = "key_2in1_type"
	private val KEY_LOCAL_DATA_SERVICE_RUNNING = "key_local_data_service_running"
	private val KEY_NEW_SITE_PREP_ID = "key_new_site_prep_id"
	private val KEY_REG_TOKEN = "reg_token"
	private val KEY_SHARE_LOCATION = "share_location"
	private val KEY_LOGIN_CONTEXT = "login_context"
	private val KEY_SELECTED_STACK = "selected_stack"
	private val KEY_BU_CONTEXTS = "bu_contexts"
	private val KEY_IMPROVED_ALERTS_SHOWN = "improved_alerts_shown"
	private val KEY_EXPIRY_DATE = "expiry_date"
	private val KEY_GUUID = "GUUID"
	private val KEY_CUSTOMER_SURVEY = "customer_survey"
	private val KEY_ENGINEER_SURVEY = "engineer_survey"
	private val KEY_CHECKLIST_SURVEY = "checkList_survey"
	private val KEY_IV_AND_ENCRYPTED = "iv_and_encrypted_key"
	private val KEY_DEFAULT_LOCALE = "default_locale"
	private val KEY_REGION = "user_region"



	/**
	 * Adds key-value pair to hashMap and store hashmap in userPrefObject.
	 */
	override fun putValueInPreference(
		key: String,
		value: Any,
	) {
		
		// A one-entry map is passed so that saveUserPref merges it into the stored map rather than
		// replacing it.
		val userPrefObjects = HashMap<String, Any>()
		userPrefObjects[key] = value
		saveUserPref(userPrefObjects)
	}

	
	/**
	 * Retrieves value of a key from hashMap.
	 */
	override fun getValueFromPreference(key: String): Any? {
		// Returns null when the key is absent.
		var returnValue: Any? = null
		
		if (hasKeyInUserPrefObject(key)) {
			val preferrenceHashMap =
				preferenceHelper.getPrefObject(mAppContext, KEY_USER_PREF_OBJECT)
			returnValue = preferrenceHashMap?.let { it[key] }
		}
		return returnValue
	}

	
	/**
	 * Checks if hashMap in userPrefObject already has a certain key.
	 */
	override fun hasKeyInUserPrefObject(key: String?): Boolean {
		// False when no map is stored.
		var returnValue = false
		
		if (preferenceHelper.containsKey(mAppContext, KEY_USER_PREF_OBJECT)) {
			val preferrenceHashMap =
				preferenceHelper.getPrefObject(mAppContext, KEY_USER_PREF_OBJECT)
			preferrenceHashMap?.let { returnValue = preferrenceHashMap.containsKey(key) }
		}
		return returnValue
	}

	
	/**
	 * Fetches the userPrefObject (HashmAp)
	 */
	override fun getUserPref(): Map<String, Any>? {
		var preferrenceHashMap: Map<String, Any>? = null
		if (preferenceHelper.containsKey(mAppContext, KEY_USER_PREF_OBJECT)) {
			preferrenceHashMap =
				preferenceHelper.getPrefObject(mAppContext, KEY_USER_PREF_OBJECT)
		}
		return preferrenceHashMap
	}

	
	/**
	 * Updates the userPrefObject (HashMap) in Preference
	 */
	override fun saveUserPref(userPrefMap: HashMap<String, Any>) {
		// Merges into the stored map. Keys in the argument overwrite matching ones and all other
		// stored keys are kept, so this can add or replace entries but never delete one.
		if (preferenceHelper.containsKey(mAppContext, KEY_USER_PREF_OBJECT)) {
			val preferrenceHashMap =
				preferenceHelper.getPrefObject(mAppContext, KEY_USER_PREF_OBJECT)
			
			for ((key, value) in userPrefMap.entries) {
				preferrenceHashMap?.put(key, value)
			}
			
			preferenceHelper.storePrefObject(mAppContext, KEY_USER_PREF_OBJECT, preferrenceHashMap)
			
		} else preferenceHelper.storePrefObject(mAppContext, KEY_USER_PREF_OBJECT, userPrefMap)
	}

	
	/**
	 * Removes userPrefObject from Preference
	 */
	override fun removeUserPreferenceObject() {
		if (preferenceHelper.containsKey(mAppContext, KEY_USER_PREF_OBJECT)) {
			preferenceHelper.removeKeyFromPreference(mAppContext, KEY_USER_PREF_OBJECT)
		}
	}
	
	/**
	 * Retrieves SellerId from Preference
	 */
	override fun getSellerIdFromPreference(): String? {
		return getValueFromPreference(KEY_SELLER_ID) as? String
	}
	
	
	/**
	 * Stores SellerId in Preference
	 */
	override fun putSellerIdIntoPreference(sellerId: String) {
		putValueInPreference(KEY_SELLER_ID, sellerId)
	}

	// store 2in1Type
	override fun store2in1Type(is2in1: Boolean) =
		preferenceHelper.storePrefBool(mAppContext, KEY_2in1_TYPE, is2in1)
	
	
	// get 2in1Type
	override fun get2in1Type(): Boolean = preferenceHelper.getPrefBool(mAppContext, KEY_2in1_TYPE)
	
	
	// store SellerType
	override fun storeSellerType(isOEM: Boolean) =
		preferenceHelper.storePrefBool(mAppContext, KEY_SELLER_TYPE, isOEM)

	
	// get SellerType
	override fun getSellerType(): Boolean =
		preferenceHelper.getPrefBool(mAppContext, KEY_SELLER_TYPE)
	
	// store LocalDataServiceRunning
	override fun storeLocalDataServiceRunning(isLocalDataServiceRunning: Boolean) =
		preferenceHelper.storePrefBool(
			mAppContext,
			KEY_LOCAL_DATA_SERVICE_RUNNING, isLocalDataServiceRunning
		)

	
	// get isLocalDataServiceRunning
	override fun getLocalDataServiceRunning(): Boolean =
		preferenceHelper.getPrefBool(
			mAppContext,
			KEY_LOCAL_DATA_SERVICE_RUNNING
		)
	
	
	// store printer count
	override fun storePrinterCount(printerCount: Int) =
		preferenceHelper.storePrefInt(mAppContext, KEY_PRINTER_COUNT, printerCount)

	
	// get printer count
	override fun getPrinterCount(): Int? =
		preferenceHelper.getPrefInt(mAppContext, KEY_PRINTER_COUNT)
	
	
	// store printer limit
	override fun storePrinterLimit(printerlimit: Int) =
		preferenceHelper.storePrefInt(mAppContext, KEY_PRINTER_LIMIT, printerlimit)

	
	// store isLimitless
	override fun storeIsLimitLess(isLimitLess: Boolean) =
		preferenceHelper.storePrefBool(mAppContext, KEY_IS_LIMITLESS, isLimitLess)
	
	// get isLimitless
	override fun getIsLimitLess(): Boolean? =
		preferenceHelper.getPrefBool(mAppContext, KEY_IS_LIMITLESS)

	
	// get printer limit
	override fun getPrinterLimit(): Int? =
		preferenceHelper.getPrefInt(mAppContext, KEY_PRINTER_LIMIT)

	
	// get notification token
	override fun getNotificationToken(): String =
		preferenceHelper.getPrefString(mAppContext, KEY_REG_TOKEN)
	
	
	// store notification token
	override fun storeNotificationToken(token: String) =
		preferenceHelper.storePrefString(mAppContext, KEY_REG_TOKEN, token)
	
	
	// store new site id
	override fun storeNewSiteId(id: String?) =
		preferenceHelper.storePrefString(mAppContext, KEY_NEW_SITE_PREP_ID, id)
	 
	 
	// get new site id
	override fun getNewSiteId(): String =
		preferenceHelper.getPrefString(mAppContext, KEY_NEW_SITE_PREP_ID)
	
	
	// get user region
	override fun getUserRegion(): String {
		return preferenceHelper.getPrefString(mAppContext, KEY_REGION)
	}
	
	override fun getUserObject(): User? {
		// The safe cast yields null when the stored object is not a User.
		return preferenceHelper.getObject(
			mAppContext,
			KEY_USER_OBJECT_ID,
			User::class.java
		) as? User
	}
	
	override fun getLoginContext(): LoginContext? {
		return preferenceHelper.getObject(
			mAppContext,
			KEY_LOGIN_CONTEXT,
			LoginContext::class.java
		) as? LoginContext
	}
	
	// store user region
	override fun storeUserRegion(region: String?) {
		preferenceHelper.storePrefString(mAppContext, KEY_REGION, region)
	}
	 
	
	// store user object
	override fun storeUserObject(user: User?) {
		preferenceHelper.storeObject(
			mAppContext,
			KEY_USER_OBJECT_ID,
			user
		)
	}
	
	// store login object
	override fun putLoginContext(loginContext: LoginContext) {
		preferenceHelper.storeObject(
			mAppContext,
			KEY_LOGIN_CONTEXT,
			loginContext
		)
	}
	
	// store selected stack index
	override fun storeSelectedStack(index: Int) {
		preferenceHelper.storeObject(mAppContext, KEY_SELECTED_STACK, index)
	}
	
	// get selected stack index
	override fun getSelectedStack(): Int {
		// Falls back to the PRODUCTION ordinal when no index has been stored.
		return preferenceHelper.getObject(
			mAppContext,
			KEY_SELECTED_STACK,
			Int::class.java
		) as Int?
			?: Constants.Stack.PRODUCTION.ordinal
	}
	
	// store user bu contexts
	override fun storeBUContexts(contexts: String?) {
		preferenceHelper.storePrefString(mAppContext, KEY_BU_CONTEXTS, contexts)
	}
	
	// store login expiry
	override fun putExpiryToPreference(token: String) =
		putValueInPreference(KEY_EXPIRY_DATE, token)
	
	
	// get user bu contexts
	override fun getBUContexts(): String {
		return preferenceHelper.getPrefString(mAppContext, KEY_BU_CONTEXTS)
	}
	
	// store guuid
	override fun putGuuidToPreference(guuid: String) =
		putValueInPreference(KEY_GUUID, guuid)
	
	
	// store Improved Alerts shown
	fun setImprovedAlertShown(seen: Boolean) {
		preferenceHelper.storePrefBool(mAppContext, KEY_IMPROVED_ALERTS_SHOWN, seen)
	}
	
	// get Improved Alerts shown
	override fun isImprovedAlertShown(): Boolean {
		return preferenceHelper.getPrefBool(
			mAppContext,
			KEY_IMPROVED_ALERTS_SHOWN
		)
	}
	
	// store encryption key
	override fun storeEncytionKey(encyptedValue: String) =
		preferenceHelper.storePrefString(mAppContext, KEY_IV_AND_ENCRYPTED, encyptedValue)

		// get encryption key
	override fun getEncytionKey() =
		preferenceHelper.getPrefString(mAppContext, KEY_IV_AND_ENCRYPTED)
	
	// store survey completion status under the given key
	fun storeSurveyStatus(surveyIdentifier: String, status: Boolean) {
		// The key is supplied by the caller. The isXxxSurveyComplete getters read
		// "customer_survey", "engineer_survey" and "checkList_survey", so only those exact strings
		// affect them.
		preferenceHelper.storePrefBool(mAppContext, surveyIdentifier, status)
	}
	
	// get user Engineer as finished survey
	override fun isEngineerSurveyComplete(): Boolean =
		preferenceHelper.getPrefBool(mAppContext, KEY_ENGINEER_SURVEY)
	
	// get customer survey finished
	override fun isCustomerSurveyComplete(): Boolean =
		preferenceHelper.getPrefBool(mAppContext, KEY_CUSTOMER_SURVEY)
	
	// get checklist survey finished
	override fun isCheckListSurveyComplete(): Boolean =
		preferenceHelper.getPrefBool(mAppContext, KEY_CHECKLIST_SURVEY)
	
	// get login expiry
	override fun getExpiry(): String? =
		getValueFromPreference(KEY_EXPIRY_DATE) as? String
	
	
	// get guuid
	override fun getGuuid(): String? =
		getValueFromPreference(KEY_GUUID) as? String
	
	
	// store query timezone object
	override fun saveTimezonePref(timeZonePref: ArrayList<TimeZone>) {
		// Stored as a JSON list of the zone ids inside the shared map, as the abstract TimeZone cannot
		// be built back from its fields. getTimezonePref parses it back with a TypeToken because the
		// list's element type is erased at runtime.
		val pref = Gson().toJson(timeZonePref.map { it.id })
		putValueInPreference(KEY_TIMEZONE_PREF_OBJECT, pref)
	}
	
	
	// get query timezone object
	fun getTimezonePref(): ArrayList<TimeZone> {
		// The hard cast throws if a non-String value was stored under this key.
		val pref = getValueFromPreference(KEY_TIMEZONE_PREF_OBJECT) as String?
		var timeZonePref = ArrayList<TimeZone>()
		// TextUtils.isEmpty covers both a missing value (null) and an empty string, and both yield
		// an empty list.
		if (!TextUtils.isEmpty(pref)) {
			val gson = Gson()
			timeZonePref = if (pref!!.isEmpty()) {
				ArrayList()
			} else {
				val type = object :
					TypeToken<ArrayList<String>>() {}.type
				gson.fromJson<ArrayList<String>>(pref, type).mapTo(ArrayList()) { TimeZone.getTimeZone(it) }
			}
		}
		return timeZonePref
	}
	
	// store query countries object
	override fun saveCountriesPref(countriesPref: LinkedHashMap<String, String>?) {
		val jsonObject = JSONObject(countriesPref)
		val pref = jsonObject.toString()
		putValueInPreference(KEY_COUNTRIES_PREF_OBJECT, pref)
	}
	
	
	// get query countries object
	override fun getCountriesPref(): LinkedHashMap<String, String>? {
		// Returns null only when nothing is stored. Malformed JSON is logged instead of thrown,
		// and the method returns whatever entries were read before the failure, possibly none.
		val countriesPref = LinkedHashMap<String, String>()
		val pref =
			getValueFromPreference(KEY_COUNTRIES_PREF_OBJECT) as String?
		if (pref != null) {
			try {
				val jsonObject = JSONObject(pref)
				val iter = jsonObject.keys()
				while (iter.hasNext()) {
					val key = iter.next()
					val value = jsonObject.getString(key)
					countriesPref[key] = value
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
			return countriesPref
		}
		return null
	}
	
	// get query job titles object
	override fun getJobTitlePref(): LinkedHashMap<String, String>? {
		// Same parsing as getCountriesPref, applied to the job-title entry.
		val countriesPref = LinkedHashMap<String, String>()
		val pref =
			getValueFromPreference(KEY_JOB_TITLE_PREF_OBJECT) as String?
		if (pref != null) {
			try {
				val jsonObject = JSONObject(pref)
				val iter = jsonObject.keys()
				while (iter.hasNext()) {
					val key = iter.next()
					val value = jsonObject.getString(key)
					countriesPref[key] = value
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
			return countriesPref
		}
		return null
	}
	
	override fun saveJobTitlesPref(jobTitlePref: LinkedHashMap<String, String>?) {
		val jsonObject = JSONObject(jobTitlePref)
		val pref = jsonObject.toString()
		putValueInPreference(KEY_JOB_TITLE_PREF_OBJECT, pref)
	}
	
	
	/**
	 * The safe cast yields null when nothing is stored or the stored object is not a Locale.
	 */
	override fun getDefaultLocale(): Locale? {
		return preferenceHelper.getObject(
			mAppContext,
			KEY_DEFAULT_LOCALE,
			Locale::class.java
		) as? Locale
	}
	
	override fun storeLocale(locale: Locale) {
		preferenceHelper.storeObject(mAppContext, KEY_DEFAULT_LOCALE, locale)
	}

	/**
	 * The language of the stored locale (e.g. "en"), or of the device locale when none is stored.
	 */
	val locale: String
		get() = (getDefaultLocale() ?: Locale.getDefault()).language
	
	
	/**
	 * The first four keys, the GUUID and the expiry sit inside the shared map and are removed entry
	 * by entry. The rest are removed as top-level keys. Keys not listed here, such as region, locale, survey flags and
	 * the encryption value, are kept by this call.
	 */
	override fun clearAllPreferenceData() {
		removeKeyFromPreference(KEY_SELLER_ID)
		removeKeyFromPreference(KEY_SESSION_TOKEN)
		removeKeyFromPreference(KEY_COUNTRIES_PREF_OBJECT)
		removeKeyFromPreference(KEY_TIMEZONE_PREF_OBJECT)
		preferenceHelper.removeKeyFromPreference(mAppContext, KEY_USER_OBJECT_ID)
		preferenceHelper.removeKeyFromPreference(mAppContext, KEY_SELLER_TYPE)
		preferenceHelper.removeKeyFromPreference(mAppContext, KEY_2in1_TYPE)
		preferenceHelper.removeKeyFromPreference(mAppContext, KEY_LOCATION_OBJECT_ID)
		preferenceHelper.removeKeyFromPreference(mAppContext, KEY_SHARE_LOCATION)
		preferenceHelper.removeObject(mAppContext, KEY_LOGIN_CONTEXT)
		preferenceHelper.removeKeyFromPreference(mAppContext, KEY_BU_CONTEXTS)
		removeKeyFromPreference(KEY_GUUID)
		removeKeyFromPreference(KEY_EXPIRY_DATE)
		preferenceHelper.removeKeyFromPreference(mAppContext, KEY_SESSION_TOKEN)
		preferenceHelper.removeKeyFromPreference(mAppContext, KEY_PRINTER_COUNT)
		preferenceHelper.removeKeyFromPreference(mAppContext, KEY_PRINTER_LIMIT)
		
	}
	
	/**
	 * Defaults to true when nothing has been stored, including after clearAllPreferenceData
	 * removes the key.
	 */
	override fun getShareLocationEnabled(): Boolean {
		return if (preferenceHelper.containsKey(mAppContext, KEY_SHARE_LOCATION))
			preferenceHelper.getPrefBool(mAppContext, KEY_SHARE_LOCATION) else true
	}
	
	override fun putShareLocationEnabled(permission: Boolean) {
		preferenceHelper.storePrefBool(mAppContext, KEY_SHARE_LOCATION, permission)
	}
	
	/**
	 * The stored token separates its parts with "#######". For example, "a=1#######b=2" is
	 * returned as "a=1; b=2". A null or empty token is returned unchanged.
	 */
	override fun getSessionToken(): String? {
		val authHeader: String?
		val sessionToken = getValueFromPreference(KEY_SESSION_TOKEN) as String?
		if (sessionToken != null && sessionToken.isNotEmpty()) {
			// the stored token separates its parts with hash marks; the header uses "; "
			authHeader = sessionToken.replace("#######", "; ")
		} else {
			authHeader = sessionToken
		}
		return authHeader
	}
	
	override fun putSessionTokenToPreference(token: String) = putValueInPreference(KEY_SESSION_TOKEN, token)
	
	
	/**
	 * Returns the token exactly as stored, with the "#######" separators kept.
	 */
	override fun getSessionTokenHashDivided(): String? {
		return getValueFromPreference(KEY_SESSION_TOKEN) as? String
	}
	
	/**
	 * The stored map is dropped before the trimmed copy is saved. Otherwise saveUserPref would
	 * find a stored map, merge into it and keep the removed key. If no map is stored, nothing
	 * happens.
	 */
	override fun removeKeyFromPreference(key: String) {
		
		//remove value for a key from preference
		if (hasKeyInUserPrefObject(key)) {
			val preferrenceHashMap =
				preferenceHelper.getPrefObject(mAppContext, KEY_USER_PREF_OBJECT)
			preferrenceHashMap?.let {
				preferrenceHashMap.remove(key)
				removeUserPreferenceObject()
				saveUserPref(preferrenceHashMap)
			}
		}
	}
}
