/*
 * Uploads EOI surveys that were saved offline. onStartCommand queries the PendingEOI rows in
 * either offline state, and processLocalData turns each row into a request paired with that state
 * and hands them all to the repository in one call. finishUpload clears the preference flag and
 * stops the service after both success and failure. The flag is set before the query and cleared
 * in finishUpload and onDestroy, so a start while it is set does nothing.
 */
package com.ralbevex.reseller.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.data.model.eoi.offline.SelectedAccessory
import com.ralbevex.reseller.data.model.eoi.request.AccessoryRequest
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.utils.DateUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Uploads the EOI surveys saved offline (PendingEOI flagged offline_save_full or
 * offline_save_partial) once the network is back. BaseActivity starts it; ResellerUtils.clearLocalDB
 * stops it. The running flag in shared preferences keeps a second start from uploading twice.
 */
class UploadLocalDataToServerService : Service() {

    /**
     * Both dependencies come from Koin through inject, which resolves them lazily on first use.
     */
    private val mResellerRepository: ResellerRepository by inject()
    private val mSharedPreferences: SharedPreferenceManager by inject()
    /**
     * Kept so onDestroy can dispose an upload that is still running.
     */
    private var mUploadDisposable: Disposable? = null

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The flag is checked and then set on the calling thread before any query runs.
        if (!mSharedPreferences.getLocalDataServiceRunning()) {
            mSharedPreferences.storeLocalDataServiceRunning(true)
            val realm = Realm.getDefaultInstance()
            val pendingResult = realm.where(PendingEOI::class.java)
                .equalTo("isSaveOffline", "offline_save_full")
                .or()
                .equalTo("isSaveOffline", "offline_save_partial")
                .findAll()
            // processLocalData reads every row into plain requests before returning; this matters
            // because the results become unusable once the Realm is closed on the next line.
            processLocalData(pendingResult)
            realm.close()
        }
        // START_NOT_STICKY means the system does not restart the service if it is killed; the next
        // upload needs a new start.
        return START_NOT_STICKY
    }

    /**
     * Each pending survey becomes one request paired with its offline state; the repository sends
     * them and cleans up the local copies.
     */
    fun processLocalData(pendingResult: RealmResults<PendingEOI>) {
        // The second value of each pair is the row's offline state, or an empty string when it is
        // null.
        val requests = RealmList<Pair<EoiSurveyDetailRequest, String>>()
        pendingResult.forEach { pendingEoi ->
            requests.add(Pair(toSurveyRequest(pendingEoi), pendingEoi.isSaveOffline ?: ""))
        }
        mUploadDisposable = mResellerRepository.saveEoiOfflineData(requests)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Offline surveys uploaded")
                // The success and error paths both end the same way, so a failed upload leaves the
                // rows to be found by a later start.
                finishUpload()
            }, {
                Timber.e(it)
                finishUpload()
            })
    }

    private fun toSurveyRequest(pendingEoi: PendingEOI): EoiSurveyDetailRequest {
        val survey = pendingEoi.printerSurvey
        // owner is the contact whose id matches the survey's customerContactId. When there is no
        // match, the customer last name, phone, email and job titles are sent as null.
        val owner = survey?.customerContacts?.firstOrNull { it.customerContactId == survey.customerContactId }
        // Accessories are read through a separate Realm instance that is opened and closed inside
        // this call and matched by printerSurveyId. An empty match is sent as null, not as an
        // empty list. surveyId falls back to the row's printerSurveyId when the survey is missing.
        return EoiSurveyDetailRequest(
            surveyId = survey?.id ?: pendingEoi.printerSurveyId,
            partnerInfo = survey?.partnerInfo,
            partnerLastName = survey?.partnerLastName,
            partnerCompany = survey?.partnerCompany,
            partnerEmail = survey?.partnerEmail,
            partnerPhoneNumber = survey?.partnerPhoneNumber,
            serialNumber = pendingEoi.serialNumber,
            model = pendingEoi.model,
            country = survey?.country,
            installationDate = survey?.newFinalInstallationDate?.let {
                // The date is reformatted between the two DateUtils patterns only when a final
                // installation date is present.
                DateUtils.formatDate(it, DateUtils.YYYY_MM_DD, DateUtils.DD_MM_YYYY)
            },
            printcutSolutionId = survey?.printcutSolutionId,
            accessories = Realm.getDefaultInstance().use { realm -> realm.where(SelectedAccessory::class.java)
                .equalTo("printerSurveyId", pendingEoi.printerSurveyId).findAll()
                .map { AccessoryRequest(it.id, it.serialNumber) } }.ifEmpty { null },
            ripId = survey?.ripId,
            otherRipUsed = survey?.otherRipUsed,
            success = survey?.success,
            obstacleCategory1Id = survey?.obstacleCategory1Id,
            obstacleDescription1 = survey?.obstacleDescription1,
            obstacleCategory2Id = survey?.obstacleCategory2Id,
            obstacleDescription2 = survey?.obstacleDescription2,
            obstacleCategory3Id = survey?.obstacleCategory3Id,
            obstacleDescription3 = survey?.obstacleDescription3,
            originalFilename1 = survey?.obstacleImageName1,
            originalFilename2 = survey?.obstacleImageName2,
            originalFilename3 = survey?.obstacleImageName3,
            parts = survey?.parts,
            partNumbers = survey?.partNumbers?.toList(),
            feedback = survey?.feedback,
            customerContactId = survey?.customerContactId,
            customer_company_name = pendingEoi.companyName,
            customer_company_email = pendingEoi.email,
            customer_company_phone = pendingEoi.phoneNumber,
            customer_location = survey?.customerInfo,
            customerFirstName = survey?.customerFirstName,
            customerLastName = owner?.lastName,
            customerContact = owner?.phone,
            customerEmail = owner?.email,
            customer_job_title_key = owner?.jobTitles?.mapNotNull { it.key },
            operatorList = survey?.operatorIdList?.toList(),
            commentDescription = survey?.comments,
            isAcknowledge = survey?.acknowledge?.toBoolean(),
            printerPlacedInCorrectLocationConfirmation = survey?.contactPreference
        )
    }

    private fun finishUpload() {
        mSharedPreferences.storeLocalDataServiceRunning(false)
        // stopSelf leads to onDestroy, which clears the flag a second time.
        stopSelf()
    }

    override fun onDestroy() {
        // Disposing drops any result still in flight, so finishUpload is not called after the
        // service is gone.
        mUploadDisposable?.dispose()
        // A stop from clearLocalDB during an upload leaves the flag clear for the next start.
        mSharedPreferences.storeLocalDataServiceRunning(false)
        super.onDestroy()
    }
}
