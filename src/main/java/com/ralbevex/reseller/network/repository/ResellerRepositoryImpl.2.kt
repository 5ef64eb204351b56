/*
 * Gives Java-style static access to the inner workings of ResellerRepositoryImpl through a
 * companion object of @JvmStatic functions. Each of them passes its arguments, unchanged and with
 * no checks, to one backtick-named function and returns that function's value. Most follow a few
 * shapes. Some take no arguments and return AuthResult. Some take the repository as _outer and
 * return Boolean?. The rest take _outer plus an emit Boolean, or request values with a trailing
 * AuthResult or Any?, and return n_2. A few map one value to another, such as User, AllJsonList,
 * OrganizationUsersResponse, a country list, JobTitleResponse or a0_2. Nothing here keeps state or
 * catches exceptions, so results, nulls and throws come straight from each target.
 */
package com.ralbevex.reseller.network.repository

import android.util.Pair
import b9.n_2
import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityRequest
import com.ralbevex.reseller.data.model.customer.JobTitleResponse
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.AddDeviceRequest
import com.ralbevex.reseller.data.model.customer.request.CheckEoiRequest
import com.ralbevex.reseller.data.model.eoi.offline.AllJsonList
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.data.model.filter.SaveCoveragePrefRequest
import com.ralbevex.reseller.data.model.login.User
import com.ralbevex.reseller.data.model.notification.NotificationRequest
import com.ralbevex.reseller.data.model.printer.alerthistory.request.AlertSolutionRequest
import com.ralbevex.reseller.data.model.printer.info.request.PrinterUsageRequest
import com.ralbevex.reseller.data.model.siteprep.request.CreateSitePrepRequest
import com.ralbevex.reseller.data.model.siteprep.request.UpdateServiceEngineerRequest
import com.ralbevex.reseller.data.model.siteprep.survey.Checklist
import com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo
import com.ralbevex.reseller.data.model.user.OrganizationUsersResponse
import com.ralbevex.reseller.data.model.user.UserProfileUpdateRequest
import com.ralbevex.reseller.network.ResellerRepository
import ga.g_2
import java.util.LinkedHashMap
import oc.a0_2

/**
 * Implements ResellerRepository. A companion object has no implicit ResellerRepositoryImpl
 * receiver, so every forwarder whose target needs an instance takes it explicitly as _outer. The
 * target works with whichever instance the caller passes, not with one the companion picks.
 */
class ResellerRepositoryImpl : ResellerRepository {

    // Static entry points that forward to the lambda bodies declared with the rest of the class.
    companion object {

        @JvmStatic
        fun checkIfEoiExistsResult(): AuthResult {
            return `checkIfEoiExists$lambda_630$lambda_629`()
        }
        /**
         * This is the flag kind: only the instance is forwarded. The Boolean? is returned with no
         * default, so a null from the target reaches the caller, who must handle null separately
         * from false.
         */
        @JvmStatic
        fun getUsageWithDateSelectionFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `getUsageWithDateSelection$lambda_62`(_outer)
        }
        /**
         * This is the emit kind: the instance and the emit value go to the target in the same
         * order. The n_2 result comes back uninspected; this function never branches on emit
         * itself.
         */
        @JvmStatic
        fun searchCustomerList2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `searchCustomerList$lambda_52`(_outer, emit)
        }
        @JvmStatic
        fun updateEoiSurveyDetailsFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `updateEoiSurveyDetails$lambda_232`(_outer)
        }
        /**
         * Only the AllJsonList value is passed, with no repository instance. The target therefore
         * has nothing but data and its own reach to build the AllJsonList it returns, which may or
         * may not be the same object.
         */
        @JvmStatic
        fun getAllJsonList2(data: AllJsonList): AllJsonList {
            return `getAllJsonList$lambda_537$lambda_536`(data)
        }
        @JvmStatic
        fun getCaseOfProactiveAction2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getCaseOfProactiveAction$lambda_498`(_outer, emit)
        }
        @JvmStatic
        fun getAlertHistoryFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `getAlertHistory$lambda_317`(_outer)
        }
        @JvmStatic
        fun addPspSite2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `addPspSite$lambda_169`(_outer, emit)
        }
        @JvmStatic
        fun saveFeedbackFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `saveFeedback$lambda_398`(_outer)
        }
        @JvmStatic
        fun addCustomerDevice2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `addCustomerDevice$lambda_177`(_outer, emit)
        }
        /**
         * addCustomerDevice has three entry points with different targets and signatures: this one
         * (request plus AuthResult), addCustomerDevice2 (emit) and addCustomerDeviceResult (no
         * arguments). They are not interchangeable, so a caller must pick the one whose signature
         * matches the step it needs.
         */
        @JvmStatic
        fun addCustomerDeviceWithRequest(
            _outer: ResellerRepositoryImpl,
            request: AddDeviceRequest,
            result: AuthResult,
        ): n_2 {
            return `addCustomerDevice$lambda_179`(_outer, request, result)
        }
        @JvmStatic
        fun updateUserProfileResult(): AuthResult {
            return `updateUserProfile$lambda_25$lambda_24`()
        }
        @JvmStatic
        fun checkForAppUpdateResult(): AuthResult {
            return `checkForAppUpdate$lambda_6$lambda_5`()
        }
        /**
         * The numeric suffix does not mark a version or an order. getActivePlanList2 takes emit
         * and getActivePlanListResult takes nothing, while this one takes a String value and an
         * AuthResult and reaches yet another target.
         */
        @JvmStatic
        fun getActivePlanList3(
            _outer: ResellerRepositoryImpl,
            value: String, result: AuthResult,
        ): n_2 {
            return `getActivePlanList$lambda_569`(_outer, value, result)
        }
        @JvmStatic
        fun sendNotificationTokenToServer2(
            _outer: ResellerRepositoryImpl,
            request: NotificationRequest, result: AuthResult,
        ): n_2 {
            return `sendNotificationTokenToServer$lambda_45`(_outer, request, result)
        }
        /**
         * filterId is Int?, and no null check happens here. A call such as activateFilter2(repo,
         * null, result) passes the null straight to the target, which alone decides what a missing
         * filter id means.
         */
        @JvmStatic
        fun activateFilter2(
            _outer: ResellerRepositoryImpl,
            filterId: Int?, result: AuthResult,
        ): n_2 {
            return `activateFilter$lambda_550`(_outer, filterId, result)
        }
        @JvmStatic
        fun getCaseCount2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getCaseCount$lambda_339`(_outer, emit)
        }
        @JvmStatic
        fun createCustomerContactResult(): AuthResult {
            return `createCustomerContact$lambda_186$lambda_185`()
        }
        @JvmStatic
        fun updateCheckListFilledInfoFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `updateCheckListFilledInfo$lambda_272`(_outer)
        }
        /**
         * saveAndSubmitEORU is reachable three ways: this no-argument AuthResult builder,
         * saveAndSubmitEORU2 taking emit, and saveAndSubmitEORUFlag returning Boolean?. Each calls
         * a different target, so changing one leaves the other two as they were.
         */
        @JvmStatic
        fun saveAndSubmitEORUResult(): AuthResult {
            return `saveAndSubmitEORU$lambda_580$lambda_579`()
        }
        @JvmStatic
        fun getCaseOfAlertFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `getCaseOfAlert$lambda_492`(_outer)
        }
        @JvmStatic
        fun getOnsiteVisitActivitiesResult(): AuthResult {
            return `getOnsiteVisitActivities$lambda_514$lambda_513`()
        }
        @JvmStatic
        fun getSunspotModels2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getSunspotModels$lambda_618`(_outer, emit)
        }
        @JvmStatic
        fun getCaseList2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getCaseList$lambda_348`(_outer, emit)
        }
        @JvmStatic
        fun resellerPrinterLimitFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `resellerPrinterLimit$lambda_551`(_outer)
        }
        @JvmStatic
        fun updateCaseActivity2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `updateCaseActivity$lambda_461`(_outer, emit)
        }
        @JvmStatic
        fun updateCheckListFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `updateCheckList$lambda_200`(_outer)
        }
        @JvmStatic
        fun deleteCaseFile2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `deleteCaseFile$lambda_522`(_outer, emit)
        }
        /**
         * serial and brandId are non-null Strings. Kotlin adds parameter null checks to public
         * functions, so a Java caller passing null fails here, before the target runs. Both are
         * the same type, so swapping them compiles silently and sends the wrong values to the
         * target.
         */
        @JvmStatic
        fun validateSerialNumber2(
            _outer: ResellerRepositoryImpl,
            serial: String, brandId: String, result: AuthResult,
        ): n_2 {
            return `validateSerialNumber$lambda_162`(_outer, serial, brandId, result)
        }
        @JvmStatic
        fun uploadSitePrepReportResult(): AuthResult {
            return `uploadSitePrepReport$lambda_286$lambda_285`()
        }
        @JvmStatic
        fun assignedUserCases2(
            _outer: ResellerRepositoryImpl,
            result: AuthResult,
        ): n_2 {
            return `assignedUserCases$lambda_81`(_outer, result)
        }
        /**
         * map is star-projected as Map<*, *>, so any key and value types are accepted at compile
         * time. It is forwarded as it stands, between the request and the AuthResult; whether its
         * entries fit is decided only inside the target.
         */
        @JvmStatic
        fun updateCaseActivityWithRequest(
            _outer: ResellerRepositoryImpl,
            request: CreateCaseActivityRequest,
            map: Map<*, *>,
            result: AuthResult,
        ): n_2 {
            return `updateCaseActivity$lambda_462`(_outer, request, map, result)
        }
        @JvmStatic
        fun solveAlertResult(): AuthResult {
            return `solveAlert$lambda_502$lambda_501`()
        }
        /**
         * The first value is a PrinterUsageRequest despite the name used_date. It is followed by
         * two Strings and an Any? in the slot where other forwarders put an AuthResult. All four
         * go over in the same order, so value and value1 must not be swapped by callers.
         */
        @JvmStatic
        fun getPrinterUsageWithDateSelection2(
            _outer: ResellerRepositoryImpl,
            used_date: PrinterUsageRequest, value: String, value1: String, extra: Any?,
        ): n_2 {
            return `getPrinterUsageWithDateSelection$lambda_361`(_outer, used_date, value, value1, extra)
        }
        /**
         * createSitePrep2 takes the request and an AuthResult, while createSitePrepPage takes only
         * emit and reaches a different target. Only this one carries a CreateSitePrepRequest.
         */
        @JvmStatic
        fun createSitePrep2(
            _outer: ResellerRepositoryImpl,
            request: CreateSitePrepRequest, result: AuthResult,
        ): n_2 {
            return `createSitePrep$lambda_195`(_outer, request, result)
        }
        @JvmStatic
        fun getDefaultCustomerSiteResult(): AuthResult {
            return `getDefaultCustomerSite$lambda_173$lambda_172`()
        }
        @JvmStatic
        fun getCaseOfAlert2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getCaseOfAlert$lambda_494`(_outer, emit)
        }
        @JvmStatic
        fun getEndOfInstallationResult(): AuthResult {
            return `getEndOfInstallation$lambda_132$lambda_131`()
        }
        @JvmStatic
        fun getEndOfRampUp2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getEndOfRampUp$lambda_576`(_outer, emit)
        }
        @JvmStatic
        fun sitePreparationSurveyFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `sitePreparationSurvey$lambda_196`(_outer)
        }
        @JvmStatic
        fun getPrinterProactiveActionsFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `getPrinterProactiveActions$lambda_350`(_outer)
        }
        @JvmStatic
        fun saveAndSubmitEoiOfflineResult(): AuthResult {
            return `saveAndSubmitEoiOffline$lambda_540$lambda_539`()
        }
        @JvmStatic
        fun getTroubleshootingSolutionResult(): AuthResult {
            return `getTroubleshootingSolution$lambda_372$lambda_371`()
        }
        @JvmStatic
        fun getEoiDetailsFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `getEoiDetails$lambda_141`(_outer)
        }
        @JvmStatic
        fun deleteCaseActivityResult(): AuthResult {
            return `deleteCaseActivity$lambda_455$lambda_454`()
        }
        @JvmStatic
        fun getPrinterRecommendedMaintenance2(
            _outer: ResellerRepositoryImpl,
            serialNumber: String, gRSID: String, result: AuthResult,
        ): n_2 {
            return `getPrinterRecommendedMaintenance$lambda_377`(_outer, serialNumber, gRSID, result)
        }
        /**
         * checkForAppUpdate2 (emit), checkForAppUpdateFlag (Boolean?) and checkForAppUpdateResult
         * (no arguments) each call their own target. The flag does not report on the n_2 this
         * function returns unless their targets make it so.
         */
        @JvmStatic
        fun checkForAppUpdate2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `checkForAppUpdate$lambda_6`(_outer, emit)
        }
        @JvmStatic
        fun checkForAppUpdateFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `checkForAppUpdate$lambda_4`(_outer)
        }
        /**
         * This maps one User to a User with no instance or other input, so anything the target
         * adds must come from the given user or from its own reach.
         */
        @JvmStatic
        fun updateUserProfileUser(user: User): User {
            return `updateUserProfile$lambda_27$lambda_26`(user)
        }
        @JvmStatic
        fun getCustomerStatus2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getCustomerStatus$lambda_592`(_outer, emit)
        }
        @JvmStatic
        fun maintenanceCountFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `maintenanceCount$lambda_325`(_outer)
        }
        /**
         * matchLinuhOnly is the only Boolean among the arguments and goes fourth, after serial and
         * brandId and before the Any? extra. The order matters because serial and brandId share
         * the String type.
         */
        @JvmStatic
        fun getPrinterMaintenanceKit2(
            _outer: ResellerRepositoryImpl,
            serial: String, brandId: String, matchLinuhOnly: Boolean, extra: Any?,
        ): n_2 {
            return `getPrinterMaintenanceKit$lambda_345`(_outer, serial, brandId, matchLinuhOnly, extra)
        }
        @JvmStatic
        fun getSitePrepForPrinterFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `getSitePrepForPrinter$lambda_378`(_outer)
        }
        /**
         * userId is a primitive Int here, so Java callers cannot pass null. Zero or negative ids
         * are forwarded unchecked.
         */
        @JvmStatic
        fun getCasePartsActivities2(
            _outer: ResellerRepositoryImpl,
            userId: Int, result: AuthResult,
        ): n_2 {
            return `getCasePartsActivities$lambda_511`(_outer, userId, result)
        }
        @JvmStatic
        fun caseSupportedModelsResult(): AuthResult {
            return `caseSupportedModels$lambda_490$lambda_489`()
        }
        /**
         * Unlike most n_2 forwarders, this one takes neither emit nor an AuthResult: the instance
         * and the g_2 insertData value are its only arguments.
         */
        @JvmStatic
        fun saveEoiOfflineData2(
            _outer: ResellerRepositoryImpl,
            insertData: g_2,
        ): n_2 {
            return `saveEoiOfflineData$lambda_556`(_outer, insertData)
        }
        /**
         * customerSiteId may be null, and customerInfo must not be. Both go to the target along
         * with the AuthResult, with no check that a site id was given.
         */
        @JvmStatic
        fun updateOperatorsInformation2(
            _outer: ResellerRepositoryImpl,
            customerSiteId: Int?, customerInfo: CustomerInfo, result: AuthResult,
        ): n_2 {
            return `updateOperatorsInformation$lambda_271`(_outer, customerSiteId, customerInfo, result)
        }
        /**
         * This is a mapper that also receives the instance. The target can use repository members
         * while turning one OrganizationUsersResponse into another, so calling it with a different
         * repository may give a different result.
         */
        @JvmStatic
        fun getOrganizationUsersResponse(_outer: ResellerRepositoryImpl, it: OrganizationUsersResponse): OrganizationUsersResponse {
            return `getOrganizationUsers$lambda_406$lambda_405`(_outer, it)
        }
        @JvmStatic
        fun updatePspSite2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `updatePspSite$lambda_282`(_outer, emit)
        }
        @JvmStatic
        fun uploadSitePrepReportFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `uploadSitePrepReport$lambda_284`(_outer)
        }
        @JvmStatic
        fun getActivePlanListResult(): AuthResult {
            return `getActivePlanList$lambda_564$lambda_563`()
        }
        /**
         * search is forwarded unchanged, with no trimming, and an empty string reaches the target
         * as an empty string.
         */
        @JvmStatic
        fun getAccessoryList2(
            _outer: ResellerRepositoryImpl,
            search: String, result: AuthResult,
        ): n_2 {
            return `getAccessoryList$lambda_219`(_outer, search, result)
        }
        @JvmStatic
        fun getPrinterPrintCareResult(): AuthResult {
            return `getPrinterPrintCare$lambda_392$lambda_391`()
        }
        @JvmStatic
        fun getJobTitleList2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getJobTitleList$lambda_151`(_outer, emit)
        }
        @JvmStatic
        fun customerList2(
            _outer: ResellerRepositoryImpl,
            result: AuthResult,
        ): n_2 {
            return `customerList$lambda_49`(_outer, result)
        }
        @JvmStatic
        fun sendNotificationTokenToServerFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `sendNotificationTokenToServer$lambda_42`(_outer)
        }
        @JvmStatic
        fun getPrintHeadHistoryResult(): AuthResult {
            return `getPrintHeadHistory$lambda_306$lambda_305`()
        }
        /**
         * url comes first, then the UserProfileUpdateRequest, then the AuthResult.
         * updateUserProfileUser and updateUserProfileResult reach other targets and take none of
         * these values.
         */
        @JvmStatic
        fun updateUserProfile2(
            _outer: ResellerRepositoryImpl,
            url: String, request: UserProfileUpdateRequest, result: AuthResult,
        ): n_2 {
            return `updateUserProfile$lambda_27`(_outer, url, request, result)
        }
        @JvmStatic
        fun pendingInvitationsCount2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `pendingInvitationsCount$lambda_116`(_outer, emit)
        }
        @JvmStatic
        fun getOrganizationSitesFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `getOrganizationSites$lambda_504`(_outer)
        }
        @JvmStatic
        fun getEndOfRampUpResult(): AuthResult {
            return `getEndOfRampUp$lambda_576$lambda_575`()
        }
        @JvmStatic
        fun updateCaseOwner2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `updateCaseOwner$lambda_426`(_outer, emit)
        }
        /**
         * checkListId is Int? and is forwarded without a null check, together with a non-null
         * Checklist. The target decides how a null id is handled.
         */
        @JvmStatic
        fun updateCheckList2(
            _outer: ResellerRepositoryImpl,
            checkListId: Int?, checklist: Checklist, result: AuthResult,
        ): n_2 {
            return `updateCheckList$lambda_203`(_outer, checkListId, checklist, result)
        }
        @JvmStatic
        fun updateExistingCustomerContact2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `updateExistingCustomerContact$lambda_294`(_outer, emit)
        }
        @JvmStatic
        fun getPrintHeadHistoryFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `getPrintHeadHistory$lambda_304`(_outer)
        }
        /**
         * Despite the suffix, this has the emit shape, while customerList2 takes an AuthResult.
         * The two reach different targets, so the name alone does not show which call is needed.
         */
        @JvmStatic
        fun customerListPage(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `customerList$lambda_48`(_outer, emit)
        }
        @JvmStatic
        fun getSitePreparations2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getSitePreparations$lambda_206`(_outer, emit)
        }
        @JvmStatic
        fun getPrinterToPair2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getPrinterToPair$lambda_254`(_outer, emit)
        }
        @JvmStatic
        fun getOrderPartDetail2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getOrderPartDetail$lambda_626`(_outer, emit)
        }
        @JvmStatic
        fun getAlertHistoryDetail2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getAlertHistoryDetail$lambda_331`(_outer, emit)
        }
        @JvmStatic
        fun getAssignedCasesListResult(): AuthResult {
            return `getAssignedCasesList$lambda_128$lambda_127`()
        }
        @JvmStatic
        fun getFilterListFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `getFilterList$lambda_543`(_outer)
        }
        @JvmStatic
        fun getCustomerProactiveActionsUnsortedFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `getCustomerProactiveActionsUnsorted$lambda_603`(_outer)
        }
        @JvmStatic
        fun addCustomerPrinterResult(): AuthResult {
            return `addCustomerPrinter$lambda_165$lambda_164`()
        }
        @JvmStatic
        fun getMobileModels2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getMobileModels$lambda_157`(_outer, emit)
        }
        @JvmStatic
        fun getAlertSolution2(
            _outer: ResellerRepositoryImpl,
            getAlertRequest: AlertSolutionRequest, result: AuthResult,
        ): n_2 {
            return `getAlertSolution$lambda_418`(_outer, getAlertRequest, result)
        }
        /**
         * The result is android.util.Pair<*, *>, star-projected. Callers read first and second as
         * untyped values and must cast them, and a wrong cast fails only at run time.
         */
        @JvmStatic
        fun refreshTokenPair(_outer: ResellerRepositoryImpl, response: a0_2): Pair<*, *> {
            return `refreshToken$lambda_10$lambda_9`(_outer, response)
        }
        @JvmStatic
        fun createCustomerContact2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `createCustomerContact$lambda_186`(_outer, emit)
        }
        @JvmStatic
        fun getPrintCutModelsFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `getPrintCutModels$lambda_620`(_outer)
        }
        @JvmStatic
        fun getUsageCountResult(): AuthResult {
            return `getUsageCount$lambda_60$lambda_59`()
        }
        @JvmStatic
        fun getUserRoles2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getUserRoles$lambda_32`(_outer, emit)
        }
        @JvmStatic
        fun getUserRolesFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `getUserRoles$lambda_30`(_outer)
        }
        @JvmStatic
        fun saveFeedbackResult(): AuthResult {
            return `saveFeedback$lambda_400$lambda_399`()
        }
        /**
         * The map is a java.util.LinkedHashMap, which iterates in insertion order. Callers
         * iterating the returned countries therefore see whatever order the target inserted them
         * in, not a sorted one.
         */
        @JvmStatic
        fun getCountriesMap(_outer: ResellerRepositoryImpl, countries: List<*>): LinkedHashMap<*, *> {
            return `getCountries$lambda_88$lambda_87`(_outer, countries)
        }
        @JvmStatic
        fun saveAndSubmitEORU2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `saveAndSubmitEORU$lambda_580`(_outer, emit)
        }
        @JvmStatic
        fun getAssignedCasesList2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getAssignedCasesList$lambda_128`(_outer, emit)
        }
        @JvmStatic
        fun getCustomerProactiveActionsUnsorted2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getCustomerProactiveActionsUnsorted$lambda_605`(_outer, emit)
        }
        @JvmStatic
        fun getCaseContactInfoFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `getCaseContactInfo$lambda_463`(_outer)
        }
        /**
         * This takes the serial number and an Any? extra, with no AuthResult. The extra value is
         * passed as it stands, null included.
         */
        @JvmStatic
        fun getMaintenanceCount2(
            _outer: ResellerRepositoryImpl,
            serialNumber: String, extra: Any?,
        ): n_2 {
            return `getMaintenanceCount$lambda_336`(_outer, serialNumber, extra)
        }
        @JvmStatic
        fun getCustomerProactiveActions2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getCustomerProactiveActions$lambda_600`(_outer, emit)
        }
        /**
         * This takes an AuthResult, where getMobileModels2 takes emit, and each calls its own
         * target. Both return n_2, so the compiler cannot catch picking the wrong one.
         */
        @JvmStatic
        fun getMobileModelsList(_outer: ResellerRepositoryImpl, result: AuthResult): n_2 {
            return `getMobileModels$lambda_158`(_outer, result)
        }
        @JvmStatic
        fun updateCasePriority2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `updateCasePriority$lambda_430`(_outer, emit)
        }
        @JvmStatic
        fun deleteSitePreparationResult(): AuthResult {
            return `deleteSitePreparation$lambda_246$lambda_245`()
        }
        @JvmStatic
        fun eoiSitePrepCount2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `eoiSitePrepCount$lambda_112`(_outer, emit)
        }
        @JvmStatic
        fun getPendingCustomers2(
            _outer: ResellerRepositoryImpl,
            result: AuthResult,
        ): n_2 {
            return `getPendingCustomers$lambda_148`(_outer, result)
        }
        /**
         * Here the parameter order (request, _outer, result) differs from the target's order
         * (_outer, request, result), and this function reorders them. A Java caller writes
         * updateEoiSurveyDetailsWithRequest(req, repo, res), and the target receives (repo, req,
         * res).
         */
        @JvmStatic
        fun updateEoiSurveyDetailsWithRequest(
            request: EoiSurveyDetailRequest,
            _outer: ResellerRepositoryImpl,
            result: AuthResult,
        ): n_2 {
            return `updateEoiSurveyDetails$lambda_235`(_outer, request, result)
        }
        @JvmStatic
        fun elevateCaseToHp2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `elevateCaseToHp$lambda_526`(_outer, emit)
        }
        @JvmStatic
        fun customerCases2(
            _outer: ResellerRepositoryImpl,
            serialnumber: String, result: AuthResult,
        ): n_2 {
            return `customerCases$lambda_73`(_outer, serialnumber, result)
        }
        @JvmStatic
        fun uploadSitePrepResult(): AuthResult {
            return `uploadSitePrep$lambda_388$lambda_387`()
        }
        @JvmStatic
        fun submitSitePrepSurveyFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `submitSitePrepSurvey$lambda_276`(_outer)
        }
        @JvmStatic
        fun coverageFilterOptions2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `coverageFilterOptions$lambda_98`(_outer, emit)
        }
        @JvmStatic
        fun getCustomerDetailCount2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getCustomerDetailCount$lambda_56`(_outer, emit)
        }
        @JvmStatic
        fun getActivePlanList2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getActivePlanList$lambda_564`(_outer, emit)
        }
        @JvmStatic
        fun getRampUpStatus2(
            _outer: ResellerRepositoryImpl,
            serialNumber: String, result: AuthResult,
        ): n_2 {
            return `getRampUpStatus$lambda_589`(_outer, serialNumber, result)
        }
        /**
         * id is Int? and is passed without a null check, ahead of the non-null
         * UpdateServiceEngineerRequest and the AuthResult.
         */
        @JvmStatic
        fun updateServiceEngineer2(
            _outer: ResellerRepositoryImpl,
            id: Int?, request: UpdateServiceEngineerRequest, result: AuthResult,
        ): n_2 {
            return `updateServiceEngineer$lambda_267`(_outer, id, request, result)
        }
        @JvmStatic
        fun getRampUpStatusFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `getRampUpStatus$lambda_586`(_outer)
        }
        /**
         * The parameter named URL holds a CheckEoiRequest, not a string. It is forwarded with the
         * AuthResult, and checkIfEoiExistsResult reaches a separate, no-argument target.
         */
        @JvmStatic
        fun checkIfEoiExists2(
            _outer: ResellerRepositoryImpl,
            URL: CheckEoiRequest, result: AuthResult,
        ): n_2 {
            return `checkIfEoiExists$lambda_631`(_outer, URL, result)
        }
        @JvmStatic
        fun sendNotificationTokenToServerResult(): AuthResult {
            return `sendNotificationTokenToServer$lambda_44$lambda_43`()
        }
        @JvmStatic
        fun getPrintCutModels2(
            _outer: ResellerRepositoryImpl,
            result: AuthResult,
        ): n_2 {
            return `getPrintCutModels$lambda_623`(_outer, result)
        }
        @JvmStatic
        fun createSitePrepPage(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `createSitePrep$lambda_194`(_outer, emit)
        }
        @JvmStatic
        fun submitEoiSignature2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `submitEoiSignature$lambda_298`(_outer, emit)
        }
        /**
         * This takes a query String and an Any? extra, with no AuthResult.
         * getSitePrepForPrinterFlag reads a Boolean? through a different target.
         */
        @JvmStatic
        fun getSitePrepForPrinter2(
            _outer: ResellerRepositoryImpl,
            query: String, extra: Any?,
        ): n_2 {
            return `getSitePrepForPrinter$lambda_381`(_outer, query, extra)
        }
        /**
         * This maps a JobTitleResponse to a LinkedHashMap<*, *> using the instance. Entry types
         * are star-projected, so callers must cast keys and values, and iteration follows the
         * target's insertion order.
         */
        @JvmStatic
        fun getJobTitleListMap(_outer: ResellerRepositoryImpl, result: JobTitleResponse): LinkedHashMap<*, *> {
            return `getJobTitleList$lambda_153$lambda_152`(_outer, result)
        }
        /**
         * ID is a String, not an Int, and comes before the request. An empty ID is forwarded as an
         * empty ID.
         */
        @JvmStatic
        fun editSitePreparationInfo2(
            _outer: ResellerRepositoryImpl,
            ID: String, createSitePrepRequest: CreateSitePrepRequest, result: AuthResult,
        ): n_2 {
            return `editSitePreparationInfo$lambda_251`(_outer, ID, createSitePrepRequest, result)
        }
        @JvmStatic
        fun searchEndOfInstallationFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `searchEndOfInstallation$lambda_137`(_outer)
        }
        /**
         * This AuthResult form and getAssignedCasesList2, which takes emit, reach different
         * targets, and getAssignedCasesListResult reaches a third. The suffix says nothing about
         * paging.
         */
        @JvmStatic
        fun getAssignedCasesListPage(
            _outer: ResellerRepositoryImpl,
            result: AuthResult,
        ): n_2 {
            return `getAssignedCasesList$lambda_129`(_outer, result)
        }
        @JvmStatic
        fun addCustomerDeviceResult(): AuthResult {
            return `addCustomerDevice$lambda_177$lambda_176`()
        }
        /**
         * serialNumber, gRSID and modelNumber are all Strings, passed in that order before the
         * AuthResult. Mixing them up still compiles, so callers must keep the order by hand.
         */
        @JvmStatic
        fun getPrinterAlerts2(
            _outer: ResellerRepositoryImpl,
            serialNumber: String, gRSID: String, modelNumber: String, result: AuthResult,
        ): n_2 {
            return `getPrinterAlerts$lambda_474`(_outer, serialNumber, gRSID, modelNumber, result)
        }
        @JvmStatic
        fun activateFilterFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `activateFilter$lambda_547`(_outer)
        }
        @JvmStatic
        fun saveAndSubmitEORUFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `saveAndSubmitEORU$lambda_578`(_outer)
        }
        @JvmStatic
        fun updateCaseOwnerResult(): AuthResult {
            return `updateCaseOwner$lambda_426$lambda_425`()
        }
        @JvmStatic
        fun getOrganizationUsersResult(): AuthResult {
            return `getOrganizationUsers$lambda_404$lambda_403`()
        }
        /**
         * addCustomerPrinter has three entry points: this one taking the AddCustomerPrinterRequest
         * and an AuthResult, addCustomerPrinter2 taking emit, and addCustomerPrinterResult taking
         * nothing. Only this one carries the request.
         */
        @JvmStatic
        fun addCustomerPrinterWithRequest(
            _outer: ResellerRepositoryImpl,
            request: AddCustomerPrinterRequest, result: AuthResult,
        ): n_2 {
            return `addCustomerPrinter$lambda_166`(_outer, request, result)
        }
        @JvmStatic
        fun getOnsiteVisitActivities2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getOnsiteVisitActivities$lambda_514`(_outer, emit)
        }
        /**
         * caseId is a primitive Int, so null is impossible from either language. The value and the
         * AuthResult reach the target untouched.
         */
        @JvmStatic
        fun getCaseChat2(
            _outer: ResellerRepositoryImpl,
            caseId: Int, result: AuthResult,
        ): n_2 {
            return `getCaseChat$lambda_435`(_outer, caseId, result)
        }
        @JvmStatic
        fun addCustomerPrinter2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `addCustomerPrinter$lambda_165`(_outer, emit)
        }
        @JvmStatic
        fun updateCasePriorityResult(): AuthResult {
            return `updateCasePriority$lambda_430$lambda_429`()
        }
        @JvmStatic
        fun customerCasesFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `customerCases$lambda_70`(_outer)
        }
        /**
         * This takes an AuthResult, while pendingInvitationsCount2 takes emit, and each has its
         * own target.
         */
        @JvmStatic
        fun pendingInvitationsCountPage(
            _outer: ResellerRepositoryImpl,
            result: AuthResult,
        ): n_2 {
            return `pendingInvitationsCount$lambda_117`(_outer, result)
        }
        @JvmStatic
        fun sendCaseChatToHpAgentResult(): AuthResult {
            return `sendCaseChatToHpAgent$lambda_442$lambda_441`()
        }
        @JvmStatic
        fun getOrganizationUsers2(
            _outer: ResellerRepositoryImpl,
            emit: Boolean,
        ): n_2 {
            return `getOrganizationUsers$lambda_404`(_outer, emit)
        }
        @JvmStatic
        fun getFeedbackResult(): AuthResult {
            return `getFeedback$lambda_396$lambda_395`()
        }
        /**
         * The SaveCoveragePrefRequest and the AuthResult are forwarded in order. Nothing is
         * validated here, so checks on the preference happen only inside the target, if anywhere.
         */
        @JvmStatic
        fun saveCoveragePreference2(
            _outer: ResellerRepositoryImpl,
            request: SaveCoveragePrefRequest, result: AuthResult,
        ): n_2 {
            return `saveCoveragePreference$lambda_125`(_outer, request, result)
        }
        @JvmStatic
        fun changeResellerContextResult(): AuthResult {
            return `changeResellerContext$lambda_40$lambda_39`()
        }
        @JvmStatic
        fun caseSupportedModels2(
            _outer: ResellerRepositoryImpl,
            result: AuthResult,
        ): n_2 {
            return `caseSupportedModels$lambda_491`(_outer, result)
        }
        /**
         * Like the other flag forwarders, this returns the target's Boolean? unchanged, so null,
         * true and false are three separate outcomes for the caller.
         */
        @JvmStatic
        fun createCaseActivityFlag(_outer: ResellerRepositoryImpl): Boolean? {
            return `createCaseActivity$lambda_449`(_outer)
        }
    }
}
