/*
 * Sends update and upload calls for cases, checklists, customers, contacts, companies, survey
 * details, PSP sites, engineers, user profiles and site-prep files through the API client. Most
 * operations are split into four private steps. A ...TokenExpired predicate asks tokenExpired().
 * Its Boolean picks the ...AuthStep branch, which either calls refreshToken() or hands o9.k_2 a
 * lambda that builds a blank AuthResult via ...EmptyAuth. The ...Request method then calls the
 * matching apiClient method with the session token read from sharedPreferenceManager, and passes
 * that result through androidx.fragment.app.v0_2.f and o9.m_2. The user-profile update also
 * attaches a mapping step that copies the primary address into flat fields.
 */
package com.ralbevex.reseller.network.repository

import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.data.model.UpdateCustomerContactRequest
import com.ralbevex.reseller.data.model.cases.UpdateCasePriorityRequest
import com.ralbevex.reseller.data.model.cases.UpdateCaseStatusRequest
import com.ralbevex.reseller.data.model.customer.request.AddPspSiteRequest
import com.ralbevex.reseller.data.model.customer.request.CustomerContactRequest
import com.ralbevex.reseller.data.model.customer.request.CustomerDetailRequest
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.data.model.login.PrimaryAddress
import com.ralbevex.reseller.data.model.login.User
import com.ralbevex.reseller.data.model.siteprep.request.CompanyUpdateRequest
import com.ralbevex.reseller.data.model.siteprep.request.UpdateServiceEngineerRequest
import com.ralbevex.reseller.data.model.siteprep.request.UpdatedCheckListRequest
import com.ralbevex.reseller.data.model.siteprep.survey.Checklist
import com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo
import com.ralbevex.reseller.data.model.user.UserProfileUpdateRequest
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.api.ApiClient

/**
 * Implements ResellerRepository over two private vals that are never reassigned. apiClient
 * performs every call, and sharedPreferenceManager supplies the sessionToken that each request
 * method reads.
 */
class ResellerRepositoryImpl(
    private val apiClient: ApiClient,
    private val sharedPreferenceManager: SharedPreferenceManager
) :
    ResellerRepository {

    // ---------- Update Api ----------
    // Each call checks the token, refreshes it when it has expired,
    // then sends the request with the session token.

    private fun updateCasePriorityTokenExpired(): Boolean = tokenExpired()

    /**
     * Both branches give a b9.n_2<AuthResult>. True goes to refreshToken(). False passes a lambda
     * to o9.k_2, so the blank AuthResult is built only when that lambda is invoked, not here.
     */
    private fun updateCasePriorityAuthStep(expired: Boolean): b9.n_2<AuthResult> =
        if (expired) refreshToken() else o9.k_2<AuthResult> { updateCasePriorityEmptyAuth() }

    /**
     * Returns a new default-constructed AuthResult on each call, so no instance is shared between
     * requests.
     */
    private fun updateCasePriorityEmptyAuth(): AuthResult = AuthResult()

    /**
     * The token sent is sharedPreferenceManager.sessionToken, read when this method runs, because
     * apiClient is called eagerly in the argument list. Calling it after the auth step completes
     * is what lets a token stored by a refresh reach the request.
     */
    private fun updateCasePriorityRequest(
        updateCasePriorityRequest: UpdateCasePriorityRequest,
        authResult: AuthResult
    ) = o9.m_2(
        androidx.fragment.app.v0_2.f(
            this,
            apiClient.updateCasePriority(sharedPreferenceManager.sessionToken, updateCasePriorityRequest)
        )
    )

    private fun updateCaseStatusTokenExpired(): Boolean = tokenExpired()

    /**
     * Same branching as the case-priority step. The case id plays no part until
     * updateCaseStatusRequest.
     */
    private fun updateCaseStatusAuthStep(expired: Boolean): b9.n_2<AuthResult> =
        if (expired) refreshToken() else o9.k_2<AuthResult> { updateCaseStatusEmptyAuth() }

    private fun updateCaseStatusEmptyAuth(): AuthResult = AuthResult()

    /**
     * caseId travels as its own argument next to the body, so one UpdateCaseStatusRequest can be
     * sent for different cases.
     */
    private fun updateCaseStatusRequest(
        caseId: Int,
        updateCaseStatusRequest: UpdateCaseStatusRequest,
        authResult: AuthResult
    ) = o9.m_2(
        androidx.fragment.app.v0_2.f(
            this,
            apiClient.updateCaseStatus(sharedPreferenceManager.sessionToken, caseId, updateCaseStatusRequest)
        )
    )

    private fun updateCheckListTokenExpired(): Boolean = tokenExpired()

    private fun updateCheckListAuthStep(expired: Boolean): b9.n_2<AuthResult> =
        if (expired) refreshToken() else o9.k_2<AuthResult> { updateCheckListEmptyAuth() }

    private fun updateCheckListEmptyAuth(): AuthResult = AuthResult()

    /**
     * Both id and checklist are nullable and are forwarded without checks, so a null reaches
     * apiClient.updateCheckList as is.
     */
    private fun updateCheckListRequest(
        id: Int?,
        checklist: Checklist?,
        authResult: AuthResult
    ) = o9.m_2(
        androidx.fragment.app.v0_2.f(
            this,
            apiClient.updateCheckList(sharedPreferenceManager.sessionToken, id, checklist)
        )
    )

    private fun updateCheckListFilledInfoTokenExpired(): Boolean = tokenExpired()

    private fun updateCheckListFilledInfoAuthStep(expired: Boolean): b9.n_2<AuthResult> =
        if (expired) refreshToken() else o9.k_2<AuthResult> { updateCheckListFilledInfoEmptyAuth() }

    private fun updateCheckListFilledInfoEmptyAuth(): AuthResult = AuthResult()

    /**
     * Same shape as updateCheckListRequest, but it sends an UpdatedCheckListRequest to
     * updateCheckListFilledInfo. Nulls are again forwarded unchecked.
     */
    private fun updateCheckListFilledInfoRequest(
        id: Int?,
        request: UpdatedCheckListRequest?,
        authResult: AuthResult
    ) = o9.m_2(
        androidx.fragment.app.v0_2.f(
            this,
            apiClient.updateCheckListFilledInfo(sharedPreferenceManager.sessionToken, id, request)
        )
    )

    private fun updateCompanyInfoTokenExpired(): Boolean = tokenExpired()

    private fun updateCompanyInfoAuthStep(expired: Boolean): b9.n_2<AuthResult> =
        if (expired) refreshToken() else o9.k_2<AuthResult> { updateCompanyInfoEmptyAuth() }

    private fun updateCompanyInfoEmptyAuth(): AuthResult = AuthResult()

    /**
     * flag is forwarded unchanged as the last argument, after the company body. This method adds
     * no branch on it.
     */
    private fun updateCompanyInfoRequest(
        id: String,
        companyInfoRequest: CompanyUpdateRequest,
        flag: Boolean,
        authResult: AuthResult
    ) = o9.m_2(
        androidx.fragment.app.v0_2.f(
            this,
            apiClient.updateCompanyInfo(sharedPreferenceManager.sessionToken, id, companyInfoRequest, flag)
        )
    )

    private fun updateCustomerContactTokenExpired(): Boolean = tokenExpired()

    private fun updateCustomerContactAuthStep(expired: Boolean): b9.n_2<AuthResult> =
        if (expired) refreshToken() else o9.k_2<AuthResult> { updateCustomerContactEmptyAuth() }

    private fun updateCustomerContactEmptyAuth(): AuthResult = AuthResult()

    /**
     * Takes a non-null String id and a CustomerContactRequest. By contrast,
     * updateExistingCustomerContactRequest takes a nullable Int id and an
     * UpdateCustomerContactRequest.
     */
    private fun updateCustomerContactRequest(
        customerContactId: String,
        customerContact: CustomerContactRequest,
        authResult: AuthResult
    ) = o9.m_2(
        androidx.fragment.app.v0_2.f(
            this,
            apiClient.updateCustomerContact(sharedPreferenceManager.sessionToken, customerContactId, customerContact)
        )
    )

    private fun updateCustomerDetailTokenExpired(): Boolean = tokenExpired()

    private fun updateCustomerDetailAuthStep(expired: Boolean): b9.n_2<AuthResult> =
        if (expired) refreshToken() else o9.k_2<AuthResult> { updateCustomerDetailEmptyAuth() }

    private fun updateCustomerDetailEmptyAuth(): AuthResult = AuthResult()

    /**
     * customerId is nullable while the body is not. The id goes through unchanged.
     */
    private fun updateCustomerDetailRequest(
        customerId: String?,
        customerDetailRequest: CustomerDetailRequest,
        authResult: AuthResult
    ) = o9.m_2(
        androidx.fragment.app.v0_2.f(
            this,
            apiClient.updateCustomerDetail(sharedPreferenceManager.sessionToken, customerId, customerDetailRequest)
        )
    )

    private fun updateEoiSurveyDetailsTokenExpired(): Boolean = tokenExpired()

    private fun updateEoiSurveyDetailsAuthStep(expired: Boolean): b9.n_2<AuthResult> =
        if (expired) refreshToken() else o9.k_2<AuthResult> { updateEoiSurveyDetailsEmptyAuth() }

    private fun updateEoiSurveyDetailsEmptyAuth(): AuthResult = AuthResult()

    /**
     * There is no id argument: besides the token, the EoiSurveyDetailRequest body is the only data
     * sent.
     */
    private fun updateEoiSurveyDetailsRequest(
        eoiSurveyDetailRequest: EoiSurveyDetailRequest,
        authResult: AuthResult
    ) = o9.m_2(
        androidx.fragment.app.v0_2.f(
            this,
            apiClient.updateEoiSurveyDetails(sharedPreferenceManager.sessionToken, eoiSurveyDetailRequest)
        )
    )

    private fun updateExistingCustomerContactTokenExpired(): Boolean = tokenExpired()

    private fun updateExistingCustomerContactAuthStep(expired: Boolean): b9.n_2<AuthResult> =
        if (expired) refreshToken() else o9.k_2<AuthResult> { updateExistingCustomerContactEmptyAuth() }

    private fun updateExistingCustomerContactEmptyAuth(): AuthResult = AuthResult()

    /**
     * Both the Int id and the body may be null. Each is passed straight to
     * updateExistingCustomerContact.
     */
    private fun updateExistingCustomerContactRequest(
        contactId: Int?,
        request: UpdateCustomerContactRequest?,
        authResult: AuthResult
    ) = o9.m_2(
        androidx.fragment.app.v0_2.f(
            this,
            apiClient.updateExistingCustomerContact(sharedPreferenceManager.sessionToken, contactId, request)
        )
    )

    private fun updateOperatorsInformationTokenExpired(): Boolean = tokenExpired()

    private fun updateOperatorsInformationAuthStep(expired: Boolean): b9.n_2<AuthResult> =
        if (expired) refreshToken() else o9.k_2<AuthResult> { updateOperatorsInformationEmptyAuth() }

    private fun updateOperatorsInformationEmptyAuth(): AuthResult = AuthResult()

    /**
     * info is a nullable CustomerInfo, forwarded with id to updateOperatorsInformation.
     */
    private fun updateOperatorsInformationRequest(
        id: Int?,
        info: CustomerInfo?,
        authResult: AuthResult
    ) = o9.m_2(
        androidx.fragment.app.v0_2.f(
            this,
            apiClient.updateOperatorsInformation(sharedPreferenceManager.sessionToken, id, info)
        )
    )

    private fun updatePspSiteTokenExpired(): Boolean = tokenExpired()

    private fun updatePspSiteAuthStep(expired: Boolean): b9.n_2<AuthResult> =
        if (expired) refreshToken() else o9.k_2<AuthResult> { updatePspSiteEmptyAuth() }

    private fun updatePspSiteEmptyAuth(): AuthResult = AuthResult()

    /**
     * No separate id is passed; the nullable AddPspSiteRequest is the whole payload besides the
     * token.
     */
    private fun updatePspSiteRequest(
        request: AddPspSiteRequest?,
        authResult: AuthResult
    ) = o9.m_2(
        androidx.fragment.app.v0_2.f(
            this,
            apiClient.updatePspSite(sharedPreferenceManager.sessionToken, request)
        )
    )

    private fun updateServiceEngineerTokenExpired(): Boolean = tokenExpired()

    private fun updateServiceEngineerAuthStep(expired: Boolean): b9.n_2<AuthResult> =
        if (expired) refreshToken() else o9.k_2<AuthResult> { updateServiceEngineerEmptyAuth() }

    private fun updateServiceEngineerEmptyAuth(): AuthResult = AuthResult()

    /**
     * Same pattern as the checklist update: a nullable Int id and a nullable body go to
     * updateServiceEngineer.
     */
    private fun updateServiceEngineerRequest(
        id: Int?,
        request: UpdateServiceEngineerRequest?,
        authResult: AuthResult
    ) = o9.m_2(
        androidx.fragment.app.v0_2.f(
            this,
            apiClient.updateServiceEngineer(sharedPreferenceManager.sessionToken, id, request)
        )
    )

    private fun updateUserProfileTokenExpired(): Boolean = tokenExpired()

    private fun updateUserProfileAuthStep(expired: Boolean): b9.n_2<AuthResult> =
        if (expired) refreshToken() else o9.k_2<AuthResult> { updateUserProfileEmptyAuth() }

    private fun updateUserProfileEmptyAuth(): AuthResult = AuthResult()

    /**
     * Unlike the other request methods, the o9.m_2 value is handed to o9.q_2 together with a
     * lambda typed User to User that calls updateUserProfileFillAddress.
     */
    private fun updateUserProfileRequest(
        userId: String,
        userProfileRequest: UserProfileUpdateRequest,
        authResult: AuthResult
    ) = o9.q_2(
        o9.m_2(
            androidx.fragment.app.v0_2.f(
                this,
                apiClient.updateUserProfile(sharedPreferenceManager.sessionToken, userId, userProfileRequest)
            )
        )
    ) { user: User -> updateUserProfileFillAddress(user) }

    // Copies the primary address into the user's flat address fields.
    private fun updateUserProfileFillAddress(user: User): User {
        // Mutates and returns the same User instance. When primaryAddress is null, each of the six
        // fields becomes null, so any address already on the user is cleared rather than kept.
        val primaryAddress: PrimaryAddress? = user.primaryAddress
        user.address = primaryAddress?.addressLine1
        user.addressLine2 = primaryAddress?.addressLine2
        user.locality = primaryAddress?.locality
        // region is written into city. No field named region is set on User here.
        user.city = primaryAddress?.region
        // For example, a primaryAddress with postalCode "12345" and a null country gives zip
        // "12345" and a null country.
        user.zip = primaryAddress?.postalCode
        user.country = primaryAddress?.country
        return user
    }

    private fun uploadSitePrepTokenExpired(): Boolean = tokenExpired()

    private fun uploadSitePrepAuthStep(expired: Boolean): b9.n_2<AuthResult> =
        if (expired) refreshToken() else o9.k_2<AuthResult> { uploadSitePrepEmptyAuth() }

    private fun uploadSitePrepEmptyAuth(): AuthResult = AuthResult()

    /**
     * authResult is typed Any? here instead of AuthResult, so any value can be supplied. fileName
     * and sitePrepFile, of type eb.u_2.c, go to apiClient.uploadSitePrep alongside id.
     */
    private fun uploadSitePrepRequest(
        id: Int?,
        fileName: String?,
        sitePrepFile: eb.u_2.c?,
        authResult: Any?
    ) = o9.m_2(
        androidx.fragment.app.v0_2.f(
            this,
            apiClient.uploadSitePrep(sharedPreferenceManager.sessionToken, id, fileName, sitePrepFile)
        )
    )

    /**
     * Returns tokenExpired() unchanged, so at any moment it reports the same state as every other
     * ...TokenExpired predicate in this class.
     */
    private fun uploadSitePrepReportTokenExpired(): Boolean = tokenExpired()
}
