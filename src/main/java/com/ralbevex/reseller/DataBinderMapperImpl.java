/*
 * Maps each of 172 layout resource ids, together with the root view inflated from that layout, to
 * a new binding object, and answers the reverse lookups. getDataBinder turns the resource id into
 * a dense local constant through INTERNAL_LAYOUT_ID_LOOKUP and switches on it. It builds the
 * binding only once the root view's tag equals the one string expected for that layout.
 * getLayoutId maps a tag string back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString maps small ids to property names through InnerBrLookup. collectDependencies
 * returns one further mapper, and the three tables are filled once in static blocks and afterwards
 * only read.
 */
package com.ralbevex.reseller;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.ralbevex.reseller.databinding.ActivityAddCustomerAndPrinterBindingImpl;
import com.ralbevex.reseller.databinding.ActivityAddCustomerSuccessBindingImpl;
import com.ralbevex.reseller.databinding.ActivityCaseBindingImpl;
import com.ralbevex.reseller.databinding.ActivityCaseContactAndPrinterInfoBindingImpl;
import com.ralbevex.reseller.databinding.ActivityCaseDetailBindingImpl;
import com.ralbevex.reseller.databinding.ActivityCreateCaseBindingImpl;
import com.ralbevex.reseller.databinding.ActivityCustomerDetailBindingImpl;
import com.ralbevex.reseller.databinding.ActivityCustomerInfoBindingImpl;
import com.ralbevex.reseller.databinding.ActivityEditCustomerInfoBindingImpl;
import com.ralbevex.reseller.databinding.ActivityElevateCaseBindingImpl;
import com.ralbevex.reseller.databinding.ActivityEoiSurveyBindingImpl;
import com.ralbevex.reseller.databinding.ActivityEoruSurveyBindingImpl;
import com.ralbevex.reseller.databinding.ActivityHomeBindingImpl;
import com.ralbevex.reseller.databinding.ActivityLoginBindingImpl;
import com.ralbevex.reseller.databinding.ActivityMaintenanceKitBindingImpl;
import com.ralbevex.reseller.databinding.ActivityNewSitePrepBindingImpl;
import com.ralbevex.reseller.databinding.ActivityPlanDetailBindingImpl;
import com.ralbevex.reseller.databinding.ActivityPrinterActiveCasesBindingImpl;
import com.ralbevex.reseller.databinding.ActivityPrinterDetailBindingImpl;
import com.ralbevex.reseller.databinding.ActivityPrinterDetailInfoBindingImpl;
import com.ralbevex.reseller.databinding.ActivityPrinterUsageBindingImpl;
import com.ralbevex.reseller.databinding.ActivityPrintheadHistoryDetailBindingImpl;
import com.ralbevex.reseller.databinding.ActivityProactiveActionDetailBindingImpl;
import com.ralbevex.reseller.databinding.ActivityRecommendedActionBindingImpl;
import com.ralbevex.reseller.databinding.ActivityServiceModeAuthFailureBindingImpl;
import com.ralbevex.reseller.databinding.ActivityServiceModeAuthSuccessBindingImpl;
import com.ralbevex.reseller.databinding.ActivitySignInBindingImpl;
import com.ralbevex.reseller.databinding.ActivitySitePrepInfoBindingImpl;
import com.ralbevex.reseller.databinding.ActivitySitePrepSuccessBindingImpl;
import com.ralbevex.reseller.databinding.ActivitySitePrepSurveyBindingImpl;
import com.ralbevex.reseller.databinding.ActivityTroubleshootingBindingImpl;
import com.ralbevex.reseller.databinding.ActivityUploadSitePrepReportBindingImpl;
import com.ralbevex.reseller.databinding.ActivityWebViewBindingImpl;
import com.ralbevex.reseller.databinding.BottomSheetAddCustomerAndPrinterBindingImpl;
import com.ralbevex.reseller.databinding.BottomSheetCalendarBindingImpl;
import com.ralbevex.reseller.databinding.BottomSheetCalendarSelectionSingleBindingImpl;
import com.ralbevex.reseller.databinding.BottomSheetCaseChatBindingImpl;
import com.ralbevex.reseller.databinding.BottomSheetFeedbackBindingImpl;
import com.ralbevex.reseller.databinding.BottomSheetFeedbackCompleteBindingImpl;
import com.ralbevex.reseller.databinding.BottomSheetSitePrepOperatorInfoBindingImpl;
import com.ralbevex.reseller.databinding.DialogFragmentFirmwareupdateBindingImpl;
import com.ralbevex.reseller.databinding.DialogOrderPartBindingImpl;
import com.ralbevex.reseller.databinding.EoiToolbarBindingImpl;
import com.ralbevex.reseller.databinding.EoruToolbarBindingImpl;
import com.ralbevex.reseller.databinding.FragmentAboutBindingImpl;
import com.ralbevex.reseller.databinding.FragmentAddCompanyInformationBindingImpl;
import com.ralbevex.reseller.databinding.FragmentAddCompanyLocationBindingImpl;
import com.ralbevex.reseller.databinding.FragmentAddCustomerInformationBindingImpl;
import com.ralbevex.reseller.databinding.FragmentAddCustomerPrinterPreviewBindingImpl;
import com.ralbevex.reseller.databinding.FragmentAddManualDataBottomSheetBindingImpl;
import com.ralbevex.reseller.databinding.FragmentAddPrinterLocationBottomSheetBindingImpl;
import com.ralbevex.reseller.databinding.FragmentAssignedCasesBindingImpl;
import com.ralbevex.reseller.databinding.FragmentBottomSheetBindingImpl;
import com.ralbevex.reseller.databinding.FragmentBottomSheetEoiEditCompanyInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentCaseActivityBindingImpl;
import com.ralbevex.reseller.databinding.FragmentCaseActivityDetailBindingImpl;
import com.ralbevex.reseller.databinding.FragmentCaseActivityUploadDetailBindingImpl;
import com.ralbevex.reseller.databinding.FragmentCaseElevationInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentCaseInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentCheckListQuestionsBindingImpl;
import com.ralbevex.reseller.databinding.FragmentCloseCaseBindingImpl;
import com.ralbevex.reseller.databinding.FragmentCoverageAreaBindingImpl;
import com.ralbevex.reseller.databinding.FragmentCustomerBindingImpl;
import com.ralbevex.reseller.databinding.FragmentCustomerCasesBindingImpl;
import com.ralbevex.reseller.databinding.FragmentCustomerDetailsBindingImpl;
import com.ralbevex.reseller.databinding.FragmentCustomerIntroBindingImpl;
import com.ralbevex.reseller.databinding.FragmentCustomerOverviewBindingImpl;
import com.ralbevex.reseller.databinding.FragmentCustomerPrintersBindingImpl;
import com.ralbevex.reseller.databinding.FragmentCustomerProactiveAlertsBindingImpl;
import com.ralbevex.reseller.databinding.FragmentCustomerUsageBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEditProfileBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCaseAboutOnsiteVisitBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCaseAboutPartsBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCaseChecklistBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCaseChooseIssueTypeBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCaseChooseSiteBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCaseConfirmInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCaseContactDescriptionBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCaseContactInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCaseErrorInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCaseFirmwareDetailsBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCaseIssueFrequencyBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCasePartOrderAddressBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCasePartOrderDetailBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCasePrinterSettingBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCaseSelectCaseBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCaseSiteConditionsBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCaseUploadDiagonosticFileBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCaseUploadFileBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCaseYesNoChoiceBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEndOfRampUpListBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiAccessoriesBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiCustomerInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiCustomerSurveySignatureBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiEngineerSurveySignatureBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiFeedbackBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiInstallationDaysBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiObstaclesBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiOperatorsTrainingChecklistBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiOwnerInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiOwnerSurveyInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiPrintAndCutBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiPrinterInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiRipBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiSparePartsBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiSuccessBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiSurveyBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoiSurveyFormBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoruEngineerInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoruEngineerSurveyInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoruObstaclesBindingImpl;
import com.ralbevex.reseller.databinding.FragmentEoruOperationCheckListBindingImpl;
import com.ralbevex.reseller.databinding.FragmentFilterCustomerBindingImpl;
import com.ralbevex.reseller.databinding.FragmentHomeBindingImpl;
import com.ralbevex.reseller.databinding.FragmentListProactiveActionsBindingImpl;
import com.ralbevex.reseller.databinding.FragmentLogCaseActivityBindingImpl;
import com.ralbevex.reseller.databinding.FragmentMaintenanceListBindingImpl;
import com.ralbevex.reseller.databinding.FragmentNewCaseInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentNewCasePrinterFunctionBindingImpl;
import com.ralbevex.reseller.databinding.FragmentNewCaseSubjectBindingImpl;
import com.ralbevex.reseller.databinding.FragmentNewSitePrepBindingImpl;
import com.ralbevex.reseller.databinding.FragmentPendingInviteBindingImpl;
import com.ralbevex.reseller.databinding.FragmentPrinterAlertHistoryBindingImpl;
import com.ralbevex.reseller.databinding.FragmentPrinterInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentPrinterPrintheadHistoryBindingImpl;
import com.ralbevex.reseller.databinding.FragmentPrinterProactiveAlertsHistoryBindingImpl;
import com.ralbevex.reseller.databinding.FragmentPrinterStatusHistoryBindingImpl;
import com.ralbevex.reseller.databinding.FragmentProactiveActionsCustomerListBindingImpl;
import com.ralbevex.reseller.databinding.FragmentRecylerWithSearchBindingImpl;
import com.ralbevex.reseller.databinding.FragmentScanQrCodeBindingImpl;
import com.ralbevex.reseller.databinding.FragmentServiceBindingImpl;
import com.ralbevex.reseller.databinding.FragmentServiceEngineerInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentShareCaseActivityBindingImpl;
import com.ralbevex.reseller.databinding.FragmentSitePrepChooseCustomerBindingImpl;
import com.ralbevex.reseller.databinding.FragmentSitePrepCustomerInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentSitePrepEditInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentSitePrepFormBindingImpl;
import com.ralbevex.reseller.databinding.FragmentSitePrepGuideSendBindingImpl;
import com.ralbevex.reseller.databinding.FragmentSitePrepInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentSitePrepLanguageBindingImpl;
import com.ralbevex.reseller.databinding.FragmentSitePrepPairPrinterBindingImpl;
import com.ralbevex.reseller.databinding.FragmentSitePrepPrinterInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentSitePrepSurveyBeginningBindingImpl;
import com.ralbevex.reseller.databinding.FragmentSitePrepSurveyChecklistBindingImpl;
import com.ralbevex.reseller.databinding.FragmentSitePrepSurveyCompanyInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentSitePrepSurveyCustomerInfoBindingImpl;
import com.ralbevex.reseller.databinding.FragmentSitePrepSurveyOperatorListBindingImpl;
import com.ralbevex.reseller.databinding.FragmentSitePrepSurveySignatureBindingImpl;
import com.ralbevex.reseller.databinding.FragmentStackSelectionBindingImpl;
import com.ralbevex.reseller.databinding.FragmentSwitchAccountsBindingImpl;
import com.ralbevex.reseller.databinding.ItemAssigneeBottomSheetBindingImpl;
import com.ralbevex.reseller.databinding.ItemBottomSheetBindingImpl;
import com.ralbevex.reseller.databinding.ItemCaseDetailsBindingImpl;
import com.ralbevex.reseller.databinding.ItemCaseInfoBindingImpl;
import com.ralbevex.reseller.databinding.ItemCustomerProactiveActionBindingImpl;
import com.ralbevex.reseller.databinding.ItemHomeCasesBindingImpl;
import com.ralbevex.reseller.databinding.ItemHomePendingInstallationBindingImpl;
import com.ralbevex.reseller.databinding.ItemHomeProactiveAlertBindingImpl;
import com.ralbevex.reseller.databinding.ItemListPrinterMaintenanceBindingImpl;
import com.ralbevex.reseller.databinding.ItemPrinterDetailCardBindingImpl;
import com.ralbevex.reseller.databinding.ItemSitePrepPrinterDetailsBindingImpl;
import com.ralbevex.reseller.databinding.LayoutResellerToolbarBindingImpl;
import com.ralbevex.reseller.databinding.LayoutSideMenuHeaderBindingImpl;
import com.ralbevex.reseller.databinding.LayoutYesNoBindingImpl;
import com.ralbevex.reseller.databinding.LoaderDialogBindingImpl;
import com.ralbevex.reseller.databinding.PopupStatusInfoBindingImpl;
import com.ralbevex.reseller.databinding.TextInputLayoutBindingImpl;
import com.ralbevex.reseller.databinding.ToolbarSitePreparationBindingImpl;
import com.ralbevex.reseller.databinding.FileInputLayoutBindingImpl;
import com.ralbevex.reseller.databinding.LayoutLinearProgressBindingImpl;
import com.ralbevex.reseller.databinding.FragmentElevateCaseSupportFilesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every answer comes from the static tables, any instance
 * behaves like any other, and no setup call is needed before use. The tables and the switch must
 * stay in step: a tag that getLayoutId accepts yields a resource id, INTERNAL_LAYOUT_ID_LOOKUP
 * maps that id to a constant, and that constant's case compares against the very same tag string.
 * Adding a layout therefore takes a constant, a put in each of the two layout tables and a case,
 * with the layout name spelled alike in all four places.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * LAYOUT_ constants run densely from 1 to 172. None may be 0, because SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder reads 0 as "not a layout of this module". Values must
   * also be unique, since each is a case label below. They follow the alphabetical order of the
   * layout file names up to 169 (170 to 172 were added after them), so adding a layout in the middle renumbers every later constant. That is
   * harmless only if the lookup table and the switch move with them, because the values are never
   * stored outside this class.
   */
  private static final int LAYOUT_ACTIVITYADDCUSTOMERANDPRINTER = 1;

  /**
   * Every value is a compile-time constant, which Java requires of a case label; dropping final,
   * or computing a value at run time, would stop the switch in getDataBinder from compiling.
   */
  private static final int LAYOUT_ACTIVITYADDCUSTOMERSUCCESS = 2;

  /**
   * The three activity_case layouts sit at 3, 4 and 5. Their names share a prefix, but each has
   * its own constant, its own put and its own case, so nothing here treats them as a group or
   * falls back from one to another.
   */
  private static final int LAYOUT_ACTIVITYCASE = 3;

  private static final int LAYOUT_ACTIVITYCASECONTACTANDPRINTERINFO = 4;

  private static final int LAYOUT_ACTIVITYCASEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCREATECASE = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMERDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMERINFO = 8;

  private static final int LAYOUT_ACTIVITYEDITCUSTOMERINFO = 9;

  private static final int LAYOUT_ACTIVITYELEVATECASE = 10;

  private static final int LAYOUT_ACTIVITYEOISURVEY = 11;

  private static final int LAYOUT_ACTIVITYEORUSURVEY = 12;

  private static final int LAYOUT_ACTIVITYHOME = 13;

  /**
   * Login at 14 and sign-in at 27 are separate layouts with separate binding classes. A root view
   * inflated from one and passed with the other's resource id reaches the other's case and is
   * rejected by its tag check.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMAINTENANCEKIT = 15;

  private static final int LAYOUT_ACTIVITYNEWSITEPREP = 16;

  private static final int LAYOUT_ACTIVITYPLANDETAIL = 17;

  private static final int LAYOUT_ACTIVITYPRINTERACTIVECASES = 18;

  private static final int LAYOUT_ACTIVITYPRINTERDETAIL = 19;

  private static final int LAYOUT_ACTIVITYPRINTERDETAILINFO = 20;

  private static final int LAYOUT_ACTIVITYPRINTERUSAGE = 21;

  private static final int LAYOUT_ACTIVITYPRINTHEADHISTORYDETAIL = 22;

  private static final int LAYOUT_ACTIVITYPROACTIVEACTIONDETAIL = 23;

  private static final int LAYOUT_ACTIVITYRECOMMENDEDACTION = 24;

  private static final int LAYOUT_ACTIVITYSERVICEMODEAUTHFAILURE = 25;

  private static final int LAYOUT_ACTIVITYSERVICEMODEAUTHSUCCESS = 26;

  private static final int LAYOUT_ACTIVITYSIGNIN = 27;

  private static final int LAYOUT_ACTIVITYSITEPREPINFO = 28;

  private static final int LAYOUT_ACTIVITYSITEPREPSUCCESS = 29;

  private static final int LAYOUT_ACTIVITYSITEPREPSURVEY = 30;

  private static final int LAYOUT_ACTIVITYTROUBLESHOOTING = 31;

  private static final int LAYOUT_ACTIVITYUPLOADSITEPREPREPORT = 32;

  /**
   * 33 ends the activity_ block: the activity layouts take 1 to 33 with no gaps, one constant
   * each.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 33;

  /**
   * Bottom sheets follow at 34 to 40, then the two dialogs at 41 and 42 and the two toolbars at 43
   * and 44, still one value per layout.
   */
  private static final int LAYOUT_BOTTOMSHEETADDCUSTOMERANDPRINTER = 34;

  private static final int LAYOUT_BOTTOMSHEETCALENDAR = 35;

  private static final int LAYOUT_BOTTOMSHEETCALENDARSELECTIONSINGLE = 36;

  private static final int LAYOUT_BOTTOMSHEETCASECHAT = 37;

  private static final int LAYOUT_BOTTOMSHEETFEEDBACK = 38;

  private static final int LAYOUT_BOTTOMSHEETFEEDBACKCOMPLETE = 39;

  private static final int LAYOUT_BOTTOMSHEETSITEPREPOPERATORINFO = 40;

  private static final int LAYOUT_DIALOGFRAGMENTFIRMWAREUPDATE = 41;

  private static final int LAYOUT_DIALOGORDERPART = 42;

  private static final int LAYOUT_EOITOOLBAR = 43;

  private static final int LAYOUT_EORUTOOLBAR = 44;

  /**
   * The fragment_ layouts run from 45 to 151, 107 of the 172 values. Two of the larger subgroups
   * are the elevate_case layouts at 72 to 90 and the eoi ones at 92 to 109.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 45;

  private static final int LAYOUT_FRAGMENTADDCOMPANYINFORMATION = 46;

  private static final int LAYOUT_FRAGMENTADDCOMPANYLOCATION = 47;

  private static final int LAYOUT_FRAGMENTADDCUSTOMERINFORMATION = 48;

  private static final int LAYOUT_FRAGMENTADDCUSTOMERPRINTERPREVIEW = 49;

  private static final int LAYOUT_FRAGMENTADDMANUALDATABOTTOMSHEET = 50;

  private static final int LAYOUT_FRAGMENTADDPRINTERLOCATIONBOTTOMSHEET = 51;

  private static final int LAYOUT_FRAGMENTASSIGNEDCASES = 52;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEET = 53;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETEOIEDITCOMPANYINFO = 54;

  private static final int LAYOUT_FRAGMENTCASEACTIVITY = 55;

  private static final int LAYOUT_FRAGMENTCASEACTIVITYDETAIL = 56;

  private static final int LAYOUT_FRAGMENTCASEACTIVITYUPLOADDETAIL = 57;

  private static final int LAYOUT_FRAGMENTCASEELEVATIONINFO = 58;

  private static final int LAYOUT_FRAGMENTCASEINFO = 59;

  private static final int LAYOUT_FRAGMENTCHECKLISTQUESTIONS = 60;

  private static final int LAYOUT_FRAGMENTCLOSECASE = 61;

  private static final int LAYOUT_FRAGMENTCOVERAGEAREA = 62;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 63;

  private static final int LAYOUT_FRAGMENTCUSTOMERCASES = 64;

  private static final int LAYOUT_FRAGMENTCUSTOMERDETAILS = 65;

  private static final int LAYOUT_FRAGMENTCUSTOMERINTRO = 66;

  private static final int LAYOUT_FRAGMENTCUSTOMEROVERVIEW = 67;

  private static final int LAYOUT_FRAGMENTCUSTOMERPRINTERS = 68;

  private static final int LAYOUT_FRAGMENTCUSTOMERPROACTIVEALERTS = 69;

  private static final int LAYOUT_FRAGMENTCUSTOMERUSAGE = 70;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 71;

  private static final int LAYOUT_FRAGMENTELEVATECASEABOUTONSITEVISIT = 72;

  private static final int LAYOUT_FRAGMENTELEVATECASEABOUTPARTS = 73;

  private static final int LAYOUT_FRAGMENTELEVATECASECHECKLIST = 74;

  private static final int LAYOUT_FRAGMENTELEVATECASECHOOSEISSUETYPE = 75;

  private static final int LAYOUT_FRAGMENTELEVATECASECHOOSESITE = 76;

  private static final int LAYOUT_FRAGMENTELEVATECASECONFIRMINFO = 77;

  private static final int LAYOUT_FRAGMENTELEVATECASECONTACTDESCRIPTION = 78;

  private static final int LAYOUT_FRAGMENTELEVATECASECONTACTINFO = 79;

  private static final int LAYOUT_FRAGMENTELEVATECASEERRORINFO = 80;

  private static final int LAYOUT_FRAGMENTELEVATECASEFIRMWAREDETAILS = 81;

  private static final int LAYOUT_FRAGMENTELEVATECASEISSUEFREQUENCY = 82;

  private static final int LAYOUT_FRAGMENTELEVATECASEPARTORDERADDRESS = 83;

  private static final int LAYOUT_FRAGMENTELEVATECASEPARTORDERDETAIL = 84;

  private static final int LAYOUT_FRAGMENTELEVATECASEPRINTERSETTING = 85;

  private static final int LAYOUT_FRAGMENTELEVATECASESELECTCASE = 86;

  private static final int LAYOUT_FRAGMENTELEVATECASESITECONDITIONS = 87;

  private static final int LAYOUT_FRAGMENTELEVATECASEUPLOADDIAGONOSTICFILE = 88;

  private static final int LAYOUT_FRAGMENTELEVATECASEUPLOADFILE = 89;

  private static final int LAYOUT_FRAGMENTELEVATECASEYESNOCHOICE = 90;

  private static final int LAYOUT_FRAGMENTENDOFRAMPUPLIST = 91;

  /**
   * Every one of the 18 tags from 92 to 109, including layout/fragment_eoi_0 itself, begins with
   * layout/fragment_eoi_, so only the exact comparison in each case tells them apart.
   */
  private static final int LAYOUT_FRAGMENTEOI = 92;

  private static final int LAYOUT_FRAGMENTEOIACCESSORIES = 93;

  private static final int LAYOUT_FRAGMENTEOICUSTOMERINFO = 94;

  private static final int LAYOUT_FRAGMENTEOICUSTOMERSURVEYSIGNATURE = 95;

  private static final int LAYOUT_FRAGMENTEOIENGINEERSURVEYSIGNATURE = 96;

  private static final int LAYOUT_FRAGMENTEOIFEEDBACK = 97;

  private static final int LAYOUT_FRAGMENTEOIINSTALLATIONDAYS = 98;

  private static final int LAYOUT_FRAGMENTEOIOBSTACLES = 99;

  private static final int LAYOUT_FRAGMENTEOIOPERATORSTRAININGCHECKLIST = 100;

  private static final int LAYOUT_FRAGMENTEOIOWNERINFO = 101;

  private static final int LAYOUT_FRAGMENTEOIOWNERSURVEYINFO = 102;

  private static final int LAYOUT_FRAGMENTEOIPRINTANDCUT = 103;

  private static final int LAYOUT_FRAGMENTEOIPRINTERINFO = 104;

  private static final int LAYOUT_FRAGMENTEOIRIP = 105;

  private static final int LAYOUT_FRAGMENTEOISPAREPARTS = 106;

  private static final int LAYOUT_FRAGMENTEOISUCCESS = 107;

  private static final int LAYOUT_FRAGMENTEOISURVEY = 108;

  private static final int LAYOUT_FRAGMENTEOISURVEYFORM = 109;

  private static final int LAYOUT_FRAGMENTEORUENGINEERINFO = 110;

  private static final int LAYOUT_FRAGMENTEORUENGINEERSURVEYINFO = 111;

  private static final int LAYOUT_FRAGMENTEORUOBSTACLES = 112;

  private static final int LAYOUT_FRAGMENTEORUOPERATIONCHECKLIST = 113;

  private static final int LAYOUT_FRAGMENTFILTERCUSTOMER = 114;

  private static final int LAYOUT_FRAGMENTHOME = 115;

  private static final int LAYOUT_FRAGMENTLISTPROACTIVEACTIONS = 116;

  private static final int LAYOUT_FRAGMENTLOGCASEACTIVITY = 117;

  private static final int LAYOUT_FRAGMENTMAINTENANCELIST = 118;

  private static final int LAYOUT_FRAGMENTNEWCASEINFO = 119;

  private static final int LAYOUT_FRAGMENTNEWCASEPRINTERFUNCTION = 120;

  private static final int LAYOUT_FRAGMENTNEWCASESUBJECT = 121;

  private static final int LAYOUT_FRAGMENTNEWSITEPREP = 122;

  private static final int LAYOUT_FRAGMENTPENDINGINVITE = 123;

  private static final int LAYOUT_FRAGMENTPRINTERALERTHISTORY = 124;

  private static final int LAYOUT_FRAGMENTPRINTERINFO = 125;

  private static final int LAYOUT_FRAGMENTPRINTERPRINTHEADHISTORY = 126;

  private static final int LAYOUT_FRAGMENTPRINTERPROACTIVEALERTSHISTORY = 127;

  private static final int LAYOUT_FRAGMENTPRINTERSTATUSHISTORY = 128;

  private static final int LAYOUT_FRAGMENTPROACTIVEACTIONSCUSTOMERLIST = 129;

  private static final int LAYOUT_FRAGMENTRECYLERWITHSEARCH = 130;

  private static final int LAYOUT_FRAGMENTSCANQRCODE = 131;

  private static final int LAYOUT_FRAGMENTSERVICE = 132;

  private static final int LAYOUT_FRAGMENTSERVICEENGINEERINFO = 133;

  private static final int LAYOUT_FRAGMENTSHARECASEACTIVITY = 134;

  private static final int LAYOUT_FRAGMENTSITEPREPCHOOSECUSTOMER = 135;

  private static final int LAYOUT_FRAGMENTSITEPREPCUSTOMERINFO = 136;

  private static final int LAYOUT_FRAGMENTSITEPREPEDITINFO = 137;

  private static final int LAYOUT_FRAGMENTSITEPREPFORM = 138;

  private static final int LAYOUT_FRAGMENTSITEPREPGUIDESEND = 139;

  private static final int LAYOUT_FRAGMENTSITEPREPINFO = 140;

  private static final int LAYOUT_FRAGMENTSITEPREPLANGUAGE = 141;

  private static final int LAYOUT_FRAGMENTSITEPREPPAIRPRINTER = 142;

  private static final int LAYOUT_FRAGMENTSITEPREPPRINTERINFO = 143;

  private static final int LAYOUT_FRAGMENTSITEPREPSURVEYBEGINNING = 144;

  private static final int LAYOUT_FRAGMENTSITEPREPSURVEYCHECKLIST = 145;

  private static final int LAYOUT_FRAGMENTSITEPREPSURVEYCOMPANYINFO = 146;

  private static final int LAYOUT_FRAGMENTSITEPREPSURVEYCUSTOMERINFO = 147;

  private static final int LAYOUT_FRAGMENTSITEPREPSURVEYOPERATORLIST = 148;

  private static final int LAYOUT_FRAGMENTSITEPREPSURVEYSIGNATURE = 149;

  private static final int LAYOUT_FRAGMENTSTACKSELECTION = 150;

  private static final int LAYOUT_FRAGMENTSWITCHACCOUNTS = 151;

  /**
   * The item_ layouts take 152 to 162, eleven values.
   */
  private static final int LAYOUT_ITEMASSIGNEEBOTTOMSHEET = 152;

  private static final int LAYOUT_ITEMBOTTOMSHEET = 153;

  private static final int LAYOUT_ITEMCASEDETAILS = 154;

  /**
   * 155 is the only constant with a case in both getDataBinder overloads; every other constant
   * appears only in the single-view switch, so the View[] overload returns null for it.
   */
  private static final int LAYOUT_ITEMCASEINFO = 155;

  private static final int LAYOUT_ITEMCUSTOMERPROACTIVEACTION = 156;

  private static final int LAYOUT_ITEMHOMECASES = 157;

  private static final int LAYOUT_ITEMHOMEPENDINGINSTALLATION = 158;

  private static final int LAYOUT_ITEMHOMEPROACTIVEALERT = 159;

  private static final int LAYOUT_ITEMLISTPRINTERMAINTENANCE = 160;

  private static final int LAYOUT_ITEMPRINTERDETAILCARD = 161;

  private static final int LAYOUT_ITEMSITEPREPPRINTERDETAILS = 162;

  /**
   * The remaining layouts take 163 to 169, and the three added ones 170 to 172. The highest value,
   * 172, equals the count passed to both table capacities.
   */
  private static final int LAYOUT_LAYOUTRESELLERTOOLBAR = 163;

  private static final int LAYOUT_LAYOUTSIDEMENUHEADER = 164;

  private static final int LAYOUT_LAYOUTYESNO = 165;

  private static final int LAYOUT_LOADERDIALOG = 166;

  private static final int LAYOUT_POPUPSTATUSINFO = 167;

  private static final int LAYOUT_TEXTINPUTLAYOUT = 168;

  private static final int LAYOUT_TOOLBARSITEPREPARATION = 169;

  /**
   * file_input_layout would sort among the f names, yet its value lies above every item_ and
   * layout_ constant. The order of the values carries no meaning here: the switch jumps straight
   * to the matching label and the table links each id to its value directly.
   */
  private static final int LAYOUT_FILEINPUTLAYOUT = 170;

  private static final int LAYOUT_LAYOUTLINEARPROGRESS = 171;

  /**
   * Its tag, layout/fragment_elevate_case_support_files_0, shares the
   * layout/fragment_elevate_case_ start with the nineteen tags at 72 to 90. The exact comparison
   * keeps them apart even though this case sits at the very end of the switch, far from theirs.
   */
  private static final int LAYOUT_FRAGMENTELEVATECASESUPPORTFILES = 172;

  /**
   * The 172 here is only the starting capacity and matches the 172 LAYOUT_ constants. It is not a
   * limit: adding a 173rd put grows the arrays instead of failing. Lookups use binary search over
   * keys kept sorted by resource id, so a get costs about log2(172) ≈ 8 comparisons.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(172);

  static {
    // The order of these puts does not affect lookups, because SparseIntArray keeps its keys
    // sorted by resource id, not by call order. A repeated resource id would silently overwrite
    // the earlier entry, so each R.layout id must appear once. The puts give exactly 172 entries,
    // one per constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_customer_and_printer, LAYOUT_ACTIVITYADDCUSTOMERANDPRINTER);
    // The block runs once, during class initialization, which the JVM completes under a lock
    // before any instance is created or any static member is used. No caller of getDataBinder can
    // therefore see a half-filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_customer_success, LAYOUT_ACTIVITYADDCUSTOMERSUCCESS);
    // Keys are R.layout resource ids and values are the constants. The table is the only link
    // shown between a resource id and its case, so an id missing here makes getDataBinder return
    // null even though a case for its constant exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case, LAYOUT_ACTIVITYCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_contact_and_printer_info, LAYOUT_ACTIVITYCASECONTACTANDPRINTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_detail, LAYOUT_ACTIVITYCASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_case, LAYOUT_ACTIVITYCREATECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_detail, LAYOUT_ACTIVITYCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_info, LAYOUT_ACTIVITYCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_customer_info, LAYOUT_ACTIVITYEDITCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elevate_case, LAYOUT_ACTIVITYELEVATECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eoi_survey, LAYOUT_ACTIVITYEOISURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eoru_survey, LAYOUT_ACTIVITYEORUSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_kit, LAYOUT_ACTIVITYMAINTENANCEKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_site_prep, LAYOUT_ACTIVITYNEWSITEPREP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_detail, LAYOUT_ACTIVITYPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer_active_cases, LAYOUT_ACTIVITYPRINTERACTIVECASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer_detail, LAYOUT_ACTIVITYPRINTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer_detail_info, LAYOUT_ACTIVITYPRINTERDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer_usage, LAYOUT_ACTIVITYPRINTERUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printhead_history_detail, LAYOUT_ACTIVITYPRINTHEADHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proactive_action_detail, LAYOUT_ACTIVITYPROACTIVEACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommended_action, LAYOUT_ACTIVITYRECOMMENDEDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_mode_auth_failure, LAYOUT_ACTIVITYSERVICEMODEAUTHFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_mode_auth_success, LAYOUT_ACTIVITYSERVICEMODEAUTHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_prep_info, LAYOUT_ACTIVITYSITEPREPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_prep_success, LAYOUT_ACTIVITYSITEPREPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_prep_survey, LAYOUT_ACTIVITYSITEPREPSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_troubleshooting, LAYOUT_ACTIVITYTROUBLESHOOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_site_prep_report, LAYOUT_ACTIVITYUPLOADSITEPREPREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // Each layout put here has a twin in InnerLayoutIdLookup keyed by the tag layout/<name>_0.
    // Renaming a layout file means changing the R.layout id here, the string key there and the
    // literal in its case; otherwise the three drift apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_customer_and_printer, LAYOUT_BOTTOMSHEETADDCUSTOMERANDPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_calendar, LAYOUT_BOTTOMSHEETCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_calendar_selection_single, LAYOUT_BOTTOMSHEETCALENDARSELECTIONSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_case_chat, LAYOUT_BOTTOMSHEETCASECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_feedback, LAYOUT_BOTTOMSHEETFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_feedback_complete, LAYOUT_BOTTOMSHEETFEEDBACKCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_site_prep_operator_info, LAYOUT_BOTTOMSHEETSITEPREPOPERATORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_firmwareupdate, LAYOUT_DIALOGFRAGMENTFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_part, LAYOUT_DIALOGORDERPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eoi_toolbar, LAYOUT_EOITOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eoru_toolbar, LAYOUT_EORUTOOLBAR);
    // Worked example: after this put, get(R.layout.fragment_about) returns 45, and getDataBinder
    // takes the case whose literal is layout/fragment_about_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_company_information, LAYOUT_FRAGMENTADDCOMPANYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_company_location, LAYOUT_FRAGMENTADDCOMPANYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_customer_information, LAYOUT_FRAGMENTADDCUSTOMERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_customer_printer_preview, LAYOUT_FRAGMENTADDCUSTOMERPRINTERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_manual_data_bottom_sheet, LAYOUT_FRAGMENTADDMANUALDATABOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_printer_location_bottom_sheet, LAYOUT_FRAGMENTADDPRINTERLOCATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assigned_cases, LAYOUT_FRAGMENTASSIGNEDCASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet, LAYOUT_FRAGMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_eoi_edit_company_info, LAYOUT_FRAGMENTBOTTOMSHEETEOIEDITCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_activity, LAYOUT_FRAGMENTCASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_activity_detail, LAYOUT_FRAGMENTCASEACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_activity_upload_detail, LAYOUT_FRAGMENTCASEACTIVITYUPLOADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_elevation_info, LAYOUT_FRAGMENTCASEELEVATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_info, LAYOUT_FRAGMENTCASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_list_questions, LAYOUT_FRAGMENTCHECKLISTQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_close_case, LAYOUT_FRAGMENTCLOSECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coverage_area, LAYOUT_FRAGMENTCOVERAGEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_cases, LAYOUT_FRAGMENTCUSTOMERCASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_details, LAYOUT_FRAGMENTCUSTOMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_intro, LAYOUT_FRAGMENTCUSTOMERINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_overview, LAYOUT_FRAGMENTCUSTOMEROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_printers, LAYOUT_FRAGMENTCUSTOMERPRINTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_proactive_alerts, LAYOUT_FRAGMENTCUSTOMERPROACTIVEALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_usage, LAYOUT_FRAGMENTCUSTOMERUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_about_onsite_visit, LAYOUT_FRAGMENTELEVATECASEABOUTONSITEVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_about_parts, LAYOUT_FRAGMENTELEVATECASEABOUTPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_checklist, LAYOUT_FRAGMENTELEVATECASECHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_choose_issue_type, LAYOUT_FRAGMENTELEVATECASECHOOSEISSUETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_choose_site, LAYOUT_FRAGMENTELEVATECASECHOOSESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_confirm_info, LAYOUT_FRAGMENTELEVATECASECONFIRMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_contact_description, LAYOUT_FRAGMENTELEVATECASECONTACTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_contact_info, LAYOUT_FRAGMENTELEVATECASECONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_error_info, LAYOUT_FRAGMENTELEVATECASEERRORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_firmware_details, LAYOUT_FRAGMENTELEVATECASEFIRMWAREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_issue_frequency, LAYOUT_FRAGMENTELEVATECASEISSUEFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_part_order_address, LAYOUT_FRAGMENTELEVATECASEPARTORDERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_part_order_detail, LAYOUT_FRAGMENTELEVATECASEPARTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_printer_setting, LAYOUT_FRAGMENTELEVATECASEPRINTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_select_case, LAYOUT_FRAGMENTELEVATECASESELECTCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_site_conditions, LAYOUT_FRAGMENTELEVATECASESITECONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_upload_diagonostic_file, LAYOUT_FRAGMENTELEVATECASEUPLOADDIAGONOSTICFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_upload_file, LAYOUT_FRAGMENTELEVATECASEUPLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_yes_no_choice, LAYOUT_FRAGMENTELEVATECASEYESNOCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_of_ramp_up_list, LAYOUT_FRAGMENTENDOFRAMPUPLIST);
    // fragment_eoi and its 17 siblings are put one per line. The name prefix they share plays no
    // part in SparseIntArray, which compares only the integer ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi, LAYOUT_FRAGMENTEOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi_accessories, LAYOUT_FRAGMENTEOIACCESSORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi_customer_info, LAYOUT_FRAGMENTEOICUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi_customer_survey_signature, LAYOUT_FRAGMENTEOICUSTOMERSURVEYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi_engineer_survey_signature, LAYOUT_FRAGMENTEOIENGINEERSURVEYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi_feedback, LAYOUT_FRAGMENTEOIFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi_installation_days, LAYOUT_FRAGMENTEOIINSTALLATIONDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi_obstacles, LAYOUT_FRAGMENTEOIOBSTACLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi_operators_training_checklist, LAYOUT_FRAGMENTEOIOPERATORSTRAININGCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi_owner_info, LAYOUT_FRAGMENTEOIOWNERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi_owner_survey_info, LAYOUT_FRAGMENTEOIOWNERSURVEYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi_print_and_cut, LAYOUT_FRAGMENTEOIPRINTANDCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi_printer_info, LAYOUT_FRAGMENTEOIPRINTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi_rip, LAYOUT_FRAGMENTEOIRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi_spare_parts, LAYOUT_FRAGMENTEOISPAREPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi_success, LAYOUT_FRAGMENTEOISUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi_survey, LAYOUT_FRAGMENTEOISURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoi_survey_form, LAYOUT_FRAGMENTEOISURVEYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoru_engineer_info, LAYOUT_FRAGMENTEORUENGINEERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoru_engineer_survey_info, LAYOUT_FRAGMENTEORUENGINEERSURVEYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoru_obstacles, LAYOUT_FRAGMENTEORUOBSTACLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eoru_operation_check_list, LAYOUT_FRAGMENTEORUOPERATIONCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_customer, LAYOUT_FRAGMENTFILTERCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_proactive_actions, LAYOUT_FRAGMENTLISTPROACTIVEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_case_activity, LAYOUT_FRAGMENTLOGCASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_list, LAYOUT_FRAGMENTMAINTENANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_case_info, LAYOUT_FRAGMENTNEWCASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_case_printer_function, LAYOUT_FRAGMENTNEWCASEPRINTERFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_case_subject, LAYOUT_FRAGMENTNEWCASESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_site_prep, LAYOUT_FRAGMENTNEWSITEPREP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_invite, LAYOUT_FRAGMENTPENDINGINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_printer_alert_history, LAYOUT_FRAGMENTPRINTERALERTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_printer_info, LAYOUT_FRAGMENTPRINTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_printer_printhead_history, LAYOUT_FRAGMENTPRINTERPRINTHEADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_printer_proactive_alerts_history, LAYOUT_FRAGMENTPRINTERPROACTIVEALERTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_printer_status_history, LAYOUT_FRAGMENTPRINTERSTATUSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proactive_actions_customer_list, LAYOUT_FRAGMENTPROACTIVEACTIONSCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyler_with_search, LAYOUT_FRAGMENTRECYLERWITHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_qr_code, LAYOUT_FRAGMENTSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_engineer_info, LAYOUT_FRAGMENTSERVICEENGINEERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_case_activity, LAYOUT_FRAGMENTSHARECASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_prep_choose_customer, LAYOUT_FRAGMENTSITEPREPCHOOSECUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_prep_customer_info, LAYOUT_FRAGMENTSITEPREPCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_prep_edit_info, LAYOUT_FRAGMENTSITEPREPEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_prep_form, LAYOUT_FRAGMENTSITEPREPFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_prep_guide_send, LAYOUT_FRAGMENTSITEPREPGUIDESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_prep_info, LAYOUT_FRAGMENTSITEPREPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_prep_language, LAYOUT_FRAGMENTSITEPREPLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_prep_pair_printer, LAYOUT_FRAGMENTSITEPREPPAIRPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_prep_printer_info, LAYOUT_FRAGMENTSITEPREPPRINTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_prep_survey_beginning, LAYOUT_FRAGMENTSITEPREPSURVEYBEGINNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_prep_survey_checklist, LAYOUT_FRAGMENTSITEPREPSURVEYCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_prep_survey_company_info, LAYOUT_FRAGMENTSITEPREPSURVEYCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_prep_survey_customer_info, LAYOUT_FRAGMENTSITEPREPSURVEYCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_prep_survey_operator_list, LAYOUT_FRAGMENTSITEPREPSURVEYOPERATORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_prep_survey_signature, LAYOUT_FRAGMENTSITEPREPSURVEYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stack_selection, LAYOUT_FRAGMENTSTACKSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_accounts, LAYOUT_FRAGMENTSWITCHACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assignee_bottom_sheet, LAYOUT_ITEMASSIGNEEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet, LAYOUT_ITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_details, LAYOUT_ITEMCASEDETAILS);
    // Both getDataBinder overloads read this entry; without it, both would return null for
    // R.layout.item_case_info.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_info, LAYOUT_ITEMCASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_proactive_action, LAYOUT_ITEMCUSTOMERPROACTIVEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cases, LAYOUT_ITEMHOMECASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_pending_installation, LAYOUT_ITEMHOMEPENDINGINSTALLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_proactive_alert, LAYOUT_ITEMHOMEPROACTIVEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_printer_maintenance, LAYOUT_ITEMLISTPRINTERMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_printer_detail_card, LAYOUT_ITEMPRINTERDETAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_site_prep_printer_details, LAYOUT_ITEMSITEPREPPRINTERDETAILS);
    // The seven puts from here through toolbar_site_preparation fill 163 to 169.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reseller_toolbar, LAYOUT_LAYOUTRESELLERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_side_menu_header, LAYOUT_LAYOUTSIDEMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_yes_no, LAYOUT_LAYOUTYESNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_dialog, LAYOUT_LOADERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_status_info, LAYOUT_POPUPSTATUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_input_layout, LAYOUT_TEXTINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_site_preparation, LAYOUT_TOOLBARSITEPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_input_layout, LAYOUT_FILEINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_linear_progress, LAYOUT_LAYOUTLINEARPROGRESS);
    // Last of the 172 puts. The highest constant stored equals the capacity passed to the
    // SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_case_support_files, LAYOUT_FRAGMENTELEVATECASESUPPORTFILES);
  }

  /**
   * Returns null when layoutId is not one of the 172 ids in the table, which tells the caller that
   * this mapper has no binding for it. For a known id it either returns a new binding or throws,
   * never null, because each case ends in a return or a throw. Each call constructs a fresh
   * binding object; nothing is cached here. Worked trace: R.layout.activity_home gives 13, the
   * root tag must be layout/activity_home_0, and a new ActivityHomeBindingImpl is built around the
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The lookup comes before the view is touched, so an unknown id returns null even when view is
    // null. For a known id, a null view fails at getTag with NullPointerException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the 172 constants, because every stored value lies in 1 to 172.
    // The switch therefore always finds a case for a positive result.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the chosen case for both the comparison and the error
      // message.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch with a plain RuntimeException, not the
      // IllegalArgumentException the cases throw, so a caller catching only one of the two types
      // will not see the other.
      if(tag == null) {
        // The message names no layout, unlike the per-case errors, because it is raised before the
        // switch picks one.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with literal.equals(tag), which returns false for a non-String tag such
      // as an Integer rather than throwing, so any tag that is not exactly the expected string
      // reaches that case's throw.
      switch(localizedLayoutId) {
        // Value 1 opens the switch. The expected tag wraps the layout name as layout/<name>_0.
        // String.equals compares the whole string and is case-sensitive, so
        // Layout/activity_add_customer_and_printer_0, a trailing space or a _1 suffix each reach
        // the throw.
        case  LAYOUT_ACTIVITYADDCUSTOMERANDPRINTER: {
          if ("layout/activity_add_customer_and_printer_0".equals(tag)) {
            return new ActivityAddCustomerAndPrinterBindingImpl(bindingComponent, view);
          }
          // The message names the layout this id belongs to and appends the received tag by string
          // concatenation, which renders any object through String.valueOf, so a non-String tag
          // still appears in the text.
          throw new IllegalArgumentException("The tag for activity_add_customer_and_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCUSTOMERSUCCESS: {
          if ("layout/activity_add_customer_success_0".equals(tag)) {
            return new ActivityAddCustomerSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_customer_success is invalid. Received: " + tag);
        }
        // Worked trace: layoutId R.layout.activity_case reads 3 from the table and lands here. A
        // view tagged layout/activity_case_0 gets a new ActivityCaseBindingImpl. One tagged
        // layout/activity_case_detail_0 throws, because that tag belongs to value 5 even though it
        // starts with the same characters.
        case  LAYOUT_ACTIVITYCASE: {
          if ("layout/activity_case_0".equals(tag)) {
            return new ActivityCaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASECONTACTANDPRINTERINFO: {
          if ("layout/activity_case_contact_and_printer_info_0".equals(tag)) {
            return new ActivityCaseContactAndPrinterInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_contact_and_printer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASEDETAIL: {
          if ("layout/activity_case_detail_0".equals(tag)) {
            return new ActivityCaseDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_detail is invalid. Received: " + tag);
        }
        // A view inflated from activity_create_case but passed with any other known id fails in
        // that other case, never here, because the case is chosen by the id and the tag only
        // confirms it.
        case  LAYOUT_ACTIVITYCREATECASE: {
          if ("layout/activity_create_case_0".equals(tag)) {
            return new ActivityCreateCaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERDETAIL: {
          if ("layout/activity_customer_detail_0".equals(tag)) {
            return new ActivityCustomerDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERINFO: {
          if ("layout/activity_customer_info_0".equals(tag)) {
            return new ActivityCustomerInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCUSTOMERINFO: {
          if ("layout/activity_edit_customer_info_0".equals(tag)) {
            return new ActivityEditCustomerInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_customer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELEVATECASE: {
          if ("layout/activity_elevate_case_0".equals(tag)) {
            return new ActivityElevateCaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_elevate_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEOISURVEY: {
          if ("layout/activity_eoi_survey_0".equals(tag)) {
            return new ActivityEoiSurveyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_eoi_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEORUSURVEY: {
          if ("layout/activity_eoru_survey_0".equals(tag)) {
            return new ActivityEoruSurveyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_eoru_survey is invalid. Received: " + tag);
        }
        // activity_home at 13 and fragment_home at 115 are unrelated entries. Their tags differ in
        // the word right after layout/, so a view from one layout passed with the other's id
        // throws.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTENANCEKIT: {
          if ("layout/activity_maintenance_kit_0".equals(tag)) {
            return new ActivityMaintenanceKitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance_kit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSITEPREP: {
          if ("layout/activity_new_site_prep_0".equals(tag)) {
            return new ActivityNewSitePrepBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_site_prep is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANDETAIL: {
          if ("layout/activity_plan_detail_0".equals(tag)) {
            return new ActivityPlanDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTERACTIVECASES: {
          if ("layout/activity_printer_active_cases_0".equals(tag)) {
            return new ActivityPrinterActiveCasesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_printer_active_cases is invalid. Received: " + tag);
        }
        // activity_printer_detail at 19 and activity_printer_detail_info at 20 sit side by side
        // and share a prefix. Only the full-string match decides, so passing the id of 19 with a
        // view tagged for 20 throws here.
        case  LAYOUT_ACTIVITYPRINTERDETAIL: {
          if ("layout/activity_printer_detail_0".equals(tag)) {
            return new ActivityPrinterDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_printer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTERDETAILINFO: {
          if ("layout/activity_printer_detail_info_0".equals(tag)) {
            return new ActivityPrinterDetailInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_printer_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTERUSAGE: {
          if ("layout/activity_printer_usage_0".equals(tag)) {
            return new ActivityPrinterUsageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_printer_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTHEADHISTORYDETAIL: {
          if ("layout/activity_printhead_history_detail_0".equals(tag)) {
            return new ActivityPrintheadHistoryDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_printhead_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROACTIVEACTIONDETAIL: {
          if ("layout/activity_proactive_action_detail_0".equals(tag)) {
            return new ActivityProactiveActionDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_proactive_action_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDEDACTION: {
          if ("layout/activity_recommended_action_0".equals(tag)) {
            return new ActivityRecommendedActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommended_action is invalid. Received: " + tag);
        }
        // The failure and success layouts at 25 and 26 have separate binding classes. Within this
        // method, the tag check is what keeps a view inflated from one from being bound with the
        // class of the other.
        case  LAYOUT_ACTIVITYSERVICEMODEAUTHFAILURE: {
          if ("layout/activity_service_mode_auth_failure_0".equals(tag)) {
            return new ActivityServiceModeAuthFailureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_mode_auth_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEMODEAUTHSUCCESS: {
          if ("layout/activity_service_mode_auth_success_0".equals(tag)) {
            return new ActivityServiceModeAuthSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_mode_auth_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        // The three activity_site_prep_ layouts take 28, 29 and 30; their fragment counterparts
        // with similar names live far away, at 135 to 149, and have different tags.
        case  LAYOUT_ACTIVITYSITEPREPINFO: {
          if ("layout/activity_site_prep_info_0".equals(tag)) {
            return new ActivitySitePrepInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_prep_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSITEPREPSUCCESS: {
          if ("layout/activity_site_prep_success_0".equals(tag)) {
            return new ActivitySitePrepSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_prep_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSITEPREPSURVEY: {
          if ("layout/activity_site_prep_survey_0".equals(tag)) {
            return new ActivitySitePrepSurveyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_prep_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTROUBLESHOOTING: {
          if ("layout/activity_troubleshooting_0".equals(tag)) {
            return new ActivityTroubleshootingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_troubleshooting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSITEPREPREPORT: {
          if ("layout/activity_upload_site_prep_report_0".equals(tag)) {
            return new ActivityUploadSitePrepReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_site_prep_report is invalid. Received: " + tag);
        }
        // Each case body ends in a return or a throw, so control never falls through into the next
        // label. A new case written without either would run on into the following layout's check.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETADDCUSTOMERANDPRINTER: {
          if ("layout/bottom_sheet_add_customer_and_printer_0".equals(tag)) {
            return new BottomSheetAddCustomerAndPrinterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_customer_and_printer is invalid. Received: " + tag);
        }
        // bottom_sheet_calendar at 35 and bottom_sheet_calendar_selection_single at 36 are
        // separate entries; a view tagged for 36 and passed with the id of 35 throws here.
        case  LAYOUT_BOTTOMSHEETCALENDAR: {
          if ("layout/bottom_sheet_calendar_0".equals(tag)) {
            return new BottomSheetCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCALENDARSELECTIONSINGLE: {
          if ("layout/bottom_sheet_calendar_selection_single_0".equals(tag)) {
            return new BottomSheetCalendarSelectionSingleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_calendar_selection_single is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCASECHAT: {
          if ("layout/bottom_sheet_case_chat_0".equals(tag)) {
            return new BottomSheetCaseChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_case_chat is invalid. Received: " + tag);
        }
        // bottom_sheet_feedback at 38 and bottom_sheet_feedback_complete at 39 are separate. A
        // view tagged layout/bottom_sheet_feedback_complete_0 passed with this id throws rather
        // than being bound with the class for 38.
        case  LAYOUT_BOTTOMSHEETFEEDBACK: {
          if ("layout/bottom_sheet_feedback_0".equals(tag)) {
            return new BottomSheetFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFEEDBACKCOMPLETE: {
          if ("layout/bottom_sheet_feedback_complete_0".equals(tag)) {
            return new BottomSheetFeedbackCompleteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_feedback_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSITEPREPOPERATORINFO: {
          if ("layout/bottom_sheet_site_prep_operator_info_0".equals(tag)) {
            return new BottomSheetSitePrepOperatorInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_site_prep_operator_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTFIRMWAREUPDATE: {
          if ("layout/dialog_fragment_firmwareupdate_0".equals(tag)) {
            return new DialogFragmentFirmwareupdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_firmwareupdate is invalid. Received: " + tag);
        }
        // The dialog layouts take 41 and 42; their checks work like every other case, with no
        // special handling for dialogs.
        case  LAYOUT_DIALOGORDERPART: {
          if ("layout/dialog_order_part_0".equals(tag)) {
            return new DialogOrderPartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_part is invalid. Received: " + tag);
        }
        case  LAYOUT_EOITOOLBAR: {
          if ("layout/eoi_toolbar_0".equals(tag)) {
            return new EoiToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for eoi_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_EORUTOOLBAR: {
          if ("layout/eoru_toolbar_0".equals(tag)) {
            return new EoruToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for eoru_toolbar is invalid. Received: " + tag);
        }
        // First fragment_ case, value 45. From here to 151 each case matches a layout whose name
        // begins with fragment_.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        // Company information at 46 and company location at 47 have different tags and bindings,
        // so the one shared view-building path stops at the id lookup.
        case  LAYOUT_FRAGMENTADDCOMPANYINFORMATION: {
          if ("layout/fragment_add_company_information_0".equals(tag)) {
            return new FragmentAddCompanyInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_company_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCOMPANYLOCATION: {
          if ("layout/fragment_add_company_location_0".equals(tag)) {
            return new FragmentAddCompanyLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_company_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCUSTOMERINFORMATION: {
          if ("layout/fragment_add_customer_information_0".equals(tag)) {
            return new FragmentAddCustomerInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_customer_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCUSTOMERPRINTERPREVIEW: {
          if ("layout/fragment_add_customer_printer_preview_0".equals(tag)) {
            return new FragmentAddCustomerPrinterPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_customer_printer_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMANUALDATABOTTOMSHEET: {
          if ("layout/fragment_add_manual_data_bottom_sheet_0".equals(tag)) {
            return new FragmentAddManualDataBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_manual_data_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPRINTERLOCATIONBOTTOMSHEET: {
          if ("layout/fragment_add_printer_location_bottom_sheet_0".equals(tag)) {
            return new FragmentAddPrinterLocationBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_printer_location_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNEDCASES: {
          if ("layout/fragment_assigned_cases_0".equals(tag)) {
            return new FragmentAssignedCasesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assigned_cases is invalid. Received: " + tag);
        }
        // fragment_bottom_sheet at 53 and fragment_bottom_sheet_eoi_edit_company_info at 54 share
        // a prefix. The exact match means a view tagged for 54 and passed with this id throws
        // here.
        case  LAYOUT_FRAGMENTBOTTOMSHEET: {
          if ("layout/fragment_bottom_sheet_0".equals(tag)) {
            return new FragmentBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETEOIEDITCOMPANYINFO: {
          if ("layout/fragment_bottom_sheet_eoi_edit_company_info_0".equals(tag)) {
            return new FragmentBottomSheetEoiEditCompanyInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_eoi_edit_company_info is invalid. Received: " + tag);
        }
        // Three tags begin with layout/fragment_case_activity: values 55, 56 and 57. Since equals
        // compares whole strings, each of them is accepted only in its own case.
        case  LAYOUT_FRAGMENTCASEACTIVITY: {
          if ("layout/fragment_case_activity_0".equals(tag)) {
            return new FragmentCaseActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASEACTIVITYDETAIL: {
          if ("layout/fragment_case_activity_detail_0".equals(tag)) {
            return new FragmentCaseActivityDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASEACTIVITYUPLOADDETAIL: {
          if ("layout/fragment_case_activity_upload_detail_0".equals(tag)) {
            return new FragmentCaseActivityUploadDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case_activity_upload_detail is invalid. Received: " + tag);
        }
        // case_elevation_info at 58 and case_info at 59 differ in the middle of the name, so their
        // tags differ, and neither case accepts the other's view.
        case  LAYOUT_FRAGMENTCASEELEVATIONINFO: {
          if ("layout/fragment_case_elevation_info_0".equals(tag)) {
            return new FragmentCaseElevationInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case_elevation_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASEINFO: {
          if ("layout/fragment_case_info_0".equals(tag)) {
            return new FragmentCaseInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKLISTQUESTIONS: {
          if ("layout/fragment_check_list_questions_0".equals(tag)) {
            return new FragmentCheckListQuestionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_list_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOSECASE: {
          if ("layout/fragment_close_case_0".equals(tag)) {
            return new FragmentCloseCaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_close_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOVERAGEAREA: {
          if ("layout/fragment_coverage_area_0".equals(tag)) {
            return new FragmentCoverageAreaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coverage_area is invalid. Received: " + tag);
        }
        // layout/fragment_customer_0 sits beside seven longer fragment_customer_ tags at 64 to 70.
        // A view tagged with any of those seven, passed with this id, throws.
        case  LAYOUT_FRAGMENTCUSTOMER: {
          if ("layout/fragment_customer_0".equals(tag)) {
            return new FragmentCustomerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERCASES: {
          if ("layout/fragment_customer_cases_0".equals(tag)) {
            return new FragmentCustomerCasesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_cases is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERDETAILS: {
          if ("layout/fragment_customer_details_0".equals(tag)) {
            return new FragmentCustomerDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERINTRO: {
          if ("layout/fragment_customer_intro_0".equals(tag)) {
            return new FragmentCustomerIntroBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMEROVERVIEW: {
          if ("layout/fragment_customer_overview_0".equals(tag)) {
            return new FragmentCustomerOverviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERPRINTERS: {
          if ("layout/fragment_customer_printers_0".equals(tag)) {
            return new FragmentCustomerPrintersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_printers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERPROACTIVEALERTS: {
          if ("layout/fragment_customer_proactive_alerts_0".equals(tag)) {
            return new FragmentCustomerProactiveAlertsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_proactive_alerts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERUSAGE: {
          if ("layout/fragment_customer_usage_0".equals(tag)) {
            return new FragmentCustomerUsageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_usage is invalid. Received: " + tag);
        }
        // A single layout per screen part: fragment_edit_profile at 71 has no sibling with a
        // shared prefix, so only a wrong id or a missing tag can reach its throw.
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        // First of the nineteen elevate_case layouts at 72 to 90. The twentieth, support_files,
        // sits at 172, so its case is at the end of the switch rather than beside these.
        case  LAYOUT_FRAGMENTELEVATECASEABOUTONSITEVISIT: {
          if ("layout/fragment_elevate_case_about_onsite_visit_0".equals(tag)) {
            return new FragmentElevateCaseAboutOnsiteVisitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_about_onsite_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATECASEABOUTPARTS: {
          if ("layout/fragment_elevate_case_about_parts_0".equals(tag)) {
            return new FragmentElevateCaseAboutPartsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_about_parts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATECASECHECKLIST: {
          if ("layout/fragment_elevate_case_checklist_0".equals(tag)) {
            return new FragmentElevateCaseChecklistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATECASECHOOSEISSUETYPE: {
          if ("layout/fragment_elevate_case_choose_issue_type_0".equals(tag)) {
            return new FragmentElevateCaseChooseIssueTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_choose_issue_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATECASECHOOSESITE: {
          if ("layout/fragment_elevate_case_choose_site_0".equals(tag)) {
            return new FragmentElevateCaseChooseSiteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_choose_site is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATECASECONFIRMINFO: {
          if ("layout/fragment_elevate_case_confirm_info_0".equals(tag)) {
            return new FragmentElevateCaseConfirmInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_confirm_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATECASECONTACTDESCRIPTION: {
          if ("layout/fragment_elevate_case_contact_description_0".equals(tag)) {
            return new FragmentElevateCaseContactDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_contact_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATECASECONTACTINFO: {
          if ("layout/fragment_elevate_case_contact_info_0".equals(tag)) {
            return new FragmentElevateCaseContactInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATECASEERRORINFO: {
          if ("layout/fragment_elevate_case_error_info_0".equals(tag)) {
            return new FragmentElevateCaseErrorInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_error_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATECASEFIRMWAREDETAILS: {
          if ("layout/fragment_elevate_case_firmware_details_0".equals(tag)) {
            return new FragmentElevateCaseFirmwareDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_firmware_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATECASEISSUEFREQUENCY: {
          if ("layout/fragment_elevate_case_issue_frequency_0".equals(tag)) {
            return new FragmentElevateCaseIssueFrequencyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_issue_frequency is invalid. Received: " + tag);
        }
        // part_order_address at 83 and part_order_detail at 84 share the tag start
        // layout/fragment_elevate_case_part_order_; each case still needs its own exact literal.
        case  LAYOUT_FRAGMENTELEVATECASEPARTORDERADDRESS: {
          if ("layout/fragment_elevate_case_part_order_address_0".equals(tag)) {
            return new FragmentElevateCasePartOrderAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_part_order_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATECASEPARTORDERDETAIL: {
          if ("layout/fragment_elevate_case_part_order_detail_0".equals(tag)) {
            return new FragmentElevateCasePartOrderDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_part_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATECASEPRINTERSETTING: {
          if ("layout/fragment_elevate_case_printer_setting_0".equals(tag)) {
            return new FragmentElevateCasePrinterSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_printer_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATECASESELECTCASE: {
          if ("layout/fragment_elevate_case_select_case_0".equals(tag)) {
            return new FragmentElevateCaseSelectCaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_select_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATECASESITECONDITIONS: {
          if ("layout/fragment_elevate_case_site_conditions_0".equals(tag)) {
            return new FragmentElevateCaseSiteConditionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_site_conditions is invalid. Received: " + tag);
        }
        // Tags for 88 and 89 both begin with layout/fragment_elevate_case_upload_. The names are
        // used exactly as they stand, so the literal here must match the layout file name letter
        // for letter.
        case  LAYOUT_FRAGMENTELEVATECASEUPLOADDIAGONOSTICFILE: {
          if ("layout/fragment_elevate_case_upload_diagonostic_file_0".equals(tag)) {
            return new FragmentElevateCaseUploadDiagonosticFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_upload_diagonostic_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATECASEUPLOADFILE: {
          if ("layout/fragment_elevate_case_upload_file_0".equals(tag)) {
            return new FragmentElevateCaseUploadFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_upload_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATECASEYESNOCHOICE: {
          if ("layout/fragment_elevate_case_yes_no_choice_0".equals(tag)) {
            return new FragmentElevateCaseYesNoChoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_yes_no_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENDOFRAMPUPLIST: {
          if ("layout/fragment_end_of_ramp_up_list_0".equals(tag)) {
            return new FragmentEndOfRampUpListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_end_of_ramp_up_list is invalid. Received: " + tag);
        }
        // The bare fragment_eoi case, value 92; a tag of any of the 17 longer fragment_eoi_
        // layouts is rejected here.
        case  LAYOUT_FRAGMENTEOI: {
          if ("layout/fragment_eoi_0".equals(tag)) {
            return new FragmentEoiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOIACCESSORIES: {
          if ("layout/fragment_eoi_accessories_0".equals(tag)) {
            return new FragmentEoiAccessoriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi_accessories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOICUSTOMERINFO: {
          if ("layout/fragment_eoi_customer_info_0".equals(tag)) {
            return new FragmentEoiCustomerInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi_customer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOICUSTOMERSURVEYSIGNATURE: {
          if ("layout/fragment_eoi_customer_survey_signature_0".equals(tag)) {
            return new FragmentEoiCustomerSurveySignatureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi_customer_survey_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOIENGINEERSURVEYSIGNATURE: {
          if ("layout/fragment_eoi_engineer_survey_signature_0".equals(tag)) {
            return new FragmentEoiEngineerSurveySignatureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi_engineer_survey_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOIFEEDBACK: {
          if ("layout/fragment_eoi_feedback_0".equals(tag)) {
            return new FragmentEoiFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOIINSTALLATIONDAYS: {
          if ("layout/fragment_eoi_installation_days_0".equals(tag)) {
            return new FragmentEoiInstallationDaysBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi_installation_days is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOIOBSTACLES: {
          if ("layout/fragment_eoi_obstacles_0".equals(tag)) {
            return new FragmentEoiObstaclesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi_obstacles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOIOPERATORSTRAININGCHECKLIST: {
          if ("layout/fragment_eoi_operators_training_checklist_0".equals(tag)) {
            return new FragmentEoiOperatorsTrainingChecklistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi_operators_training_checklist is invalid. Received: " + tag);
        }
        // owner_info at 101 and owner_survey_info at 102 differ only by the inner word survey, and
        // the exact match keeps their views apart.
        case  LAYOUT_FRAGMENTEOIOWNERINFO: {
          if ("layout/fragment_eoi_owner_info_0".equals(tag)) {
            return new FragmentEoiOwnerInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi_owner_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOIOWNERSURVEYINFO: {
          if ("layout/fragment_eoi_owner_survey_info_0".equals(tag)) {
            return new FragmentEoiOwnerSurveyInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi_owner_survey_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOIPRINTANDCUT: {
          if ("layout/fragment_eoi_print_and_cut_0".equals(tag)) {
            return new FragmentEoiPrintAndCutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi_print_and_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOIPRINTERINFO: {
          if ("layout/fragment_eoi_printer_info_0".equals(tag)) {
            return new FragmentEoiPrinterInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi_printer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOIRIP: {
          if ("layout/fragment_eoi_rip_0".equals(tag)) {
            return new FragmentEoiRipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi_rip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOISPAREPARTS: {
          if ("layout/fragment_eoi_spare_parts_0".equals(tag)) {
            return new FragmentEoiSparePartsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi_spare_parts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOISUCCESS: {
          if ("layout/fragment_eoi_success_0".equals(tag)) {
            return new FragmentEoiSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi_success is invalid. Received: " + tag);
        }
        // fragment_eoi_survey at 108 and fragment_eoi_survey_form at 109 share a prefix; a view
        // tagged for 109 and passed with this id throws.
        case  LAYOUT_FRAGMENTEOISURVEY: {
          if ("layout/fragment_eoi_survey_0".equals(tag)) {
            return new FragmentEoiSurveyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOISURVEYFORM: {
          if ("layout/fragment_eoi_survey_form_0".equals(tag)) {
            return new FragmentEoiSurveyFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoi_survey_form is invalid. Received: " + tag);
        }
        // The four fragment_eoru_ cases take 110 to 113; engineer_info at 110 and
        // engineer_survey_info at 111 are checked separately like any other pair.
        case  LAYOUT_FRAGMENTEORUENGINEERINFO: {
          if ("layout/fragment_eoru_engineer_info_0".equals(tag)) {
            return new FragmentEoruEngineerInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoru_engineer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEORUENGINEERSURVEYINFO: {
          if ("layout/fragment_eoru_engineer_survey_info_0".equals(tag)) {
            return new FragmentEoruEngineerSurveyInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoru_engineer_survey_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEORUOBSTACLES: {
          if ("layout/fragment_eoru_obstacles_0".equals(tag)) {
            return new FragmentEoruObstaclesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoru_obstacles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEORUOPERATIONCHECKLIST: {
          if ("layout/fragment_eoru_operation_check_list_0".equals(tag)) {
            return new FragmentEoruOperationCheckListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eoru_operation_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERCUSTOMER: {
          if ("layout/fragment_filter_customer_0".equals(tag)) {
            return new FragmentFilterCustomerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_customer is invalid. Received: " + tag);
        }
        // fragment_home at 115 has nothing to do with activity_home at 13; the tag prefix
        // layout/fragment_ versus layout/activity_ separates them.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTPROACTIVEACTIONS: {
          if ("layout/fragment_list_proactive_actions_0".equals(tag)) {
            return new FragmentListProactiveActionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_proactive_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGCASEACTIVITY: {
          if ("layout/fragment_log_case_activity_0".equals(tag)) {
            return new FragmentLogCaseActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_case_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCELIST: {
          if ("layout/fragment_maintenance_list_0".equals(tag)) {
            return new FragmentMaintenanceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance_list is invalid. Received: " + tag);
        }
        // The three new_case layouts take 119, 120 and 121, each with its own binding class and
        // tag.
        case  LAYOUT_FRAGMENTNEWCASEINFO: {
          if ("layout/fragment_new_case_info_0".equals(tag)) {
            return new FragmentNewCaseInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_case_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCASEPRINTERFUNCTION: {
          if ("layout/fragment_new_case_printer_function_0".equals(tag)) {
            return new FragmentNewCasePrinterFunctionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_case_printer_function is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCASESUBJECT: {
          if ("layout/fragment_new_case_subject_0".equals(tag)) {
            return new FragmentNewCaseSubjectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_case_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSITEPREP: {
          if ("layout/fragment_new_site_prep_0".equals(tag)) {
            return new FragmentNewSitePrepBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_site_prep is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGINVITE: {
          if ("layout/fragment_pending_invite_0".equals(tag)) {
            return new FragmentPendingInviteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRINTERALERTHISTORY: {
          if ("layout/fragment_printer_alert_history_0".equals(tag)) {
            return new FragmentPrinterAlertHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_printer_alert_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRINTERINFO: {
          if ("layout/fragment_printer_info_0".equals(tag)) {
            return new FragmentPrinterInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_printer_info is invalid. Received: " + tag);
        }
        // printhead history appears twice, as fragment_printer_printhead_history at 126 and
        // activity_printhead_history_detail at 22. Their tags differ, so each needs its own case.
        case  LAYOUT_FRAGMENTPRINTERPRINTHEADHISTORY: {
          if ("layout/fragment_printer_printhead_history_0".equals(tag)) {
            return new FragmentPrinterPrintheadHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_printer_printhead_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRINTERPROACTIVEALERTSHISTORY: {
          if ("layout/fragment_printer_proactive_alerts_history_0".equals(tag)) {
            return new FragmentPrinterProactiveAlertsHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_printer_proactive_alerts_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRINTERSTATUSHISTORY: {
          if ("layout/fragment_printer_status_history_0".equals(tag)) {
            return new FragmentPrinterStatusHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_printer_status_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROACTIVEACTIONSCUSTOMERLIST: {
          if ("layout/fragment_proactive_actions_customer_list_0".equals(tag)) {
            return new FragmentProactiveActionsCustomerListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_proactive_actions_customer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYLERWITHSEARCH: {
          if ("layout/fragment_recyler_with_search_0".equals(tag)) {
            return new FragmentRecylerWithSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recyler_with_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANQRCODE: {
          if ("layout/fragment_scan_qr_code_0".equals(tag)) {
            return new FragmentScanQrCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_qr_code is invalid. Received: " + tag);
        }
        // fragment_service at 132 and fragment_service_engineer_info at 133 share a prefix; the
        // exact match rejects a view tagged for 133 here.
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEENGINEERINFO: {
          if ("layout/fragment_service_engineer_info_0".equals(tag)) {
            return new FragmentServiceEngineerInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_engineer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARECASEACTIVITY: {
          if ("layout/fragment_share_case_activity_0".equals(tag)) {
            return new FragmentShareCaseActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_case_activity is invalid. Received: " + tag);
        }
        // First of the fifteen fragment_site_prep_ cases, which take 135 to 149.
        case  LAYOUT_FRAGMENTSITEPREPCHOOSECUSTOMER: {
          if ("layout/fragment_site_prep_choose_customer_0".equals(tag)) {
            return new FragmentSitePrepChooseCustomerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_prep_choose_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEPREPCUSTOMERINFO: {
          if ("layout/fragment_site_prep_customer_info_0".equals(tag)) {
            return new FragmentSitePrepCustomerInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_prep_customer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEPREPEDITINFO: {
          if ("layout/fragment_site_prep_edit_info_0".equals(tag)) {
            return new FragmentSitePrepEditInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_prep_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEPREPFORM: {
          if ("layout/fragment_site_prep_form_0".equals(tag)) {
            return new FragmentSitePrepFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_prep_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEPREPGUIDESEND: {
          if ("layout/fragment_site_prep_guide_send_0".equals(tag)) {
            return new FragmentSitePrepGuideSendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_prep_guide_send is invalid. Received: " + tag);
        }
        // fragment_site_prep_info at 140 and activity_site_prep_info at 28 match after their first
        // word; the tag prefix is what separates them.
        case  LAYOUT_FRAGMENTSITEPREPINFO: {
          if ("layout/fragment_site_prep_info_0".equals(tag)) {
            return new FragmentSitePrepInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_prep_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEPREPLANGUAGE: {
          if ("layout/fragment_site_prep_language_0".equals(tag)) {
            return new FragmentSitePrepLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_prep_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEPREPPAIRPRINTER: {
          if ("layout/fragment_site_prep_pair_printer_0".equals(tag)) {
            return new FragmentSitePrepPairPrinterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_prep_pair_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEPREPPRINTERINFO: {
          if ("layout/fragment_site_prep_printer_info_0".equals(tag)) {
            return new FragmentSitePrepPrinterInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_prep_printer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEPREPSURVEYBEGINNING: {
          if ("layout/fragment_site_prep_survey_beginning_0".equals(tag)) {
            return new FragmentSitePrepSurveyBeginningBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_prep_survey_beginning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEPREPSURVEYCHECKLIST: {
          if ("layout/fragment_site_prep_survey_checklist_0".equals(tag)) {
            return new FragmentSitePrepSurveyChecklistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_prep_survey_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEPREPSURVEYCOMPANYINFO: {
          if ("layout/fragment_site_prep_survey_company_info_0".equals(tag)) {
            return new FragmentSitePrepSurveyCompanyInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_prep_survey_company_info is invalid. Received: " + tag);
        }
        // site_prep_survey_customer_info at 147 and site_prep_customer_info at 136 have different
        // tags, so neither case accepts the other's view.
        case  LAYOUT_FRAGMENTSITEPREPSURVEYCUSTOMERINFO: {
          if ("layout/fragment_site_prep_survey_customer_info_0".equals(tag)) {
            return new FragmentSitePrepSurveyCustomerInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_prep_survey_customer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEPREPSURVEYOPERATORLIST: {
          if ("layout/fragment_site_prep_survey_operator_list_0".equals(tag)) {
            return new FragmentSitePrepSurveyOperatorListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_prep_survey_operator_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEPREPSURVEYSIGNATURE: {
          if ("layout/fragment_site_prep_survey_signature_0".equals(tag)) {
            return new FragmentSitePrepSurveySignatureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_prep_survey_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTACKSELECTION: {
          if ("layout/fragment_stack_selection_0".equals(tag)) {
            return new FragmentStackSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stack_selection is invalid. Received: " + tag);
        }
        // Last fragment_ case, value 151; the item_ cases follow.
        case  LAYOUT_FRAGMENTSWITCHACCOUNTS: {
          if ("layout/fragment_switch_accounts_0".equals(tag)) {
            return new FragmentSwitchAccountsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_switch_accounts is invalid. Received: " + tag);
        }
        // First item_ case, value 152.
        case  LAYOUT_ITEMASSIGNEEBOTTOMSHEET: {
          if ("layout/item_assignee_bottom_sheet_0".equals(tag)) {
            return new ItemAssigneeBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_assignee_bottom_sheet is invalid. Received: " + tag);
        }
        // item_bottom_sheet at 153 and fragment_bottom_sheet at 53 differ in their first word, so
        // their tags never match each other.
        case  LAYOUT_ITEMBOTTOMSHEET: {
          if ("layout/item_bottom_sheet_0".equals(tag)) {
            return new ItemBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASEDETAILS: {
          if ("layout/item_case_details_0".equals(tag)) {
            return new ItemCaseDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_case_details is invalid. Received: " + tag);
        }
        // Unlike the other 171 cases, this one builds its binding through the View[] constructor.
        // The View[] overload below reaches the same constructor with the caller's array.
        case  LAYOUT_ITEMCASEINFO: {
          if ("layout/item_case_info_0".equals(tag)) {
            // A new one-element array holding only view is made on each call.
            return new ItemCaseInfoBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_case_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERPROACTIVEACTION: {
          if ("layout/item_customer_proactive_action_0".equals(tag)) {
            return new ItemCustomerProactiveActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_proactive_action is invalid. Received: " + tag);
        }
        // The three item_home_ layouts take 157, 158 and 159, checked one by one like all others.
        case  LAYOUT_ITEMHOMECASES: {
          if ("layout/item_home_cases_0".equals(tag)) {
            return new ItemHomeCasesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cases is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPENDINGINSTALLATION: {
          if ("layout/item_home_pending_installation_0".equals(tag)) {
            return new ItemHomePendingInstallationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_pending_installation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPROACTIVEALERT: {
          if ("layout/item_home_proactive_alert_0".equals(tag)) {
            return new ItemHomeProactiveAlertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_proactive_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTPRINTERMAINTENANCE: {
          if ("layout/item_list_printer_maintenance_0".equals(tag)) {
            return new ItemListPrinterMaintenanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_printer_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRINTERDETAILCARD: {
          if ("layout/item_printer_detail_card_0".equals(tag)) {
            return new ItemPrinterDetailCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_printer_detail_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSITEPREPPRINTERDETAILS: {
          if ("layout/item_site_prep_printer_details_0".equals(tag)) {
            return new ItemSitePrepPrinterDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_site_prep_printer_details is invalid. Received: " + tag);
        }
        // Cases for the trailing layouts, values 163 to 172, close the switch. A value past 172
        // would match no case and return null.
        case  LAYOUT_LAYOUTRESELLERTOOLBAR: {
          if ("layout/layout_reseller_toolbar_0".equals(tag)) {
            return new LayoutResellerToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_reseller_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIDEMENUHEADER: {
          if ("layout/layout_side_menu_header_0".equals(tag)) {
            return new LayoutSideMenuHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_side_menu_header is invalid. Received: " + tag);
        }
        // layout_yes_no at 165 and fragment_elevate_case_yes_no_choice at 90 have unrelated tags,
        // so each is matched only by its own case.
        case  LAYOUT_LAYOUTYESNO: {
          if ("layout/layout_yes_no_0".equals(tag)) {
            return new LayoutYesNoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_yes_no is invalid. Received: " + tag);
        }
        // loader_dialog at 166 is bound like any other layout; its tag must still be exactly
        // layout/loader_dialog_0.
        case  LAYOUT_LOADERDIALOG: {
          if ("layout/loader_dialog_0".equals(tag)) {
            return new LoaderDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loader_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSTATUSINFO: {
          if ("layout/popup_status_info_0".equals(tag)) {
            return new PopupStatusInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_status_info is invalid. Received: " + tag);
        }
        // text_input_layout at 168 and file_input_layout at 170 share the tail _input_layout_0,
        // which plays no part, since equals compares from the first character.
        case  LAYOUT_TEXTINPUTLAYOUT: {
          if ("layout/text_input_layout_0".equals(tag)) {
            return new TextInputLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for text_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSITEPREPARATION: {
          if ("layout/toolbar_site_preparation_0".equals(tag)) {
            return new ToolbarSitePreparationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_site_preparation is invalid. Received: " + tag);
        }
        // First of the three cases for 170 to 172.
        case  LAYOUT_FILEINPUTLAYOUT: {
          if ("layout/file_input_layout_0".equals(tag)) {
            return new FileInputLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for file_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLINEARPROGRESS: {
          if ("layout/layout_linear_progress_0".equals(tag)) {
            return new LayoutLinearProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_linear_progress is invalid. Received: " + tag);
        }
        // Last case; its value, 172, is the highest any lookup can return.
        case  LAYOUT_FRAGMENTELEVATECASESUPPORTFILES: {
          if ("layout/fragment_elevate_case_support_files_0".equals(tag)) {
            return new FragmentElevateCaseSupportFilesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevate_case_support_files is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is when layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP, because every stored value from 1 to 172 has a case that returns
    // or throws.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. Only item_case_info, value 155, has a
   * case, so for the other 171 known ids this returns null after the switch, as it does for
   * unknown ids. A known id whose first view has no tag still throws, even though no case would
   * have matched. Worked trace: views of length 2 with layoutId R.layout.item_case_info and
   * views[0] tagged layout/item_case_info_0 give an ItemCaseInfoBindingImpl over both views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload, so both agree on which ids belong here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on views[1] onward are not compared here. A
      // null element at index 0 fails at getTag with NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCASEINFO: {
          if ("layout/item_case_info_0".equals(tag)) {
            // The caller's own array reference is passed to the constructor.
            return new ItemCaseInfoBindingImpl(bindingComponent, views);
          }
          // Same message as in the single-view overload, so the text alone does not show which
          // overload threw.
          throw new IllegalArgumentException("The tag for item_case_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for every known id other than item_case_info's.
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id, the inverse of the check in getDataBinder. It
   * returns 0 both for a null tag and for any string not among the 172 keys, so 0 means the tag is
   * not one of these layouts. A non-zero result is always a key of INTERNAL_LAYOUT_ID_LOOKUP and
   * can go straight into getDataBinder. Worked trace: layout/fragment_home_0 returns
   * R.layout.fragment_home, which the table maps to 115.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map is keyed by whole tag strings, so lookups are exact and case-sensitive like the
    // comparisons in getDataBinder; layout/fragment_home_1, or a tag without the layout/ prefix,
    // returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes only a non-null Integer; unboxing a null directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for one of the six ids 0 to 5, or null for any other id, since
   * SparseArray.get yields null for a missing key. Worked example: 4 gives mainNavViewModel, while
   * 6 and -1 give null. Unlike getLayoutId there is no sentinel value, so callers must handle
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A missing id's null passes straight to the caller; no default name is substituted.
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call, sized for the one entry it holds. Nothing here keeps a
   * reference to the list, so a caller may change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapter mapper is created on every call, so two calls return two distinct
    // instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the six property ids this module knows, keyed by small integers; id 0, _all, is the id
   * the data binding library uses to mean a change to every property.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 6 matches the six puts, and the keys 0 to 5 arrive in ascending order, so each put
     * lands at the end of the sorted key array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // _all takes 0; the other five names take 1 to 5 in alphabetical order, with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "baseHandler");
      sKeys.put(2, "handler");
      sKeys.put(3, "loader");
      sKeys.put(4, "mainNavViewModel");
      sKeys.put(5, "sitePrepViewModel");
    }

    /**
     * The private constructor means the class cannot be instantiated from outside it; it is used
     * only through its static field.
     */
    private InnerBrLookup() {}
  }

  /**
   * The table is held in a nested class, so its 172 puts run only when getLayoutId first reads
   * sKeys, not when DataBinderMapperImpl itself is loaded. Apps that never call getLayoutId never
   * build this map.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 172 rounds the HashMap table up to 256 buckets. With the default 0.75
     * load factor, the resize threshold is 192. All 172 tags fit without a rehash, and up to 20
     * more could be added before the first resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(172);

    static {
      // Keys are full tag strings and values are R.layout ids, the reverse direction of
      // INTERNAL_LAYOUT_ID_LOOKUP's input. Each string here must be the same literal its case
      // compares against, or getLayoutId would return an id whose binding then rejects the very
      // tag that produced it.
      sKeys.put("layout/activity_add_customer_and_printer_0", R.layout.activity_add_customer_and_printer);
      sKeys.put("layout/activity_add_customer_success_0", R.layout.activity_add_customer_success);
      sKeys.put("layout/activity_case_0", R.layout.activity_case);
      sKeys.put("layout/activity_case_contact_and_printer_info_0", R.layout.activity_case_contact_and_printer_info);
      sKeys.put("layout/activity_case_detail_0", R.layout.activity_case_detail);
      sKeys.put("layout/activity_create_case_0", R.layout.activity_create_case);
      sKeys.put("layout/activity_customer_detail_0", R.layout.activity_customer_detail);
      sKeys.put("layout/activity_customer_info_0", R.layout.activity_customer_info);
      sKeys.put("layout/activity_edit_customer_info_0", R.layout.activity_edit_customer_info);
      sKeys.put("layout/activity_elevate_case_0", R.layout.activity_elevate_case);
      sKeys.put("layout/activity_eoi_survey_0", R.layout.activity_eoi_survey);
      sKeys.put("layout/activity_eoru_survey_0", R.layout.activity_eoru_survey);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_maintenance_kit_0", R.layout.activity_maintenance_kit);
      sKeys.put("layout/activity_new_site_prep_0", R.layout.activity_new_site_prep);
      sKeys.put("layout/activity_plan_detail_0", R.layout.activity_plan_detail);
      sKeys.put("layout/activity_printer_active_cases_0", R.layout.activity_printer_active_cases);
      sKeys.put("layout/activity_printer_detail_0", R.layout.activity_printer_detail);
      sKeys.put("layout/activity_printer_detail_info_0", R.layout.activity_printer_detail_info);
      sKeys.put("layout/activity_printer_usage_0", R.layout.activity_printer_usage);
      sKeys.put("layout/activity_printhead_history_detail_0", R.layout.activity_printhead_history_detail);
      sKeys.put("layout/activity_proactive_action_detail_0", R.layout.activity_proactive_action_detail);
      sKeys.put("layout/activity_recommended_action_0", R.layout.activity_recommended_action);
      sKeys.put("layout/activity_service_mode_auth_failure_0", R.layout.activity_service_mode_auth_failure);
      sKeys.put("layout/activity_service_mode_auth_success_0", R.layout.activity_service_mode_auth_success);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_site_prep_info_0", R.layout.activity_site_prep_info);
      sKeys.put("layout/activity_site_prep_success_0", R.layout.activity_site_prep_success);
      sKeys.put("layout/activity_site_prep_survey_0", R.layout.activity_site_prep_survey);
      sKeys.put("layout/activity_troubleshooting_0", R.layout.activity_troubleshooting);
      sKeys.put("layout/activity_upload_site_prep_report_0", R.layout.activity_upload_site_prep_report);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/bottom_sheet_add_customer_and_printer_0", R.layout.bottom_sheet_add_customer_and_printer);
      sKeys.put("layout/bottom_sheet_calendar_0", R.layout.bottom_sheet_calendar);
      sKeys.put("layout/bottom_sheet_calendar_selection_single_0", R.layout.bottom_sheet_calendar_selection_single);
      sKeys.put("layout/bottom_sheet_case_chat_0", R.layout.bottom_sheet_case_chat);
      sKeys.put("layout/bottom_sheet_feedback_0", R.layout.bottom_sheet_feedback);
      sKeys.put("layout/bottom_sheet_feedback_complete_0", R.layout.bottom_sheet_feedback_complete);
      sKeys.put("layout/bottom_sheet_site_prep_operator_info_0", R.layout.bottom_sheet_site_prep_operator_info);
      sKeys.put("layout/dialog_fragment_firmwareupdate_0", R.layout.dialog_fragment_firmwareupdate);
      sKeys.put("layout/dialog_order_part_0", R.layout.dialog_order_part);
      sKeys.put("layout/eoi_toolbar_0", R.layout.eoi_toolbar);
      sKeys.put("layout/eoru_toolbar_0", R.layout.eoru_toolbar);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_add_company_information_0", R.layout.fragment_add_company_information);
      sKeys.put("layout/fragment_add_company_location_0", R.layout.fragment_add_company_location);
      sKeys.put("layout/fragment_add_customer_information_0", R.layout.fragment_add_customer_information);
      sKeys.put("layout/fragment_add_customer_printer_preview_0", R.layout.fragment_add_customer_printer_preview);
      sKeys.put("layout/fragment_add_manual_data_bottom_sheet_0", R.layout.fragment_add_manual_data_bottom_sheet);
      sKeys.put("layout/fragment_add_printer_location_bottom_sheet_0", R.layout.fragment_add_printer_location_bottom_sheet);
      sKeys.put("layout/fragment_assigned_cases_0", R.layout.fragment_assigned_cases);
      sKeys.put("layout/fragment_bottom_sheet_0", R.layout.fragment_bottom_sheet);
      sKeys.put("layout/fragment_bottom_sheet_eoi_edit_company_info_0", R.layout.fragment_bottom_sheet_eoi_edit_company_info);
      sKeys.put("layout/fragment_case_activity_0", R.layout.fragment_case_activity);
      sKeys.put("layout/fragment_case_activity_detail_0", R.layout.fragment_case_activity_detail);
      sKeys.put("layout/fragment_case_activity_upload_detail_0", R.layout.fragment_case_activity_upload_detail);
      sKeys.put("layout/fragment_case_elevation_info_0", R.layout.fragment_case_elevation_info);
      sKeys.put("layout/fragment_case_info_0", R.layout.fragment_case_info);
      sKeys.put("layout/fragment_check_list_questions_0", R.layout.fragment_check_list_questions);
      sKeys.put("layout/fragment_close_case_0", R.layout.fragment_close_case);
      sKeys.put("layout/fragment_coverage_area_0", R.layout.fragment_coverage_area);
      // HashMap keys are whole strings, so layout/fragment_customer_0 and
      // layout/fragment_customer_cases_0 are distinct entries, and neither lookup can return the
      // other's id.
      sKeys.put("layout/fragment_customer_0", R.layout.fragment_customer);
      sKeys.put("layout/fragment_customer_cases_0", R.layout.fragment_customer_cases);
      sKeys.put("layout/fragment_customer_details_0", R.layout.fragment_customer_details);
      sKeys.put("layout/fragment_customer_intro_0", R.layout.fragment_customer_intro);
      sKeys.put("layout/fragment_customer_overview_0", R.layout.fragment_customer_overview);
      sKeys.put("layout/fragment_customer_printers_0", R.layout.fragment_customer_printers);
      sKeys.put("layout/fragment_customer_proactive_alerts_0", R.layout.fragment_customer_proactive_alerts);
      sKeys.put("layout/fragment_customer_usage_0", R.layout.fragment_customer_usage);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_elevate_case_about_onsite_visit_0", R.layout.fragment_elevate_case_about_onsite_visit);
      sKeys.put("layout/fragment_elevate_case_about_parts_0", R.layout.fragment_elevate_case_about_parts);
      sKeys.put("layout/fragment_elevate_case_checklist_0", R.layout.fragment_elevate_case_checklist);
      sKeys.put("layout/fragment_elevate_case_choose_issue_type_0", R.layout.fragment_elevate_case_choose_issue_type);
      sKeys.put("layout/fragment_elevate_case_choose_site_0", R.layout.fragment_elevate_case_choose_site);
      sKeys.put("layout/fragment_elevate_case_confirm_info_0", R.layout.fragment_elevate_case_confirm_info);
      sKeys.put("layout/fragment_elevate_case_contact_description_0", R.layout.fragment_elevate_case_contact_description);
      sKeys.put("layout/fragment_elevate_case_contact_info_0", R.layout.fragment_elevate_case_contact_info);
      sKeys.put("layout/fragment_elevate_case_error_info_0", R.layout.fragment_elevate_case_error_info);
      sKeys.put("layout/fragment_elevate_case_firmware_details_0", R.layout.fragment_elevate_case_firmware_details);
      sKeys.put("layout/fragment_elevate_case_issue_frequency_0", R.layout.fragment_elevate_case_issue_frequency);
      sKeys.put("layout/fragment_elevate_case_part_order_address_0", R.layout.fragment_elevate_case_part_order_address);
      sKeys.put("layout/fragment_elevate_case_part_order_detail_0", R.layout.fragment_elevate_case_part_order_detail);
      sKeys.put("layout/fragment_elevate_case_printer_setting_0", R.layout.fragment_elevate_case_printer_setting);
      sKeys.put("layout/fragment_elevate_case_select_case_0", R.layout.fragment_elevate_case_select_case);
      sKeys.put("layout/fragment_elevate_case_site_conditions_0", R.layout.fragment_elevate_case_site_conditions);
      sKeys.put("layout/fragment_elevate_case_upload_diagonostic_file_0", R.layout.fragment_elevate_case_upload_diagonostic_file);
      sKeys.put("layout/fragment_elevate_case_upload_file_0", R.layout.fragment_elevate_case_upload_file);
      sKeys.put("layout/fragment_elevate_case_yes_no_choice_0", R.layout.fragment_elevate_case_yes_no_choice);
      sKeys.put("layout/fragment_end_of_ramp_up_list_0", R.layout.fragment_end_of_ramp_up_list);
      // Keys are compared with equals after hashing, so layout/fragment_eoi_0 and the 17 longer
      // fragment_eoi_ keys stay separate entries even if some land in the same bucket.
      sKeys.put("layout/fragment_eoi_0", R.layout.fragment_eoi);
      sKeys.put("layout/fragment_eoi_accessories_0", R.layout.fragment_eoi_accessories);
      sKeys.put("layout/fragment_eoi_customer_info_0", R.layout.fragment_eoi_customer_info);
      sKeys.put("layout/fragment_eoi_customer_survey_signature_0", R.layout.fragment_eoi_customer_survey_signature);
      sKeys.put("layout/fragment_eoi_engineer_survey_signature_0", R.layout.fragment_eoi_engineer_survey_signature);
      sKeys.put("layout/fragment_eoi_feedback_0", R.layout.fragment_eoi_feedback);
      sKeys.put("layout/fragment_eoi_installation_days_0", R.layout.fragment_eoi_installation_days);
      sKeys.put("layout/fragment_eoi_obstacles_0", R.layout.fragment_eoi_obstacles);
      sKeys.put("layout/fragment_eoi_operators_training_checklist_0", R.layout.fragment_eoi_operators_training_checklist);
      sKeys.put("layout/fragment_eoi_owner_info_0", R.layout.fragment_eoi_owner_info);
      sKeys.put("layout/fragment_eoi_owner_survey_info_0", R.layout.fragment_eoi_owner_survey_info);
      sKeys.put("layout/fragment_eoi_print_and_cut_0", R.layout.fragment_eoi_print_and_cut);
      sKeys.put("layout/fragment_eoi_printer_info_0", R.layout.fragment_eoi_printer_info);
      sKeys.put("layout/fragment_eoi_rip_0", R.layout.fragment_eoi_rip);
      sKeys.put("layout/fragment_eoi_spare_parts_0", R.layout.fragment_eoi_spare_parts);
      sKeys.put("layout/fragment_eoi_success_0", R.layout.fragment_eoi_success);
      sKeys.put("layout/fragment_eoi_survey_0", R.layout.fragment_eoi_survey);
      sKeys.put("layout/fragment_eoi_survey_form_0", R.layout.fragment_eoi_survey_form);
      sKeys.put("layout/fragment_eoru_engineer_info_0", R.layout.fragment_eoru_engineer_info);
      sKeys.put("layout/fragment_eoru_engineer_survey_info_0", R.layout.fragment_eoru_engineer_survey_info);
      sKeys.put("layout/fragment_eoru_obstacles_0", R.layout.fragment_eoru_obstacles);
      sKeys.put("layout/fragment_eoru_operation_check_list_0", R.layout.fragment_eoru_operation_check_list);
      sKeys.put("layout/fragment_filter_customer_0", R.layout.fragment_filter_customer);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_list_proactive_actions_0", R.layout.fragment_list_proactive_actions);
      sKeys.put("layout/fragment_log_case_activity_0", R.layout.fragment_log_case_activity);
      sKeys.put("layout/fragment_maintenance_list_0", R.layout.fragment_maintenance_list);
      sKeys.put("layout/fragment_new_case_info_0", R.layout.fragment_new_case_info);
      sKeys.put("layout/fragment_new_case_printer_function_0", R.layout.fragment_new_case_printer_function);
      sKeys.put("layout/fragment_new_case_subject_0", R.layout.fragment_new_case_subject);
      sKeys.put("layout/fragment_new_site_prep_0", R.layout.fragment_new_site_prep);
      sKeys.put("layout/fragment_pending_invite_0", R.layout.fragment_pending_invite);
      sKeys.put("layout/fragment_printer_alert_history_0", R.layout.fragment_printer_alert_history);
      sKeys.put("layout/fragment_printer_info_0", R.layout.fragment_printer_info);
      sKeys.put("layout/fragment_printer_printhead_history_0", R.layout.fragment_printer_printhead_history);
      sKeys.put("layout/fragment_printer_proactive_alerts_history_0", R.layout.fragment_printer_proactive_alerts_history);
      sKeys.put("layout/fragment_printer_status_history_0", R.layout.fragment_printer_status_history);
      sKeys.put("layout/fragment_proactive_actions_customer_list_0", R.layout.fragment_proactive_actions_customer_list);
      sKeys.put("layout/fragment_recyler_with_search_0", R.layout.fragment_recyler_with_search);
      sKeys.put("layout/fragment_scan_qr_code_0", R.layout.fragment_scan_qr_code);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_service_engineer_info_0", R.layout.fragment_service_engineer_info);
      sKeys.put("layout/fragment_share_case_activity_0", R.layout.fragment_share_case_activity);
      sKeys.put("layout/fragment_site_prep_choose_customer_0", R.layout.fragment_site_prep_choose_customer);
      sKeys.put("layout/fragment_site_prep_customer_info_0", R.layout.fragment_site_prep_customer_info);
      sKeys.put("layout/fragment_site_prep_edit_info_0", R.layout.fragment_site_prep_edit_info);
      sKeys.put("layout/fragment_site_prep_form_0", R.layout.fragment_site_prep_form);
      sKeys.put("layout/fragment_site_prep_guide_send_0", R.layout.fragment_site_prep_guide_send);
      sKeys.put("layout/fragment_site_prep_info_0", R.layout.fragment_site_prep_info);
      sKeys.put("layout/fragment_site_prep_language_0", R.layout.fragment_site_prep_language);
      sKeys.put("layout/fragment_site_prep_pair_printer_0", R.layout.fragment_site_prep_pair_printer);
      sKeys.put("layout/fragment_site_prep_printer_info_0", R.layout.fragment_site_prep_printer_info);
      sKeys.put("layout/fragment_site_prep_survey_beginning_0", R.layout.fragment_site_prep_survey_beginning);
      sKeys.put("layout/fragment_site_prep_survey_checklist_0", R.layout.fragment_site_prep_survey_checklist);
      sKeys.put("layout/fragment_site_prep_survey_company_info_0", R.layout.fragment_site_prep_survey_company_info);
      sKeys.put("layout/fragment_site_prep_survey_customer_info_0", R.layout.fragment_site_prep_survey_customer_info);
      sKeys.put("layout/fragment_site_prep_survey_operator_list_0", R.layout.fragment_site_prep_survey_operator_list);
      sKeys.put("layout/fragment_site_prep_survey_signature_0", R.layout.fragment_site_prep_survey_signature);
      sKeys.put("layout/fragment_stack_selection_0", R.layout.fragment_stack_selection);
      sKeys.put("layout/fragment_switch_accounts_0", R.layout.fragment_switch_accounts);
      sKeys.put("layout/item_assignee_bottom_sheet_0", R.layout.item_assignee_bottom_sheet);
      sKeys.put("layout/item_bottom_sheet_0", R.layout.item_bottom_sheet);
      sKeys.put("layout/item_case_details_0", R.layout.item_case_details);
      // This tag maps to the one id that both getDataBinder overloads accept.
      sKeys.put("layout/item_case_info_0", R.layout.item_case_info);
      sKeys.put("layout/item_customer_proactive_action_0", R.layout.item_customer_proactive_action);
      sKeys.put("layout/item_home_cases_0", R.layout.item_home_cases);
      sKeys.put("layout/item_home_pending_installation_0", R.layout.item_home_pending_installation);
      sKeys.put("layout/item_home_proactive_alert_0", R.layout.item_home_proactive_alert);
      sKeys.put("layout/item_list_printer_maintenance_0", R.layout.item_list_printer_maintenance);
      sKeys.put("layout/item_printer_detail_card_0", R.layout.item_printer_detail_card);
      sKeys.put("layout/item_site_prep_printer_details_0", R.layout.item_site_prep_printer_details);
      sKeys.put("layout/layout_reseller_toolbar_0", R.layout.layout_reseller_toolbar);
      sKeys.put("layout/layout_side_menu_header_0", R.layout.layout_side_menu_header);
      sKeys.put("layout/layout_yes_no_0", R.layout.layout_yes_no);
      sKeys.put("layout/loader_dialog_0", R.layout.loader_dialog);
      sKeys.put("layout/popup_status_info_0", R.layout.popup_status_info);
      sKeys.put("layout/text_input_layout_0", R.layout.text_input_layout);
      sKeys.put("layout/toolbar_site_preparation_0", R.layout.toolbar_site_preparation);
      // A repeated key here would replace the earlier value and leave the map with fewer than 172
      // entries, so each tag must appear once.
      sKeys.put("layout/file_input_layout_0", R.layout.file_input_layout);
      sKeys.put("layout/layout_linear_progress_0", R.layout.layout_linear_progress);
      // Last of 172 keys. The count matches the capacity passed to the HashMap, which keeps the
      // first resize out of reach.
      sKeys.put("layout/fragment_elevate_case_support_files_0", R.layout.fragment_elevate_case_support_files);
    }

    /**
     * As with InnerBrLookup, the private constructor keeps the class from being instantiated from
     * outside; only its static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
