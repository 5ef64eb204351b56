package com.ralbevex.reseller.network.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.data.model.customer.AddDeviceResponse
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.AddDeviceRequest
import com.ralbevex.reseller.data.model.customer.request.AddPspSiteRequest
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.api.ApiClient
import com.ralbevex.reseller.network.response.GenericResponse
import java.io.IOException
import retrofit2.Response

// Every request first checks whether the session token has expired and refreshes it
// before calling the API with the current session token.
class ResellerRepositoryImpl(
    private val apiClient: ApiClient,
    private val sharedPreferenceManager: SharedPreferenceManager
) : ResellerRepository {

    /**
     * The session token is read inside the last step, so it is taken only after the expiry check
     * and any refresh have run.
     */
    override fun assignedUserCases() =
        o9.k_2 { tokenExpired() }
            .f { expired ->
                if (expired) refreshToken() else o9.k_2 { AuthResult() }
            }
            .f {
                // With no stored user object, userId is sent as null rather than failing here.
                o9.m_2(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.assignedUserCases(
                            sessionToken = sharedPreferenceManager.getSessionToken(),
                            userId = sharedPreferenceManager.getUserObject()?.userId
                        )
                    )
                )
            }

    override fun caseCount() =
        o9.k_2 { tokenExpired() }
            .f { expired ->
                if (expired) refreshToken() else o9.k_2 { AuthResult() }
            }
            .f {
                o9.m_2(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.caseCount(
                            sessionToken = sharedPreferenceManager.getSessionToken(),
                            userId = sharedPreferenceManager.getUserObject()?.userId
                        )
                    )
                )
            }

    override fun activateFilter(filterId: Int?) =
        o9.k_2 { tokenExpired() }
            .f { expired ->
                if (expired) refreshToken() else o9.k_2 { AuthResult() }
            }
            .f {
                o9.m_2(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.activateFilter(
                            sessionToken = sharedPreferenceManager.getSessionToken(),
                            filterId = filterId
                        )
                    )
                )
            }

    override fun activePlanEORUCount() =
        o9.k_2 { tokenExpired() }
            .f { expired ->
                if (expired) refreshToken() else o9.k_2 { AuthResult() }
            }
            .f {
                o9.m_2(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.activePlanEORUCount(
                            sessionToken = sharedPreferenceManager.getSessionToken()
                        )
                    )
                )
            }

    override fun caseSupportedModels() =
        o9.k_2 { tokenExpired() }
            .f { expired ->
                if (expired) refreshToken() else o9.k_2 { AuthResult() }
            }
            .f {
                o9.m_2(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.caseSupportedModels(sharedPreferenceManager.getSessionToken())
                    )
                )
            }

    override fun addCustomerPrinter(request: AddCustomerPrinterRequest) =
        o9.k_2 { tokenExpired() }
            .f { expired ->
                if (expired) refreshToken() else o9.k_2 { AuthResult() }
            }
            .f {
                o9.m_2(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.addCustomerPrinter(
                            sessionToken = this@ResellerRepositoryImpl.sharedPreferenceManager.getSessionToken(),
                            request = request
                        )
                    )
                )
            }

    /**
     * Unlike the other calls, this one unwraps the response itself, so a result found in an error
     * body still counts as success.
     */
    override fun addCustomerDevice(request: AddDeviceRequest) =
        o9.k_2 { tokenExpired() }
            .f { expired ->
                if (expired) refreshToken() else o9.k_2 { AuthResult() }
            }
            .f {
                o9.m_2(
                    apiClient.addCustomerDevice(
                        sessionToken = this@ResellerRepositoryImpl.sharedPreferenceManager.getSessionToken(),
                        request = request
                    )
                ).f { response: Response<GenericResponse<AddDeviceResponse>> ->
                    var body: GenericResponse<AddDeviceResponse>? = response.body()
                    // The success body is null for a failed call, so the error body is parsed into
                    // the same GenericResponse shape in order to keep any result it carries.
                    if (body == null) {
                        // A failed call may still carry a GenericResponse in its error body.
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            try {
                                // A fresh Gson is built on each call. The anonymous TypeToken
                                // keeps the generic argument, so the result is read as
                                // AddDeviceResponse rather than as a plain map.
                                body = Gson().fromJson<GenericResponse<AddDeviceResponse>>(
                                    errorBody.charStream(),
                                    object : TypeToken<GenericResponse<AddDeviceResponse>>() {}.type
                                )
                            } catch (e: IOException) {
                                // Parse failures are only printed, never rethrown. The body stays
                                // null and the call ends in the error branch below.
                                e.printStackTrace()
                            } catch (e: i7.t_2) {
                                // A JSON parse failure is handled the same way as an IOException.
                                e.printStackTrace()
                            }
                        }
                    }
                    // A body without a result counts as a failure, even when the call itself
                    // succeeded.
                    val result = body?.result
                    if (result != null) {
                        b9.k_2.g(result as AddDeviceResponse)
                    } else {
                        // The raw response is passed only when no body could be read at all. When
                        // a body was parsed but has no result, null is passed instead.
                        b9.k_2.e<AddDeviceResponse>(getBadResponseError(if (body == null) response else null))
                    }
                }
            }

    override fun addPspSite(request: AddPspSiteRequest) =
        o9.k_2 { tokenExpired() }
            .f { expired ->
                if (expired) refreshToken() else o9.k_2 { AuthResult() }
            }
            .f {
                o9.m_2(
                    androidx.fragment.app.v0_2.f(
                        this,
                        apiClient.addPspSite(
                            sessionToken = this@ResellerRepositoryImpl.sharedPreferenceManager.getSessionToken(),
                            request = request
                        )
                    )
                )
            }
}
