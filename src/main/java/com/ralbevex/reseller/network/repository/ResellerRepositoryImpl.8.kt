package com.ralbevex.reseller.network.repository

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.data.model.googlelocation.PlaceDetailResponse
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.network.api.ApiClient
import com.ralbevex.reseller.network.response.ResellerGenericResponseTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.LinkedHashMap

// Each request first checks the session token: an expired token is refreshed, otherwise an
// empty AuthResult lets the call go on.
class ResellerRepositoryImpl(
    private val apiClient: ApiClient,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val resourceDataSource: ResourceDataSource
) : ResellerRepository {

    /**
     * fromCallable defers the expiry check to subscription time, so every subscribe checks the
     * token again instead of reusing a result captured when the chain was built. The same pattern
     * precedes every request below.
     */
    override fun getJobTitleList() =
        Single.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Single.fromCallable { AuthResult() } }
            .flatMap {
                // The session token is read inside this flatMap, after the expiry check and any
                // refresh have finished, not when the method is called. Single.fromPublisher takes
                // exactly one item: an empty publisher fails with NoSuchElementException, and more
                // than one item is signalled as an error.
                Single.fromPublisher(
                    apiClient.getJobTitleList(sharedPreferenceManager.sessionToken)
                        .compose(ResellerGenericResponseTransformer(this))
                        .map { response ->
                            val map = LinkedHashMap<String, String>()
                            // LinkedHashMap keeps the server's order. With a duplicate key, the
                            // later item's name wins but the key keeps its first position. An
                            // empty list gives an empty map.
                            for (item in response.jobTilesList) {
                                map[item.key] = item.name
                            }
                            // The map is saved before it is emitted, so the stored job titles
                            // change only when the request and transform succeed.
                            sharedPreferenceManager.saveJobTitlesPref(map)
                            map
                        }
                )
            }
            .map { it }

    /**
     * This returns a plain Error with no message, so callers cannot tell validation failures apart
     * by content.
     */
    private fun getLocationValidationErrorObject(): Error = Error()

    override fun getMaintenanceCount(
        startDate: String?
    ) =
        Single.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Single.fromCallable { AuthResult() } }
            .flatMap {
                // A null startDate is passed to the API unchanged.
                Single.fromPublisher(
                    apiClient.getMaintenanceCount(
                        sharedPreferenceManager.sessionToken, startDate
                    ).compose(ResellerGenericResponseTransformer(this))
                )
            }

    override fun getMobileModels() =
        Single.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Single.fromCallable { AuthResult() } }
            .flatMap {
                Single.fromPublisher(
                    apiClient.getMobileModels(sharedPreferenceManager.sessionToken)
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    override fun getObstacleCategoryList(
        productNumber: String
    ) =
        Single.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Single.fromCallable { AuthResult() } }
            .flatMap {
                Single.fromPublisher(
                    apiClient.getObstacleCategoryList(
                        sharedPreferenceManager.sessionToken, productNumber
                    ).compose(ResellerGenericResponseTransformer(this))
                )
            }


    /**
     * months goes to the API without a range check.
     */
    override fun getOnsiteVisitActivities(
        months: Int
    ) =
        Single.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Single.fromCallable { AuthResult() } }
            .flatMap {
                Single.fromPublisher(
                    apiClient.getOnsiteVisitActivities(
                        sharedPreferenceManager.sessionToken,
                        months
                    ).compose(ResellerGenericResponseTransformer(this))
                )
            }

    override fun getOrderPartDetail(
        partnerId: String,
        orgName: String,
        orgId: String
    ) =
        Single.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Single.fromCallable { AuthResult() } }
            .flatMap {
                // The three identifiers go in the order partnerId, orgName, orgId, which must
                // match the ApiClient parameter order.
                Single.fromPublisher(
                    apiClient.getOrderPartDetail(
                        sharedPreferenceManager.sessionToken,
                        partnerId,orgName,orgId
                    ).compose(ResellerGenericResponseTransformer(this))
                )
            }

    override fun getOrganizationSites() =
        Single.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Single.fromCallable { AuthResult() } }
            .flatMap {
                Single.fromPublisher(
                    apiClient.getOrganizationSites(sharedPreferenceManager.sessionToken)
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    override fun getOrganizationUsers() =
        Single.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Single.fromCallable { AuthResult() } }
            .flatMap {
                // When no user object is stored, the organizationId sent is null.
                Single.fromPublisher(
                    apiClient.getOrganizationUsers(
                        sharedPreferenceManager.sessionToken,
                        sharedPreferenceManager.userObject?.organizationId
                    )
                        .compose(ResellerGenericResponseTransformer(this))
                        .map { organizationUsersResponse ->
                            organizationUsersResponse.users.forEach {
                                // Users are matched against the stored user's id at the moment
                                // each response is mapped, not at subscription time.
                                if (it.userId == sharedPreferenceManager.userObject?.userId) {
                                    // This replaces the name in place on the response object
                                    // before it is emitted. Subscribers never see the server's
                                    // name for the current user.
                                    it.name = resourceDataSource.getString(R.string.me)
                                }
                            }
                            organizationUsersResponse
                        }
                )
            }

    override fun getPendingCustomers() =
        Single.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Single.fromCallable { AuthResult() } }
            .flatMap {
                Single.fromPublisher(
                    apiClient.getPendingCustomers(sharedPreferenceManager.sessionToken)
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    // Only the OK and ZERO_RESULTS statuses pass through; any other status becomes an error.
    override fun getPlaceDetail(placeId: String) =
        apiClient.getPlaceDetail(placeId).flatMap { placeDetailResponse ->
            when (placeDetailResponse.status) {
                "OK", "ZERO_RESULTS" -> Flowable.fromCallable { placeDetailResponse }
                "OVER_QUERY_LIMIT" -> Flowable.error<PlaceDetailResponse>(getPlaceDetailErrorObject())
                else -> Flowable.error<PlaceDetailResponse>(getPlaceDetailErrorObject())
            }
        }

    /**
     * OVER_QUERY_LIMIT and every other non-OK status share this message-less Error, so callers
     * cannot tell a quota failure apart. This request skips the session-token check.
     */
    private fun getPlaceDetailErrorObject(): Error = Error()

    override fun getPlanDetails(
        deviceId: String
    ) =
        Single.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Single.fromCallable { AuthResult() } }
            .flatMap {
                Single.fromPublisher(
                    apiClient.getPlanDetails(sharedPreferenceManager.sessionToken, deviceId)
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    override fun getPrintCutList(model: String) =
        Single.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Single.fromCallable { AuthResult() } }
            .flatMap {
                Single.fromPublisher(
                    apiClient.getPrintCutList(sharedPreferenceManager.sessionToken, model)
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    override fun getPrintCutModels() =
        Single.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Single.fromCallable { AuthResult() } }
            .flatMap {
                Single.fromPublisher(
                    apiClient.getPrintCutModels(sharedPreferenceManager.sessionToken)
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

    override fun getPrintHeadHistory(
        productNumber: String?,
        skuSn: String?,
        startDate: String?,
        endDate: String?
    ) =
        Single.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Single.fromCallable { AuthResult() } }
            .flatMap {
                // All four filters are nullable and are forwarded unchanged, so any subset can be
                // left unset.
                Single.fromPublisher(
                    apiClient.getPrintHeadHistory(
                        sharedPreferenceManager.sessionToken,
                        productNumber,
                        skuSn,
                        startDate,
                        endDate
                    ).compose(ResellerGenericResponseTransformer(this))
                )
            }

    override fun getPrinterAlerts(
        productNumber: String,
        serialNumber: String,
        deviceName: String?
    ) =
        Single.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Single.fromCallable { AuthResult() } }
            .flatMap {
                // deviceName is optional, but productNumber and serialNumber must be non-null.
                Single.fromPublisher(
                    apiClient.getPrinterAlertList(
                        sharedPreferenceManager.sessionToken,
                        productNumber,
                        serialNumber,
                        deviceName
                    ).compose(ResellerGenericResponseTransformer(this))
                )
            }

    override fun getPrinterCaseList() =
        Single.fromCallable { tokenExpired() }
            .flatMap { expired -> if (expired) refreshToken() else Single.fromCallable { AuthResult() } }
            .flatMap {
                Single.fromPublisher(
                    apiClient.getPrinterCaseList(sharedPreferenceManager.sessionToken)
                        .compose(ResellerGenericResponseTransformer(this))
                )
            }

}
