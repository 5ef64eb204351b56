package com.ralbevex.reseller.network;

import reactive.Completable;
import reactive.Single;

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

import inviteevents.ActionResult;

import io.realm.RealmList;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every call here except the four export methods and refreshCustomerData returns a Single or a
 * Completable. Callers receive one value or an error through that wrapper, not a direct result.
 */
public interface ResellerRepository {
    Single<AuthResult> changeResellerContext(ContextSwitchRequest contextSwitchRequest);

    Single<LoginResponse> getUserDetails();

    Single<List<LoginContext>> userOrganizations();

    Single<AuthResult> refreshToken();

    /**
     * The result type is Object, so callers get no typed response body from this call.
     */
    Single<Object> sendNotificationTokenToServer(
            NotificationRequest notificationRequest
    );

    /**
     * As with sendNotificationTokenToServer, the result is an untyped Object.
     */
    Single<Object> logout();

    Single<List<CustomerItem>> customerList();

    Single<DashboardCaseCountResponse> caseCount();

    Single<CustomerCaseResponse> assignedUserCases();

    Single<DashboardPendingInvitationsCountResponse> pendingInvitationsCount();

    Single<DashboardActivePlanEORUCountResponse> activePlanEORUCount();

    Single<DashboardPendingEoiSiteCountResponse> eoiSitePrepCount();

    Single<DashboardAlertCountResponse> proactiveAlertsCount();

    /**
     * This overload and the next differ only in the type of the third argument, Integer versus
     * String. They also return different types, so the argument type alone decides which response
     * the caller gets. Passing a bare null literal as the third argument is ambiguous and will not
     * compile; cast it to pick an overload.
     */
    Single<PendingEOI> getEoiDetails(
            String resellerId,
            String customerCompanyId,
            Integer eoiId
    );

    /**
     * Chosen over the Integer overload only when the third argument's static type is String.
     */
    Single<EoiDetailsResponse> getEoiDetails(
            String resellerId,
            String customerCompanyId,
            String ldapUsername
    );

    /**
     * preferenceId is a boxed Integer, so the signature admits null. An implementation that
     * unboxes it would throw NullPointerException on null.
     */
    Single<SaveCoverageAreaResponse> activateFilter(
            Integer preferenceId
    );

    Single<SaveCoverageResponse> saveCoveragePreference(
            SaveCoveragePrefRequest saveCoveragePrefRequest
    );

    Single<List<AssignedCases>> getAssignedCasesList();

    Single<List<FilterItem>> getFilterList();

    Single<DefineCoverageResponse> coverageFilterOptions();

    Single<SunspotModelsResponse> getSunspotModels();

    Single<DefineCoverageResponse> getMobileModels();

    Single<List<CaseSupportedModels>> caseSupportedModels();

    Single<List<OrganizationSite>> getOrganizationSites();

    Single<List<CustomerItem>> searchCustomerList(String query);

    /**
     * companyId is a primitive int, so it can never be null. Callers must resolve a concrete id
     * before calling.
     */
    Single<EOIResponse> getEndOfInstallation(int companyId);

    /**
     * The printer id is a String and the company id an int, in that order.
     */
    Single<EOIResponse> searchEndOfInstallation(String printerId, int companyId);

    Single<EORUResponse> getEndOfRampUp(int companyId);

    Single<EORUResponse> searchEndOfRampUp(String printerId, int companyId);

    Single<RampUpStatusResponse> getRampUpStatus(String orgId);

    Single<EoiSignatureResponse> submitEoiSignature(
            int id,
            EoiSignatureRequest eoiSignatureRequest
    );

    Single<EoiSurveyUpdatedResponse> saveAndSubmitEoi(
            EoiSurveyDetailRequest eoiSurveyDetailRequest
    );

    Single<EoiSurveyUpdatedResponse> saveAndSubmitEoiOffline(
            EoiSurveyDetailRequest eoiSurveyDetailRequest
    );

    Single<EORUSurveyUpdatedResponse> saveAndSubmitEORU(
            EORUDetailRequest eoiDetailRequest
    );

    Single<BaseResponse> submitEoiSurvey(
            int eoiId
    );

    Single<CheckEoiResponse> checkIfEoiExists(
            CheckEoiRequest checkEoiRequest
    );

    Single<PrintCutResponse> getPrintCutList(String orgId);

    Single<RipResponse> getRipList(String orgId);

    Single<ObstacleCategoryResponse> getObstacleCategoryList(
            String orgId
    );

    Single<AccessoriesResponse> getAccessoryList(String orgId);

    Single<EoiSurveyUpdatedResponse> updateEoiSurveyDetails(EoiSurveyDetailRequest eoiSurveyDetailRequest);

    /**
     * LinkedHashMap iterates in insertion order. Any consumer that shows or indexes these entries
     * in sequence depends on that, and narrowing the return type to Map or HashMap would drop the
     * guarantee.
     */
    Single<LinkedHashMap<String, String>> getCountries();

    /**
     * Same ordering rule as getCountries: entries come back in the order the implementation
     * inserted them.
     */
    Single<LinkedHashMap<String, String>> getJobTitleList();

    Single<AllJsonList> getAllJsonList();

    /**
     * If the list passed in is managed by Realm, it can only be read on the thread that owns its
     * Realm instance. Schedule the subscription accordingly.
     */
    Single<Boolean> saveEoiOfflineData(
            RealmList<ActionResult<EoiSurveyDetailRequest, String>> resultList
    );

    Single<List<CustomerPrinterResponse>> getCustomerPrinters(
            String regionCode,
            String countryCode
    );

    //Printer apis
    Single<PrintersResponse> printers(
            String customerId
    );

    Single<CaseCount> getCaseCount(String serialNumber);

    Single<MaintenanceCount> getMaintenanceCount(String serialNumber);

    Single<FeedbackResponse> getFeedback(String serialNumber);

    Single<SavedFeedbackResponse> saveFeedback(
            FeedbackRequest paramEntity
    );

    /**
     * The endpoint is passed in as a String along with two String dates. Argument order is
     * endpoint, start date, end date.
     */
    Single<UsageResponse> getUsageWithDateSelection(String endPoint,
                                                    String startDate,
                                                    String endDate);

    Single<ProactiveActionCustomersResponse> getProactiveActionsCustomerList();

    /**
     * Overloaded by getTroubleshootingSolution(Integer, String), which takes an alert item id and
     * a serial number instead of a proactive alert id. It also returns AlertDetailResponse rather
     * than ProactiveActionSolutionResponse.
     */
    Single<ProactiveActionSolutionResponse> getTroubleshootingSolution(String proactiveAlertId);

    Single<BaseResponse> closeProactiveAction(String proactiveAlertId,
                                              ProactiveCloseActionRequest proactiveCloseActionRequest);

    /**
     * Four consecutive String parameters, including two dates. The compiler cannot catch a swapped
     * start and end date or a status passed as a date.
     */
    Single<StatusHistory> getStatusHistory(String printerId,
                                           String startDate,
                                           String endDate,
                                           String status);

    Single<PrintHeadHistory> getPrintHeadHistory(String printerId,
                                                 String startDate,
                                                 String endDate,
                                                 String status);

    Single<List<AlertHistory>> getAlertHistory(String printerId,
                                               String startDate,
                                               String endDate,
                                               String alertQuery);

    Single<List<ProactiveActionsHistoryResponse>> getPrinterProactiveActions(String printerId);

    Single<List<ProactiveActionCustomerPrintersResponse>> getProactiveActionsHistory(String printerId,
                                                                                     String startDate,
                                                                                     String endDate,
                                                                                     String action);

    /**
     * The export methods return a plain String rather than a Single. An implementation must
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
     * This export has an extra status argument before exportFormat. A call written against the
     * other three export signatures would shift the format into the status slot without a compile
     * error.
     */
    String exportProactiveActionsHistory(String printerId,
                                         String startDate,
                                         String endDate,
                                         String status,
                                         String exportFormat);


    Single<List<ProactiveActionCustomerPrintersResponse>> getCaseProactiveActions(String customerId,
                                                                                  String orgId);

    Single<List<CustomerStatusDetail>> getCustomerStatus(String orgId
    );

    Single<PrinterContract> getPrinterContract(String printerId
    );

    Single<List<CasesItem>> getCaseList(String customerId
    );

    Single<List<CasesItem>> customerCases(String customerId
    );

    Single<CaseContactInfoResponse> getCaseContactInfo(String customerId
    );

    Single<CaseOfAlertResponse> getCaseOfAlert(String alertId
    );

    /**
     * Four String parameters in a row; printer id, alert date, alert instance id and alert id must
     * be passed in this order.
     */
    Single<CaseOfAlertResponse> getCaseOfProactiveAction(String printerId,
                                                         String alertDate,
                                                         String alertInstanceId,
                                                         String alertId
    );

    Single<CreateHpCaseResponse> createNewHpCase(
            CreateHpCaseRequest createHpCaseRequest
    );

    Single<ElevateCaseToHpResponse> elevateCaseToHp(
            ElevateCaseToHpRequest elevateCaseToHpRequest
    );

    /**
     * The case id comes first here, unlike deleteCaseActivity. Both arguments are int, so order is
     * not checked by the compiler.
     */
    Single<BaseResponse> deleteCaseFile(int caseId, int caseFileId);

    Single<CaseActivitiesResponse> getCaseActivities(int caseId);

    Single<CaseActivitiesResponse> getCasePartsActivities(int caseId);

    Single<CaseActivitiesResponse> getOnsiteVisitActivities(int caseId);

    Single<CreateCaseActivityResponse> createCaseActivity(
            CreateCaseActivityRequest createActivityRequest
    );

    Single<CreateCaseActivityResponse> updateCaseActivity(
            CreateCaseActivityRequest createActivityRequest
    );

    /**
     * The activity id comes first and the case id second, the reverse of deleteCaseFile. Both are
     * int, so a swapped pair compiles and targets different records.
     */
    Single<String> deleteCaseActivity(int activityId, int caseId
    );

    /**
     * The case id is an int while the activity id is a String in this call, so the two ids are not
     * interchangeable here.
     */
    Single<ElevationCaseFileResponse> uploadCaseFile(int caseId,
                                                     String activityId,
                                                     String comment,
                                                     File file
    );

    /**
     * All three ids are Strings, so the order printer, case, part is not checked by the compiler.
     */
    Single<OrderPartResponse> getOrderPartDetail(String printerId,
                                                 String caseId,
                                                 String partId
    );

    Single<UsageResponse> getUsageCount(String printerId
    );

    /**
     * Overloaded with the no-argument form below; both return ActivePlansResponse. Only the
     * presence of the country code selects between them.
     */
    Single<ActivePlansResponse> getActivePlanList(String countryCode);

    /**
     * The no-argument form of getActivePlanList.
     */
    Single<ActivePlansResponse> getActivePlanList();

    Single<List<ProactiveActionCustomerPrintersResponse>> getCustomerProactiveActions(String customerId);

    Single<List<ProactiveActionCustomerPrintersResponse>> getCustomerProactiveActionsUnsorted(String customerId);

    Single<AlertDetailResponse> getAlertHistoryDetail(
            AlertHistory alertHistory);

    Single<CaseChatWithCustomerResponse> getCaseChat(int caseId);

    Single<CaseChatSendResponse> sendCaseChatToCustomer(
            int caseId,
            CaseChatSendRequest caseChatSendRequest
    );

    Single<CaseChatWithHpAgentResponse> getCaseChatWithHpAgent(int caseId);

    Single<CaseChatSendResponse> sendCaseChatToHpAgent(
            int caseId,
            CaseChatSendRequest caseChatSendRequest
    );

    Single<CaseDetailResponse> getCaseDetail(int caseId);

    Single<AlertSolutionResponse> getAlertSolution(
            CaseDetail caseDetail);

    Single<CaseElevationSupportResponse> getCaseElevationSupportedInfo(String caseId);

    /**
     * forceRefresh is a primitive boolean, so every caller must choose a value explicitly.
     */
    Single<CustomerInfo> getCustomerInfo(String customerId, boolean forceRefresh);

    //Printer Maintenance for customer Detail
    Single<PrinterMaintenanceResponse> getPrinterMaintenance(String regionCode, String serialNumber);

    //Printer cases for customer detail
    Single<PrinterCaseListResponse> getPrinterCaseList(String regionCode,
                                                       String customerSerialNumber);

    //Printer alerts for customer detail
    Single<PrinterAlertsResponse> getPrinterAlerts(String regionCode,
                                                   String customerSerialNumber);

    Single<PrinterPlanDetailResponse> getPlanDetails(String paramEntity);

    Single<PrintCutModelsResponse> getPrintCutModels();

    Single<AddDeviceResponse> addCustomerDevice(
            AddDeviceRequest addDeviceRequest
    );

    Single<CustomerDetailResponse> getCustomerDetail(String serialNumber);

    Single<ValidDeviceResponse> validateSerialNumber(String serialNumber, String productNumber);

    Single<AddCustomerPrinterResponse> addCustomerPrinter(
            AddCustomerPrinterRequest addCustomerPrinterRequest
    );

    Single<GoogleLocationResponse> validateAddress(
            String address
    );

    Single<PlaceDetailResponse> getPlaceDetail(String placeId);

    Single<CreateCustomerContactResponse> createCustomerContact(
            AddCustomerPrinterRequest addCustomerPrinterRequest
    );

    Single<AllSitesResponse> addPspSite(
            AddPspSiteRequest addCustomerSiteRequest
    );

    Single<SiteItem> updatePspSite(
            AddPspSiteRequest addCustomerSiteRequest
    );

    Single<SiteItem> getDefaultCustomerSite(String serialNumber);

    Single<SitePreparationForPrinterResponse> getSitePrepForPrinter(String countryCode);

    /**
     * The id is a boxed Integer and may be null at the call site, unlike the primitive ids used by
     * the case methods.
     */
    Single<BaseResponse> deleteSitePrepForPrinter(Integer id);


    Single<UploadSitePreparationReportForPrinterResponse> uploadSitePrep(
            Integer id,
            String serialNumber,
            String folder,
            File file
    );

    //customer contact
    Single<CustomerContact> updateCustomerContact(String customerSerialNumber, CustomerContactRequest customerContactRequest);

    Single<CustomerDetailCountResponse> getCustomerDetailCount(String customerId);

    Single<BaseResponse> updateCustomerDetail(String customerId,
                                              CustomerDetailRequest customerDetailRequest);

    Single<OrganizationUsersResponse> getOrganizationUsers();

    Single<UserRoles> getUserRoles();

    Single<User> updateUserProfile(
            String userId,
            UserProfileUpdateRequest userProfileUpdateRequest
    );

    Single<PrinterPrintCareResponse> getPrinterPrintCare(String serialNumber);

    Single<InvitationsResponse> getPendingCustomers();

    Single<ResendInvitationResponse> resendInvitation(ResendInvitationRequest resendInvitationRequest);

    Single<AppUpdateResponse> checkForAppUpdate(String deviceType, String appVersion);

    Single<MaintenanceCountResponse> maintenanceCount(String userId, String urlType, String printerId);

    Single<PrinterSuggestionResponse> getPrinterToPair(String printerId, String customerId);

    /**
     * isReqPrinterId is a primitive boolean and comes after both String ids.
     */
    Single<MaintenanceKitResponse> getPrinterMaintenanceKit(String printerId,
                                                            String customerId, boolean isReqPrinterId);

    Single<MaintenanceKitResponse> getPrinterRecommendedMaintenance(String printerId,
                                                                    String customerId);

    /**
     * The date range is passed separately from the request entity, as two Strings in
     * start-then-end order.
     */
    Single<UsageResponse> getPrinterUsageWithDateSelection(PrinterUsageRequest paramEntity,
                                                           String startDate,
                                                           String endDate);

    Single<UsageResponse> getPrinterUsageCount(PrinterUsageRequest paramEntity);

    Single<ServiceCenterVersion> getServiceCenterVersion();

    /**
     * Both ids are Strings in the order site preparation id, then serial number. A swap compiles
     * without error.
     */
    Single<BaseResponse> sitePreparationPairToPrinter(String sitePrepId, String serialNumber);

    /**
     * sitePrepId is a boxed Integer here, while sitePreparationSurvey takes a primitive int for
     * its id.
     */
    Single<SitePreparation> getSitePrepDetail(Integer sitePrepId);

    /**
     * The id is a primitive int, so a null site preparation id must be handled before this call.
     */
    Single<SitePrepSurveyResponse> sitePreparationSurvey(int id);

    /**
     * The two-argument form of getTroubleshootingSolution. The alert item id is a boxed Integer,
     * so null is accepted by the signature.
     */
    Single<AlertDetailResponse> getTroubleshootingSolution(Integer alertItemId, String serialNumber);

    Single<SitePrepLanguagesResponse> getSitePrepLanguages();

    Single<SitePrepResponse> getSitePreparations();

    Single<SolveAlertResponse> solveAlert(String proactiveAlertInstanceId);

    Single<CreateSitePrepResponse> createSitePrep(
            CreateSitePrepRequest createSitePrepRequest
    );

    /**
     * The site preparation id is a String here, although most other site preparation calls take an
     * Integer id.
     */
    Single<BaseResponse> editSitePreparationInfo(
            String sitePrepId,
            CreateSitePrepRequest createSitePrepRequest
    );

    Single<BaseResponse> deleteSitePreparation(Integer sitePrepId);


    /**
     * Several site preparation calls take Integer ids, so null passes the signature; title and
     * file follow the id in this order.
     */
    Single<SitePrepReportResponse> uploadSitePrepReport(Integer sitePrepId, String title, File file);

    Single<CasePriorityUpdateResponse> updateCasePriority(
            UpdateCasePriorityRequest updateCasePriorityRequest);


    /**
     * The case id travels as a separate int argument alongside the request body. Both must refer
     * to the same case.
     */
    Single<CaseDetailResponse> updateCaseStatus(int caseId,
                                                UpdateCaseStatusRequest updateCaseStatusRequest);

    /**
     * Same shape as updateCaseStatus: an int case id plus a request body.
     */
    Single<CaseDetailResponse> updateCaseOwner(int caseId,
                                               UpdateCaseOwnerRequest updateCaseOwnerRequest);

    Single<SectionInformationResponse> updateCheckList(
            Integer sitePrepId,
            Checklist updatedCheckListRequests);

    /**
     * The second parameter's type is CompanyUpdateRequest, whatever its name suggests.
     * forceRefresh is a separate primitive flag and cannot be null.
     */
    Single<CompanyUpdateResponse> updateCompanyInfo(
            String processType,
            CompanyUpdateRequest updatedCheckListRequests,
            boolean forceRefresh);

    Single<ServiceEngineerResponse> updateServiceEngineer(
            Integer sitePrepId,
            UpdateServiceEngineerRequest updateServiceEngineerRequest);

    /**
     * Fully qualified because the simple name CustomerInfo already refers to the imported customer
     * model used by getCustomerInfo. Both the parameter and the result are the site preparation
     * survey type, not that one.
     */
    Single<com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo> updateOperatorsInformation
            (Integer sitePrepId, com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo customerInfo);

    Single<BaseResponse> updateCheckListFilledInfo(
            Integer sitePrepId,
            UpdatedCheckListRequest updatedCheckListRequest);

    Single<BaseResponse> updateCaseContact(int caseId, String contactId);

    Single<UpdateCustomerContactResponse> updateExistingCustomerContact(
            Integer sitePrepId,
            UpdateCustomerContactRequest createSitePrepRequest);

    Single<BaseResponse> submitSitePrepSurvey(Integer id,
                                              SitePrepSignatureRequest updatedCheckListRequest);

    Single<ResellerPrinterLimitResponse> resellerPrinterLimit();


    /**
     * Returns void, so callers cannot observe completion or failure through this call the way they
     * can with the Single-returning methods.
     */
    void refreshCustomerData(boolean forceRefresh);

    /**
     * A Completable signals only completion or an error; it carries no value.
     */
    Completable resetAppDataOnLogout();
}
