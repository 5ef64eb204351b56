/*
 * Declares the data operations a reseller client relies on: context switching and tokens,
 * dashboard counts, customers and their printers, support cases and chats, proactive alerts, EOI
 * and EORU surveys, site preparations, coverage filters and user profiles. Nearly every method
 * hands back an RxJava 2 type, so values and errors reach a caller only through its subscription,
 * and RxJava 2 rejects null emissions, so no stream here can deliver null as a value.
 * getServiceCenterVersion is the one Single and resetAppDataOnLogout the one Completable. Related
 * calls are linked by shared model types rather than by shared state; for example, getAlertHistory
 * yields AlertHistory items that getAlertHistoryDetail accepts.
 */
package com.ralbevex.reseller.network;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import com.ralbevex.reseller.data.AppUpdateResponse;
import com.ralbevex.reseller.data.model.AuthResult;
import com.ralbevex.reseller.data.model.ResellerPrinterLimitResponse;
import com.ralbevex.reseller.data.model.ServiceCenterVersion;
import com.ralbevex.reseller.data.model.UpdateCustomerContactRequest;
import com.ralbevex.reseller.data.model.activeplans.ActivePlansResponse;
import com.ralbevex.reseller.data.model.activeplans.PrinterPlanDetailResponse;
import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomerPrintersResponse;
import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomersResponse;
import com.ralbevex.reseller.data.model.alerts.ProactiveActionSolutionResponse;
import com.ralbevex.reseller.data.model.alerts.ProactiveCloseActionRequest;
import com.ralbevex.reseller.data.model.alerts.SolveAlertResponse;
import com.ralbevex.reseller.data.model.cases.AlertSolutionResponse;
import com.ralbevex.reseller.data.model.cases.AssignedCases;
import com.ralbevex.reseller.data.model.cases.CaseActivitiesResponse;
import com.ralbevex.reseller.data.model.cases.CaseChatSendRequest;
import com.ralbevex.reseller.data.model.cases.CaseChatSendResponse;
import com.ralbevex.reseller.data.model.cases.CaseChatWithCustomerResponse;
import com.ralbevex.reseller.data.model.cases.CaseChatWithHpAgentResponse;
import com.ralbevex.reseller.data.model.cases.CaseContactInfoResponse;
import com.ralbevex.reseller.data.model.cases.CaseDetail;
import com.ralbevex.reseller.data.model.cases.CaseDetailResponse;
import com.ralbevex.reseller.data.model.cases.CaseElevationSupportResponse;
import com.ralbevex.reseller.data.model.cases.CaseOfAlertResponse;
import com.ralbevex.reseller.data.model.cases.CasePriorityUpdateResponse;
import com.ralbevex.reseller.data.model.cases.CaseSupportedModels;
import com.ralbevex.reseller.data.model.cases.CasesItem;
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityRequest;
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityResponse;
import com.ralbevex.reseller.data.model.cases.CreateHpCaseRequest;
import com.ralbevex.reseller.data.model.cases.CreateHpCaseResponse;
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest;
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpResponse;
import com.ralbevex.reseller.data.model.cases.ElevationCaseFileResponse;
import com.ralbevex.reseller.data.model.cases.OrderPartResponse;
import com.ralbevex.reseller.data.model.cases.OrganizationSite;
import com.ralbevex.reseller.data.model.cases.PrinterAlertsResponse;
import com.ralbevex.reseller.data.model.cases.PrinterCaseListResponse;
import com.ralbevex.reseller.data.model.cases.PrinterMaintenanceResponse;
import com.ralbevex.reseller.data.model.cases.UpdateCaseOwnerRequest;
import com.ralbevex.reseller.data.model.cases.UpdateCasePriorityRequest;
import com.ralbevex.reseller.data.model.cases.UpdateCaseStatusRequest;
import com.ralbevex.reseller.data.model.coveragearea.FilterItem;
import com.ralbevex.reseller.data.model.coveragearea.SaveCoverageAreaResponse;
import com.ralbevex.reseller.data.model.customer.AddCustomerPrinterResponse;
import com.ralbevex.reseller.data.model.customer.AddDeviceResponse;
import com.ralbevex.reseller.data.model.customer.AllSitesResponse;
import com.ralbevex.reseller.data.model.customer.CheckEoiResponse;
import com.ralbevex.reseller.data.model.customer.CustomerCaseResponse;
import com.ralbevex.reseller.data.model.customer.CustomerContact;
import com.ralbevex.reseller.data.model.customer.CustomerDetailCountResponse;
import com.ralbevex.reseller.data.model.customer.CustomerDetailResponse;
import com.ralbevex.reseller.data.model.customer.CustomerInfo;
import com.ralbevex.reseller.data.model.customer.CustomerItem;
import com.ralbevex.reseller.data.model.customer.CustomerPrinterResponse;
import com.ralbevex.reseller.data.model.customer.CustomerStatusDetail;
import com.ralbevex.reseller.data.model.customer.SiteItem;
import com.ralbevex.reseller.data.model.customer.ValidDeviceResponse;
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest;
import com.ralbevex.reseller.data.model.customer.request.AddDeviceRequest;
import com.ralbevex.reseller.data.model.customer.request.AddPspSiteRequest;
import com.ralbevex.reseller.data.model.customer.request.CheckEoiRequest;
import com.ralbevex.reseller.data.model.customer.request.CustomerContactRequest;
import com.ralbevex.reseller.data.model.customer.request.CustomerDetailRequest;
import com.ralbevex.reseller.data.model.dasdboard.DashboardActivePlanEORUCountResponse;
import com.ralbevex.reseller.data.model.dasdboard.DashboardAlertCountResponse;
import com.ralbevex.reseller.data.model.dasdboard.DashboardCaseCountResponse;
import com.ralbevex.reseller.data.model.dasdboard.DashboardPendingEoiSiteCountResponse;
import com.ralbevex.reseller.data.model.dasdboard.DashboardPendingInvitationsCountResponse;
import com.ralbevex.reseller.data.model.eoi.AccessoriesResponse;
import com.ralbevex.reseller.data.model.eoi.EOIResponse;
import com.ralbevex.reseller.data.model.eoi.EoiDetailsResponse;
import com.ralbevex.reseller.data.model.eoi.EoiSignatureResponse;
import com.ralbevex.reseller.data.model.eoi.EoiSurveyUpdatedResponse;
import com.ralbevex.reseller.data.model.eoi.ObstacleCategoryResponse;
import com.ralbevex.reseller.data.model.eoi.PendingEOI;
import com.ralbevex.reseller.data.model.eoi.PrintCutResponse;
import com.ralbevex.reseller.data.model.eoi.RipResponse;
import com.ralbevex.reseller.data.model.eoi.offline.AllJsonList;
import com.ralbevex.reseller.data.model.eoi.request.EoiSignatureRequest;
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest;
import com.ralbevex.reseller.data.model.eoru.EORUDetailRequest;
import com.ralbevex.reseller.data.model.eoru.EORUResponse;
import com.ralbevex.reseller.data.model.eoru.EORUSurveyUpdatedResponse;
import com.ralbevex.reseller.data.model.eoru.RampUpStatusResponse;
import com.ralbevex.reseller.data.model.filter.DefineCoverageResponse;
import com.ralbevex.reseller.data.model.filter.SaveCoveragePrefRequest;
import com.ralbevex.reseller.data.model.filter.SaveCoverageResponse;
import com.ralbevex.reseller.data.model.filter.SunspotModelsResponse;
import com.ralbevex.reseller.data.model.googlelocation.GoogleLocationResponse;
import com.ralbevex.reseller.data.model.googlelocation.PlaceDetailResponse;
import com.ralbevex.reseller.data.model.invites.InvitationsResponse;
import com.ralbevex.reseller.data.model.invites.ResendInvitationRequest;
import com.ralbevex.reseller.data.model.invites.ResendInvitationResponse;
import com.ralbevex.reseller.data.model.login.ContextSwitchRequest;
import com.ralbevex.reseller.data.model.login.LoginContext;
import com.ralbevex.reseller.data.model.login.LoginResponse;
import com.ralbevex.reseller.data.model.login.User;
import com.ralbevex.reseller.data.model.notification.NotificationRequest;
import com.ralbevex.reseller.data.model.printer.FeedbackResponse;
import com.ralbevex.reseller.data.model.printer.MaintenanceCountResponse;
import com.ralbevex.reseller.data.model.printer.PrinterPrintCareResponse;
import com.ralbevex.reseller.data.model.printer.PrintersResponse;
import com.ralbevex.reseller.data.model.printer.SavedFeedbackResponse;
import com.ralbevex.reseller.data.model.printer.SitePreparationForPrinterResponse;
import com.ralbevex.reseller.data.model.printer.UploadSitePreparationReportForPrinterResponse;
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertDetailResponse;
import com.ralbevex.reseller.data.model.printer.alerthistory.AlertHistory;
import com.ralbevex.reseller.data.model.printer.info.CaseCount;
import com.ralbevex.reseller.data.model.printer.info.MaintenanceCount;
import com.ralbevex.reseller.data.model.printer.info.contract.PrinterContract;
import com.ralbevex.reseller.data.model.printer.info.maintenance.MaintenanceKitResponse;
import com.ralbevex.reseller.data.model.printer.info.request.PrinterUsageRequest;
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistory;
import com.ralbevex.reseller.data.model.printer.proactivealertshistory.ProactiveActionsHistoryResponse;
import com.ralbevex.reseller.data.model.printer.request.FeedbackRequest;
import com.ralbevex.reseller.data.model.printer.statushistory.StatusHistory;
import com.ralbevex.reseller.data.model.siteprep.CompanyUpdateResponse;
import com.ralbevex.reseller.data.model.siteprep.CreateCustomerContactResponse;
import com.ralbevex.reseller.data.model.siteprep.CreateSitePrepResponse;
import com.ralbevex.reseller.data.model.siteprep.PrintCutModelsResponse;
import com.ralbevex.reseller.data.model.siteprep.PrinterSuggestionResponse;
import com.ralbevex.reseller.data.model.siteprep.SitePrepLanguagesResponse;
import com.ralbevex.reseller.data.model.siteprep.SitePrepReportResponse;
import com.ralbevex.reseller.data.model.siteprep.SitePrepResponse;
import com.ralbevex.reseller.data.model.siteprep.SitePreparation;
import com.ralbevex.reseller.data.model.siteprep.request.CompanyUpdateRequest;
import com.ralbevex.reseller.data.model.siteprep.request.CreateSitePrepRequest;
import com.ralbevex.reseller.data.model.siteprep.request.SitePrepSignatureRequest;
import com.ralbevex.reseller.data.model.siteprep.request.UpdateServiceEngineerRequest;
import com.ralbevex.reseller.data.model.siteprep.request.UpdatedCheckListRequest;
import com.ralbevex.reseller.data.model.siteprep.survey.Checklist;
import com.ralbevex.reseller.data.model.siteprep.survey.SectionInformationResponse;
import com.ralbevex.reseller.data.model.siteprep.survey.ServiceEngineerResponse;
import com.ralbevex.reseller.data.model.siteprep.survey.SitePrepSurveyResponse;
import com.ralbevex.reseller.data.model.siteprep.survey.UpdateCustomerContactResponse;
import com.ralbevex.reseller.data.model.usage.UsageResponse;
import com.ralbevex.reseller.data.model.user.OrganizationUsersResponse;
import com.ralbevex.reseller.data.model.user.UserProfileUpdateRequest;
import com.ralbevex.reseller.data.model.user.UserRoles;
import com.ralbevex.reseller.ui.base.BaseResponse;

import kotlin.Pair;

import io.realm.RealmList;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every call here except the four export methods and refreshCustomerData returns an Observable, a
 * Single or a Completable. Callers receive values or an error through that wrapper, not a direct
 * result.
 */
public interface ResellerRepository {
    /**
     * Shares AuthResult as its result type with refreshToken, so a caller can handle the outcome
     * of a context switch and of a token refresh with the same code.
     */
    Observable<AuthResult> changeResellerContext(ContextSwitchRequest contextSwitchRequest);

    Observable<LoginResponse> getUserDetails();

    Observable<List<LoginContext>> userOrganizations();

    Observable<AuthResult> refreshToken();

    /**
     * The Object element type promises nothing about the reply body; a caller can react only to
     * whether an item or an error arrives.
     */
    Observable<Object> sendNotificationTokenToServer(
            NotificationRequest notificationRequest
    );

    /**
     * Like sendNotificationTokenToServer, emits an untyped Object; resetAppDataOnLogout is a
     * separate call, and this interface does not link the two.
     */
    Observable<Object> logout();

    /**
     * Takes no filter, unlike searchCustomerList, which narrows by a query string; both emit the
     * same List of CustomerItem, so one list view can show either result.
     */
    Observable<List<CustomerItem>> customerList();

    /**
     * The five dashboard count calls below each take no arguments and each has its own response
     * type, so each count is subscribed to and updated on its own.
     */
    Observable<DashboardCaseCountResponse> caseCount();

    Observable<CustomerCaseResponse> assignedUserCases();

    Observable<DashboardPendingInvitationsCountResponse> pendingInvitationsCount();

    Observable<DashboardActivePlanEORUCountResponse> activePlanEORUCount();

    Observable<DashboardPendingEoiSiteCountResponse> eoiSitePrepCount();

    Observable<DashboardAlertCountResponse> proactiveAlertsCount();

    /**
     * Overloaded with the next method on the third parameter only (Integer eoiId versus String
     * ldapUsername). A call passing a bare null literal there is ambiguous and does not compile;
     * cast the null to pick one overload.
     */
    Observable<PendingEOI> getEoiDetails(
            String resellerId,
            String customerCompanyId,
            Integer eoiId
    );

    /**
     * Returns EoiDetailsResponse, not the PendingEOI of the Integer overload, so switching the
     * third argument's type also changes what the subscriber receives.
     */
    Observable<EoiDetailsResponse> getEoiDetails(
            String resellerId,
            String customerCompanyId,
            String ldapUsername
    );

    /**
     * preferenceId is a boxed Integer, so null passes the signature here.
     */
    Observable<SaveCoverageAreaResponse> activateFilter(
            Integer preferenceId
    );

    Observable<SaveCoverageResponse> saveCoveragePreference(
            SaveCoveragePrefRequest saveCoveragePrefRequest
    );

    Observable<List<AssignedCases>> getAssignedCasesList();

    Observable<List<FilterItem>> getFilterList();

    Observable<DefineCoverageResponse> coverageFilterOptions();

    Observable<SunspotModelsResponse> getSunspotModels();

    Observable<DefineCoverageResponse> getMobileModels();

    Observable<List<CaseSupportedModels>> caseSupportedModels();

    Observable<List<OrganizationSite>> getOrganizationSites();

    Observable<List<CustomerItem>> searchCustomerList(String query);

    /**
     * companyId is a primitive int here, while getEoiDetails takes the customer company id as a
     * String; callers must convert between the two forms.
     */
    Observable<EOIResponse> getEndOfInstallation(int companyId);

    /**
     * printerId comes before companyId; the search variant returns the same EOIResponse type as
     * the unfiltered call.
     */
    Observable<EOIResponse> searchEndOfInstallation(String printerId, int companyId);

    Observable<EORUResponse> getEndOfRampUp(int companyId);

    Observable<EORUResponse> searchEndOfRampUp(String printerId, int companyId);

    /**
     * The lookup calls that take an orgId, including the print-cut, RIP, obstacle and accessory
     * lists below, take it as a String.
     */
    Observable<RampUpStatusResponse> getRampUpStatus(String orgId);

    /**
     * id is a primitive int, so passing a null Integer auto-unboxes and throws
     * NullPointerException at the call, before any stream is built.
     */
    Observable<EoiSignatureResponse> submitEoiSignature(
            int id,
            EoiSignatureRequest eoiSignatureRequest
    );

    /**
     * Shares both its request and response types with saveAndSubmitEoiOffline and
     * updateEoiSurveyDetails, so the same EoiSurveyDetailRequest can be passed to any of the
     * three.
     */
    Observable<EoiSurveyUpdatedResponse> saveAndSubmitEoi(
            EoiSurveyDetailRequest eoiSurveyDetailRequest
    );

    Observable<EoiSurveyUpdatedResponse> saveAndSubmitEoiOffline(
            EoiSurveyDetailRequest eoiSurveyDetailRequest
    );

    /**
     * Takes an EORUDetailRequest, although the parameter is named eoiDetailRequest; the type, not
     * the name, decides what is sent.
     */
    Observable<EORUSurveyUpdatedResponse> saveAndSubmitEORU(
            EORUDetailRequest eoiDetailRequest
    );

    /**
     * Takes the EOI id as a primitive int, while the getEoiDetails overload takes it as a boxed
     * Integer; a null id fails here with NullPointerException on unboxing.
     */
    Observable<BaseResponse> submitEoiSurvey(
            int eoiId
    );

    Observable<CheckEoiResponse> checkIfEoiExists(
            CheckEoiRequest checkEoiRequest
    );

    Observable<PrintCutResponse> getPrintCutList(String orgId);

    Observable<RipResponse> getRipList(String orgId);

    Observable<ObstacleCategoryResponse> getObstacleCategoryList(
            String orgId
    );

    Observable<AccessoriesResponse> getAccessoryList(String orgId);

    /**
     * Same request and response types as saveAndSubmitEoi; only the method chosen separates an
     * update from a save-and-submit.
     */
    Observable<EoiSurveyUpdatedResponse> updateEoiSurveyDetails(EoiSurveyDetailRequest eoiSurveyDetailRequest);

    /**
     * LinkedHashMap keeps insertion order, so iterating the emitted map yields entries in the
     * order they were put in, not sorted by key; the same holds for getJobTitleList.
     */
    Observable<LinkedHashMap<String, String>> getCountries();

    Observable<LinkedHashMap<String, String>> getJobTitleList();

    /**
     * AllJsonList is imported from the offline package, so its result ties this call to the
     * offline EOI path used with saveEoiOfflineData.
     */
    Observable<AllJsonList> getAllJsonList();

    /**
     * Each list entry pairs one EoiSurveyDetailRequest with a String, and the Boolean that comes
     * back is a single success flag for the whole list, not one per entry.
     */
    Observable<Boolean> saveEoiOfflineData(
            RealmList<Pair<EoiSurveyDetailRequest, String>> resultList
    );

    /**
     * regionCode comes before countryCode; both are Strings, so swapping them compiles.
     */
    Observable<List<CustomerPrinterResponse>> getCustomerPrinters(
            String regionCode,
            String countryCode
    );

    //Printer apis
    Observable<PrintersResponse> printers(
            String customerId
    );

    /**
     * Like getMaintenanceCount and getFeedback, keys the lookup by serial number, while the
     * history calls below key theirs by printerId.
     */
    Observable<CaseCount> getCaseCount(String serialNumber);

    Observable<MaintenanceCount> getMaintenanceCount(String serialNumber);

    Observable<FeedbackResponse> getFeedback(String serialNumber);

    /**
     * Replies with SavedFeedbackResponse, a different type from the FeedbackResponse that
     * getFeedback emits.
     */
    Observable<SavedFeedbackResponse> saveFeedback(
            FeedbackRequest paramEntity
    );

    /**
     * endPoint is a String chosen by the caller; startDate and endDate follow it, and all three
     * are Strings, so their order must be kept.
     */
    Observable<UsageResponse> getUsageWithDateSelection(String endPoint,
                                                    String startDate,
                                                    String endDate);

    Observable<ProactiveActionCustomersResponse> getProactiveActionsCustomerList();

    Observable<ProactiveActionSolutionResponse> getTroubleshootingSolution(String proactiveAlertId);

    /**
     * The alert id and the close request are both needed; the result is a plain BaseResponse.
     */
    Observable<BaseResponse> closeProactiveAction(String proactiveAlertId,
                                              ProactiveCloseActionRequest proactiveCloseActionRequest);

    /**
     * All four parameters are Strings, so swapping the dates or the status still compiles;
     * getPrintHeadHistory below has the same shape.
     */
    Observable<StatusHistory> getStatusHistory(String printerId,
                                           String startDate,
                                           String endDate,
                                           String status);

    Observable<PrintHeadHistory> getPrintHeadHistory(String printerId,
                                                 String startDate,
                                                 String endDate,
                                                 String status);

    /**
     * Emits a List of AlertHistory; each item can be passed back into getAlertHistoryDetail.
     */
    Observable<List<AlertHistory>> getAlertHistory(String printerId,
                                               String startDate,
                                               String endDate,
                                               String alertQuery);

    Observable<List<ProactiveActionsHistoryResponse>> getPrinterProactiveActions(String printerId);

    /**
     * The fourth String is named action here, whereas exportProactiveActionsHistory names its
     * matching parameter status.
     */
    Observable<List<ProactiveActionCustomerPrintersResponse>> getProactiveActionsHistory(String printerId,
                                                                                     String startDate,
                                                                                     String endDate,
                                                                                     String action);

    /**
     * The export methods return a plain String rather than an Observable. An implementation must
     * produce the value before returning, on the caller's thread. All four parameters are Strings,
     * so swapping the date, id or format arguments still compiles; keep the declared order.
     */
    String exportStatusHistory(String printerId,
                               String startDate,
                               String endDate,
                               String exportFormat);

    String exportPrintHeadHistory(String printerId,
                                  String startDate,
                                  String endDate,
                                  String exportFormat);

    String exportAlertHistory(String printerId,
                              String startDate,
                              String endDate,
                              String exportFormat);

    /**
     * Takes five Strings, one more than the other exports: status sits between endDate and
     * exportFormat, so calls built by copying a four-argument export must insert it there.
     */
    String exportProactiveActionsHistory(String printerId,
                                         String startDate,
                                         String endDate,
                                         String status,
                                         String exportFormat);


    /**
     * customerId comes before orgId; both are Strings.
     */
    Observable<List<ProactiveActionCustomerPrintersResponse>> getCaseProactiveActions(String customerId,
                                                                                  String orgId);

    Observable<List<CustomerStatusDetail>> getCustomerStatus(String orgId
    );

    Observable<PrinterContract> getPrinterContract(String printerId
    );

    /**
     * getCaseList and customerCases both take a customerId and emit List of CasesItem, so one
     * adapter can show either.
     */
    Observable<List<CasesItem>> getCaseList(String customerId
    );

    Observable<List<CasesItem>> customerCases(String customerId
    );

    Observable<CaseContactInfoResponse> getCaseContactInfo(String customerId
    );

    Observable<CaseOfAlertResponse> getCaseOfAlert(String alertId
    );

    /**
     * Four String parameters in the order printerId, alertDate, alertInstanceId, alertId; swapping
     * any pair compiles, and it returns the same CaseOfAlertResponse as getCaseOfAlert.
     */
    Observable<CaseOfAlertResponse> getCaseOfProactiveAction(String printerId,
                                                         String alertDate,
                                                         String alertInstanceId,
                                                         String alertId
    );

    Observable<CreateHpCaseResponse> createNewHpCase(
            CreateHpCaseRequest createHpCaseRequest
    );

    Observable<ElevateCaseToHpResponse> elevateCaseToHp(
            ElevateCaseToHpRequest elevateCaseToHpRequest
    );

    /**
     * Takes the case id first, then the file id; both are int, so swapping them compiles.
     */
    Observable<BaseResponse> deleteCaseFile(int caseId, int caseFileId);

    /**
     * getCaseActivities, getCasePartsActivities and getOnsiteVisitActivities share the same int
     * parameter and CaseActivitiesResponse result, differing only in which method is called.
     */
    Observable<CaseActivitiesResponse> getCaseActivities(int caseId);

    Observable<CaseActivitiesResponse> getCasePartsActivities(int caseId);

    Observable<CaseActivitiesResponse> getOnsiteVisitActivities(int caseId);

    /**
     * createCaseActivity and updateCaseActivity use the same request and response types; the
     * method called is what picks create or update.
     */
    Observable<CreateCaseActivityResponse> createCaseActivity(
            CreateCaseActivityRequest createActivityRequest
    );

    Observable<CreateCaseActivityResponse> updateCaseActivity(
            CreateCaseActivityRequest createActivityRequest
    );

    /**
     * Unlike deleteCaseFile, the activity id comes first and the case id second; both are int, so
     * a swapped call compiles.
     */
    Observable<BaseResponse> deleteCaseActivity(int activityId, int caseId
    );

    /**
     * activityId is a String here while deleteCaseActivity takes an int activityId; activityId and
     * comment are both Strings, so keep their order.
     */
    Observable<ElevationCaseFileResponse> uploadCaseFile(int caseId,
                                                     String activityId,
                                                     String comment,
                                                     File file
    );

    /**
     * caseId is a String here, unlike the int case ids of the other case calls.
     */
    Observable<OrderPartResponse> getOrderPartDetail(String printerId,
                                                 String caseId,
                                                 String partId
    );

    Observable<UsageResponse> getUsageCount(String printerId
    );

    /**
     * Overloaded with a no-argument getActivePlanList; the two differ in arity, so a null
     * countryCode still resolves to this one.
     */
    Observable<ActivePlansResponse> getActivePlanList(String countryCode);

    Observable<ActivePlansResponse> getActivePlanList();

    /**
     * Same parameter and result type as getCustomerProactiveActionsUnsorted; only the name chosen
     * separates the two calls.
     */
    Observable<List<ProactiveActionCustomerPrintersResponse>> getCustomerProactiveActions(String customerId);

    Observable<List<ProactiveActionCustomerPrintersResponse>> getCustomerProactiveActionsUnsorted(String customerId);

    /**
     * Takes a whole AlertHistory item rather than an id, and returns the same AlertDetailResponse
     * type as the two-argument getTroubleshootingSolution.
     */
    Observable<AlertDetailResponse> getAlertHistoryDetail(
            AlertHistory alertHistory);

    /**
     * Reads the customer chat; getCaseChatWithHpAgent reads the other thread, and each has its own
     * response type.
     */
    Observable<CaseChatWithCustomerResponse> getCaseChat(int caseId);

    /**
     * sendCaseChatToCustomer and sendCaseChatToHpAgent share their request and response types, so
     * the method called decides which thread a message goes to.
     */
    Observable<CaseChatSendResponse> sendCaseChatToCustomer(
            int caseId,
            CaseChatSendRequest caseChatSendRequest
    );

    Observable<CaseChatWithHpAgentResponse> getCaseChatWithHpAgent(int caseId);

    Observable<CaseChatSendResponse> sendCaseChatToHpAgent(
            int caseId,
            CaseChatSendRequest caseChatSendRequest
    );

    /**
     * updateCaseStatus and updateCaseOwner return this same CaseDetailResponse type, so their
     * results can refresh a detail screen directly.
     */
    Observable<CaseDetailResponse> getCaseDetail(int caseId);

    /**
     * Takes a full CaseDetail rather than an id.
     */
    Observable<AlertSolutionResponse> getAlertSolution(
            CaseDetail caseDetail);

    /**
     * caseId is a String here, while getCaseDetail takes it as an int.
     */
    Observable<CaseElevationSupportResponse> getCaseElevationSupportedInfo(String caseId);

    /**
     * forceRefresh is a primitive boolean, so callers must always choose a value;
     * refreshCustomerData takes the same kind of flag.
     */
    Observable<CustomerInfo> getCustomerInfo(String customerId, boolean forceRefresh);

    //Printer Maintenance for customer Detail
    Observable<PrinterMaintenanceResponse> getPrinterMaintenance(String regionCode, String serialNumber);

    //Printer cases for customer detail
    Observable<PrinterCaseListResponse> getPrinterCaseList(String regionCode,
                                                       String customerSerialNumber);

    //Printer alerts for customer detail
    Observable<PrinterAlertsResponse> getPrinterAlerts(String regionCode,
                                                   String customerSerialNumber);

    /**
     * Takes a single String named paramEntity.
     */
    Observable<PrinterPlanDetailResponse> getPlanDetails(String paramEntity);

    Observable<PrintCutModelsResponse> getPrintCutModels();

    Observable<AddDeviceResponse> addCustomerDevice(
            AddDeviceRequest addDeviceRequest
    );

    Observable<CustomerDetailResponse> getCustomerDetail(String serialNumber);

    /**
     * serialNumber comes before productNumber; both are Strings, so a swapped call compiles.
     */
    Observable<ValidDeviceResponse> validateSerialNumber(String serialNumber, String productNumber);

    /**
     * Takes the same AddCustomerPrinterRequest type as createCustomerContact below, so one request
     * object can feed both calls.
     */
    Observable<AddCustomerPrinterResponse> addCustomerPrinter(
            AddCustomerPrinterRequest addCustomerPrinterRequest
    );

    /**
     * Takes a free-text address and emits a GoogleLocationResponse; getPlaceDetail then takes a
     * placeId String.
     */
    Observable<GoogleLocationResponse> validateAddress(
            String address
    );

    Observable<PlaceDetailResponse> getPlaceDetail(String placeId);

    Observable<CreateCustomerContactResponse> createCustomerContact(
            AddCustomerPrinterRequest addCustomerPrinterRequest
    );

    /**
     * addPspSite and updatePspSite take the same request type but return different types:
     * AllSitesResponse here, a single SiteItem for the update.
     */
    Observable<AllSitesResponse> addPspSite(
            AddPspSiteRequest addCustomerSiteRequest
    );

    Observable<SiteItem> updatePspSite(
            AddPspSiteRequest addCustomerSiteRequest
    );

    Observable<SiteItem> getDefaultCustomerSite(String serialNumber);

    Observable<SitePreparationForPrinterResponse> getSitePrepForPrinter(String countryCode);

    /**
     * id is a boxed Integer, so null passes the signature here.
     */
    Observable<BaseResponse> deleteSitePrepForPrinter(Integer id);


    /**
     * printerId and contentType are both Strings between the id and the file, so keep their order;
     * uploadSitePrepReport has no printerId parameter.
     */
    Observable<UploadSitePreparationReportForPrinterResponse> uploadSitePrep(
            Integer sitePrepId,
            String printerId,
            String contentType,
            File file
    );

    //customer contact
    Observable<CustomerContact> updateCustomerContact(String customerSerialNumber, CustomerContactRequest customerContactRequest);

    Observable<CustomerDetailCountResponse> getCustomerDetailCount(String customerId);

    /**
     * Replies with only a BaseResponse, not the updated detail; getCustomerDetailCount is a
     * separate call.
     */
    Observable<BaseResponse> updateCustomerDetail(String customerId,
                                              CustomerDetailRequest customerDetailRequest);

    Observable<OrganizationUsersResponse> getOrganizationUsers();

    Observable<UserRoles> getUserRoles();

    /**
     * userId comes before the request and emits the updated User.
     */
    Observable<User> updateUserProfile(
            String userId,
            UserProfileUpdateRequest userProfileUpdateRequest
    );

    Observable<PrinterPrintCareResponse> getPrinterPrintCare(String serialNumber);

    Observable<InvitationsResponse> getPendingCustomers();

    Observable<ResendInvitationResponse> resendInvitation(ResendInvitationRequest resendInvitationRequest);

    /**
     * deviceType comes before appVersion; both are Strings.
     */
    Observable<AppUpdateResponse> checkForAppUpdate(String deviceType, String appVersion);

    /**
     * Three String parameters in the order userId, urlType, printerId; swapping any pair compiles.
     */
    Observable<MaintenanceCountResponse> maintenanceCount(String userId, String urlType, String printerId);

    Observable<PrinterSuggestionResponse> getPrinterToPair(String printerId, String customerId);

    /**
     * isReqPrinterId is a primitive boolean passed alongside printerId and customerId;
     * getPrinterRecommendedMaintenance takes the same two ids without a flag and returns the same
     * MaintenanceKitResponse type.
     */
    Observable<MaintenanceKitResponse> getPrinterMaintenanceKit(String printerId,
                                                            String customerId, boolean isReqPrinterId);

    Observable<MaintenanceKitResponse> getPrinterRecommendedMaintenance(String printerId,
                                                                    String customerId);

    /**
     * Takes a PrinterUsageRequest in place of the endPoint String that getUsageWithDateSelection
     * uses, and emits the same UsageResponse type.
     */
    Observable<UsageResponse> getPrinterUsageWithDateSelection(PrinterUsageRequest paramEntity,
                                                           String startDate,
                                                           String endDate);

    Observable<UsageResponse> getPrinterUsageCount(PrinterUsageRequest paramEntity);

    /**
     * As a Single it delivers exactly one value or one error, never a stream of several values.
     */
    Single<ServiceCenterVersion> getServiceCenterVersion();

    /**
     * Both ids are Strings here, while most other site preparation calls take sitePrepId as an
     * Integer.
     */
    Observable<BaseResponse> sitePreparationPairToPrinter(String sitePrepId, String serialNumber);

    Observable<SitePreparation> getSitePrepDetail(Integer sitePrepId);

    /**
     * id is a primitive int, so a null Integer throws NullPointerException when it is unboxed at
     * the call.
     */
    Observable<SitePrepSurveyResponse> sitePreparationSurvey(int id);

    /**
     * Overloads the one-argument getTroubleshootingSolution by arity; this form returns
     * AlertDetailResponse, the other ProactiveActionSolutionResponse.
     */
    Observable<AlertDetailResponse> getTroubleshootingSolution(Integer alertItemId, String serialNumber);

    Observable<SitePrepLanguagesResponse> getSitePrepLanguages();

    Observable<SitePrepResponse> getSitePreparations();

    /**
     * Takes the alert instance id as a String.
     */
    Observable<SolveAlertResponse> solveAlert(String proactiveAlertInstanceId);

    Observable<CreateSitePrepResponse> createSitePrep(
            CreateSitePrepRequest createSitePrepRequest
    );

    /**
     * sitePrepId is a String here while createSitePrep's result and deleteSitePreparation use
     * other id types; callers convert.
     */
    Observable<BaseResponse> editSitePreparationInfo(
            String sitePrepId,
            CreateSitePrepRequest createSitePrepRequest
    );

    Observable<BaseResponse> deleteSitePreparation(Integer sitePrepId);


    /**
     * Several site preparation calls take Integer ids, so null passes the signature; the file's
     * content type and the file follow the id in this order.
     */
    Observable<SitePrepReportResponse> uploadSitePrepReport(Integer sitePrepId, String contentType, File file);

    /**
     * Takes only the request, with no separate case id parameter, unlike updateCaseStatus and
     * updateCaseOwner.
     */
    Observable<CasePriorityUpdateResponse> updateCasePriority(
            UpdateCasePriorityRequest updateCasePriorityRequest);


    /**
     * caseId is a primitive int and emits the refreshed CaseDetailResponse, as updateCaseOwner
     * does.
     */
    Observable<CaseDetailResponse> updateCaseStatus(int caseId,
                                                UpdateCaseStatusRequest updateCaseStatusRequest);

    Observable<CaseDetailResponse> updateCaseOwner(int caseId,
                                               UpdateCaseOwnerRequest updateCaseOwnerRequest);

    /**
     * Emits a SectionInformationResponse, while updateCheckListFilledInfo below replies with only
     * a BaseResponse.
     */
    Observable<SectionInformationResponse> updateCheckList(
            Integer sitePrepId,
            Checklist checklist);

    /**
     * byCompanyId picks whether id is read as the company id or as its registration id. It is a
     * primitive flag and cannot be null.
     */
    Observable<CompanyUpdateResponse> updateCompanyInfo(
            String id,
            CompanyUpdateRequest companyInfoRequest,
            boolean byCompanyId);

    Observable<ServiceEngineerResponse> updateServiceEngineer(
            Integer sitePrepId,
            UpdateServiceEngineerRequest updateServiceEngineerRequest);

    /**
     * Uses the siteprep survey CustomerInfo, a different type from the imported customer
     * CustomerInfo, which is why it is spelled out in full.
     */
    Observable<com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo> updateOperatorsInformation
            (Integer sitePrepId, com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo customerInfo);

    Observable<BaseResponse> updateCheckListFilledInfo(
            Integer sitePrepId,
            UpdatedCheckListRequest updatedCheckListRequest);

    /**
     * contactId is a String and caseId an int.
     */
    Observable<BaseResponse> updateCaseContact(int caseId, String contactId);

    Observable<UpdateCustomerContactResponse> updateExistingCustomerContact(
            Integer sitePrepId,
            UpdateCustomerContactRequest updateCustomerContactRequest);

    /**
     * id is a boxed Integer here, while sitePreparationSurvey takes the same kind of id as an int.
     */
    Observable<BaseResponse> submitSitePrepSurvey(Integer id,
                                              SitePrepSignatureRequest signatureRequest);

    Observable<ResellerPrinterLimitResponse> resellerPrinterLimit();


    /**
     * Returns void, so callers cannot observe completion or failure through this call the way they
     * can with the Observable-returning methods.
     */
    void refreshCustomerData(boolean forceRefresh);

    /**
     * A Completable carries no value; subscribers learn only that it completed or failed.
     */
    Completable resetAppDataOnLogout();
}
