/*
 * Holds app-wide helpers in a singleton object. The coverage helpers parse warranty and contract
 * end dates with the "yyyy-MM-dd" pattern and ask DateUtils whether each date is out of warranty;
 * the TextView variants then color the view through setInWarrantyText or setWarrantyOutText, while
 * the Context variants only return a label. The logout path wipes the Realm database before
 * sending the user back to sign-in. The key helpers create or recover a 64-byte Realm key wrapped
 * by an AES key stored in the Android KeyStore under "realm_key". getNewKey must have run once
 * before getExistingKey can work, because the latter reads the stored blob and KeyStore entry that
 * the former writes.
 */
package com.ralbevex.reseller.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.SpannableStringBuilder
import android.util.Base64
import android.util.Log
import android.widget.TextView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.Constants
import com.ralbevex.reseller.data.Notification
import com.ralbevex.reseller.data.manager.NotificationManager
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.printer.info.contract.ContractDetail
import com.ralbevex.reseller.service.UploadLocalDataToServerService
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.common.activity.WebViewActivity
import com.ralbevex.reseller.ui.signin.SignInActivity
import io.realm.Realm
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import androidx.core.content.ContextCompat

object ResellerUtils {
    /**
     * Returns a label for a contract end date alone: not_covered when the date does not parse or
     * DateUtils reports it out of warranty, otherwise contract; a null remaining time counts as
     * covered.
     */
    private fun checkContractInfoWhenNoWarrantyEndDate(context: Context, endDate: String?): String {
        val mExpiry = DateUtils.parseDate(endDate, "yyyy-MM-dd")

        return if (mExpiry != null) {
            val warrantyRemainingTime = DateUtils.getWarrantyRemainingTime(context, mExpiry)
            when {
                warrantyRemainingTime != null && warrantyRemainingTime.outOfWarranty -> {
                    context.getString(R.string.not_covered)
                }
                else -> {
                    context.getString(R.string.contract)
                }
            }
        } else {
            context.getString(R.string.not_covered)
        }
    }

    /**
     * Deletes every Realm object in one transaction on the default instance, which use closes
     * afterwards; the upload service is stopped inside that transaction before deleteAll, but only
     * when BaseActivity.context is non-null.
     */
    fun clearLocalDB() {
        Realm.getDefaultInstance().use { db ->
            db.executeTransaction { realm ->
                BaseActivity.context?.let { ctx ->
                    ctx.stopService(Intent(ctx, UploadLocalDataToServerService::class.java))
                }
                realm.deleteAll()
            }
        }
    }

    /**
     * Maps a Constants.Stack ordinal to a tracker XML resource; only PRODUCTION gets the
     * production file, while STAGING and any unmatched value, for example -1, get the integration
     * file.
     */
    fun getAppTrackerResId(stack: Int): Int {
        return when (stack) {
            Constants.Stack.INTEGRATION.ordinal -> R.xml.integration_app_tracker
            Constants.Stack.STAGING.ordinal -> R.xml.integration_app_tracker
            Constants.Stack.PRODUCTION.ordinal -> R.xml.production_app_tracker
            else -> R.xml.integration_app_tracker
        }
    }

    /**
     * The database is cleared even when no context exists; the remaining steps run only with a
     * current context, which is cast to Activity and so must be one.
     */
    fun logout() {
        clearLocalDB()

        BaseActivity.context?.let { ctx ->
            AppUtils.clearCookies(ctx)
            // Observers hear about the logout, with no payload, before the sign-in screen is
            // started.
            NotificationManager.getInstance().notifyObservers(Notification.NOTIFY_LOG_OUT, null)
            val intent = Intent(ctx, SignInActivity::class.java)
            // CLEAR_TOP together with finishAffinity below leaves the sign-in screen as the only
            // remaining screen of this task affinity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            ctx.startActivity(intent)
            (ctx as Activity).finishAffinity()
        }
    }

    /**
     * Builds a green coverage title followed by gray expiry text formatted from slash_until_s; the
     * result is always set as a spannable.
     */
    fun setInWarrantyText(textView: TextView, coverageTitle: String?, expiryDate: String?) {
        val context = textView.context
        val primitiveText =
            StringUtils.getColorSpannableString(context, coverageTitle, R.color.warranty_green)
        val expiryText = String.format(
            context.getString(R.string.slash_until_s),
            expiryDate,
        )
        val warrantyText =
            StringUtils.getColorSpannableString(context, expiryText, R.color.color_gray_10)

        val finalText = SpannableStringBuilder().append(primitiveText).append(" ")
            .append(warrantyText)
        // The text_coverage view shows only the colored title, and any other view shows the title,
        // a space, then the expiry text.
        if (textView.id == R.id.text_coverage) {
            textView.setText(primitiveText, TextView.BufferType.SPANNABLE)
        } else {
            textView.setText(finalText, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Shows coverageTitle in red when the contract date is missing, fails to parse, or is out of
     * warranty; a null contractDetail behaves like a missing date. Otherwise it shows the title in
     * green with the remaining period from DateUtils.
     */
    fun checkContractInfoWhenNoWarrantyEndDate(
        textView: TextView,
        coverageTitle: String?,
        contractDetail: ContractDetail?,
    ) {
        textView.context.let { context ->
            val mContractExpiry = DateUtils.parseDate(
                contractDetail?.endDate,
                "yyyy-MM-dd",
            )

            if (mContractExpiry != null) {
                val warrantyRemainingTime =
                    DateUtils.getWarrantyRemainingTime(context, mContractExpiry)
                if (warrantyRemainingTime != null && warrantyRemainingTime.outOfWarranty) {
                    setWarrantyOutText(textView, coverageTitle)
                } else {
                    setInWarrantyText(
                        textView,
                        coverageTitle,
                        warrantyRemainingTime?.warrantyPeriod,
                    )
                }
            } else {
                setWarrantyOutText(textView, coverageTitle)
            }
        }
    }

    /**
     * Chooses and displays the coverage state from two dates, checking the warranty first and the
     * contract only after the warranty has expired. It returns warrantyEndDate when the warranty
     * is still valid, contractEndDate when only the contract is valid, an empty string when the
     * contract is expired or missing, and the helper's label when the warranty date does not
     * parse. For example, an expired warranty with contract "2030-01-01" shows the green contract
     * text and returns "2030-01-01".
     */
    fun setContractStatus(
        textView: TextView,
        warrantyEndDate: String?,
        contractEndDate: String?,
    ): String? {
        // Starts as the raw warranty date, so the still-in-warranty branch returns that date
        // unchanged.
        var coverageType = warrantyEndDate
        textView.context.let { context ->
            val mExpiry = DateUtils.parseDate(
                warrantyEndDate,
                "yyyy-MM-dd",
            )

            if (mExpiry != null) {
                val warrantyRemainingTime = DateUtils.getWarrantyRemainingTime(context, mExpiry)
                if (warrantyRemainingTime != null && warrantyRemainingTime.outOfWarranty) {
                    val mContractExpiry = DateUtils.parseDate(
                        contractEndDate,
                        "yyyy-MM-dd",
                    )
                    if (mContractExpiry != null) {
                        val mContractratyRemainingTime = DateUtils.getWarrantyRemainingTime(
                            context,
                            mContractExpiry,
                        )
                        if (mContractratyRemainingTime != null && mContractratyRemainingTime.outOfWarranty) {
                            setWarrantyOutText(textView, context.getString(R.string.not_covered))
                            coverageType = ""
                        } else {
                            coverageType = contractEndDate
                            setInWarrantyText(
                                textView,
                                context.getString(R.string.contract),
                                mContractratyRemainingTime?.warrantyPeriod,
                            )
                        }
                    } else {
                        setWarrantyOutText(textView, context.getString(R.string.not_covered))
                        coverageType = ""
                    }
                } else {
                    setInWarrantyText(
                        textView,
                        context.getString(R.string.factory_warranty),
                        warrantyRemainingTime?.warrantyPeriod,
                    )
                }
            } else {
                // The returned label itself is shown in red here, even when it reads contract.
                coverageType = checkContractInfoWhenNoWarrantyEndDate(context, contractEndDate)
                setWarrantyOutText(textView, coverageType)
            }
        }
        return coverageType
    }

    /**
     * Uses the same decision tree as the TextView overload but touches no view. Where that
     * overload returns an empty string for an expired or missing contract, this one returns the
     * not_covered text, so the two overloads return different values for the same dates.
     */
    fun setContractStatus(
        context: Context,
        warrantyEndDate: String?,
        contractEndDate: String?,
    ): String? {
        var coverageType = warrantyEndDate
        val mExpiry =
            DateUtils.parseDate(warrantyEndDate, "yyyy-MM-dd")
        if (mExpiry != null) {
            val warrantyRemainingTime = DateUtils.getWarrantyRemainingTime(context, mExpiry)
            if (warrantyRemainingTime != null && warrantyRemainingTime.outOfWarranty) {
                val mContractExpiry = DateUtils.parseDate(
                    contractEndDate,
                    "yyyy-MM-dd",
                )
                if (mContractExpiry != null) {
                    val mContractratyRemainingTime =
                        DateUtils.getWarrantyRemainingTime(context, mContractExpiry)
                    coverageType =
                        if (mContractratyRemainingTime != null && mContractratyRemainingTime.outOfWarranty) {
                            context.getString(R.string.not_covered)
                        } else {
                            contractEndDate
                        }
                } else {
                    coverageType = context.getString(R.string.not_covered)
                }
            }
        } else {
            coverageType = checkContractInfoWhenNoWarrantyEndDate(context, contractEndDate)
        }
        return coverageType
    }

    /**
     * Replaces the whole text with coverageTitle colored red, dropping any expiry part.
     */
    fun setWarrantyOutText(textView: TextView, coverageTitle: String?) {
        val coverageStr =
            StringUtils.getColorSpannableString(textView.context, coverageTitle, R.color.warranty_red)
        textView.setText(coverageStr, TextView.BufferType.SPANNABLE)
    }

    /**
     * Matches literal English titles case-sensitively rather than string resources, so translated
     * labels and null fall to the red default. Only "Factory Warranty" and "Covered" give green.
     */
    fun getWarrantyColorCode(context: Context, textTitle: String?): Int {
        return when (textTitle) {
            "Factory Warranty" -> {
                ContextCompat.getColor(context, R.color.warranty_green)
            }

            "Covered" -> {
                ContextCompat.getColor(context, R.color.warranty_green)
            }

            "Not covered" -> {
                ContextCompat.getColor(context, R.color.warranty_red)
            }

            else -> {
                ContextCompat.getColor(context, R.color.warranty_red)
            }
        }
    }

    /**
     * The title and URL travel under the extra_toolbar_title and extra_url keys; with a null
     * context the intent is built, but nothing is started.
     */
    fun lanuchWebview(context: Context?, toolbarTitle: String?, url: String?) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("extra_toolbar_title", toolbarTitle)
        intent.putExtra("extra_url", url)
        context?.startActivity(intent)
    }

    /**
     * Reverses the storage step of getNewKey: it opens the KeyStore, splits the stored Base64
     * blob, and decrypts the wrapped key with AES/CBC/PKCS7 under "realm_key". Every failure is
     * logged and rethrown as a RuntimeException, so callers get either the key bytes or an
     * exception.
     */
    fun getExistingKey(sharedPreferences: SharedPreferenceManager): ByteArray {
        val keyStore: KeyStore

        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
        } catch (e: Exception) {
            Log.e("ResellerApplication", "Failed to open the keystore.")
            throw RuntimeException(e)
        }

        // The stored value holds the iv length, the iv (initialization vector) and the encrypted key.
        val cipherText = Base64.decode(sharedPreferences.encytionKey, Base64.DEFAULT)
        val byteBuffer = ByteBuffer.wrap(cipherText)
        byteBuffer.order(ByteOrder.BIG_ENDIAN)
        // The length prefix must be read first with the same big-endian order getNewKey wrote it
        // in. For example, a 100-byte blob with prefix 16 yields a 16-byte iv and 100 - 4 - 16 =
        // 80 bytes of encrypted key.
        val ivLength: Int = byteBuffer.getInt()
        val ivBytes = ByteArray(ivLength)
        byteBuffer.get(ivBytes)
        // Whatever follows the 4-byte prefix and the iv is taken as the encrypted key.
        val encryptedKey = ByteArray(cipherText.size - 4 - ivLength)
        byteBuffer.get(encryptedKey)
        val cipher: Cipher
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        } catch (e: Exception) {
            Log.e("ResellerApplication", "Failed to create cipher.")
            throw RuntimeException(e)
        }
        try {
            // A missing "realm_key" entry makes this cast fail, and the general catch below turns
            // that into a RuntimeException.
            val secretKey = keyStore.getKey("realm_key", null) as SecretKey
            cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(ivBytes))
            // PKCS7 padding is stripped here, so 80 encrypted bytes decrypt back to the original
            // 64-byte key.
            return cipher.doFinal(encryptedKey)
        } catch (e: InvalidKeyException) {
            Log.e("ResellerApplication", "Failed to decrypt. Invalid key.")
            throw RuntimeException(e)
        } catch (e: Exception) {
            Log.e(
                "ResellerApplication",
                "Failed to decrypt the encrypted realm key with the secret key.",
            )
            throw RuntimeException(e)
        }
    }

    /**
     * Generates a fresh random Realm key and creates the "realm_key" AES entry in the KeyStore. It
     * encrypts the random key with that entry, stores the iv and ciphertext in shared preferences,
     * and returns the plaintext bytes for immediate use.
     */
    fun getNewKey(sharedPreferences: SharedPreferenceManager): ByteArray {
        // Create a random key
        val key = ByteArray(64)
        // Realm expects a 64-byte encryption key; SecureRandom fills all of it.
        SecureRandom().nextBytes(key)
        val keyStore: KeyStore

        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
        } catch (e: Exception) {
            Log.v("ResellerApplication", "Failed to open the keystore.")
            throw RuntimeException(e)
        }
        val cipher: Cipher
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        } catch (e: Exception) {
            Log.e("ResellerApplication", "Failed to create a cipher.")
            throw RuntimeException(e)
        }
        val keyGenerator: KeyGenerator
        try {
            keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore",
            )
        } catch (e: NoSuchAlgorithmException) {
            Log.e("ResellerApplication", "Failed to access the key generator.")
            throw RuntimeException(e)
        }
        // CBC mode and PKCS7 padding must match the transformation string used here and in
        // getExistingKey, or cipher init fails for this key.
        val parameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
            "realm_key",
            KeyProperties.PURPOSE_ENCRYPT or
                KeyProperties.PURPOSE_DECRYPT,
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(false)
            .setUserAuthenticationValidityDurationSeconds(60)
            .build()
        try {
            keyGenerator.init(parameterSpec)
        } catch (e: InvalidAlgorithmParameterException) {
            Log.e("ResellerApplication", "Failed to generate a secret key.")
            throw RuntimeException(e)
        }
        keyGenerator.generateKey()
        val cipherText: ByteArray
        val iv: ByteArray
        try {
            val secretKey = keyStore.getKey("realm_key", null) as SecretKey
            // No iv is passed, so the cipher generates a random one, which is read back below and
            // must be stored with the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            cipherText = cipher.doFinal(key)
            // Encrypting 64 bytes, a whole number of 16-byte blocks, adds a full padding block,
            // giving 80 bytes of ciphertext.
            iv = cipher.iv
        } catch (e: Exception) {
            Log.e("ResellerApplication", "Failed encrypting the key with the secret key.")
            throw RuntimeException(e)
        }

        // To conserve the encryption key across sessions, save the encrypted key to shared preferences (it can only be
        // decoded using the secret key kept in the Android KeyStore).
        // Note: Base 64 encoding is needed since the data is saved as a string.
        // The iv and the encrypted key will be needed to decrypt the data later (not a secret).
        val ivAndCipherText = ByteArray(4 + iv.size + cipherText.size)
        val ivAndCipherTextBuffer = ByteBuffer.wrap(ivAndCipherText)
        ivAndCipherTextBuffer.order(ByteOrder.BIG_ENDIAN)
        // This layout, a 4-byte big-endian iv length, then the iv, then the ciphertext, is exactly
        // what getExistingKey parses.
        ivAndCipherTextBuffer.putInt(iv.size)
        ivAndCipherTextBuffer.put(iv)
        ivAndCipherTextBuffer.put(cipherText)
        val base64EncodedCipherText: String?
        base64EncodedCipherText = Base64.encodeToString(ivAndCipherText, Base64.NO_WRAP)
        sharedPreferences.storeEncytionKey(base64EncodedCipherText!!)

        // Return the decrypted key so it can be used to create the encrypted Realm.
        return key
    }
}
