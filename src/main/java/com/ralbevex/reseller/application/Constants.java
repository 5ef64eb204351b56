/*
 * Gathers the constants shared across the app: intent and bundle keys, push-notification payload
 * keys, status strings from server data, relative API paths, base URLs for three stacks and Google
 * map service endpoints. Nested final classes group related values and, like the outer class, each
 * has a private constructor and at most one INSTANCE, so no other objects of them can be made.
 * Nearly every value is a public static final literal read directly. The private strings RETROFIT
 * and OTHER are reachable only through the instance getters on INSTANCE. Several field names
 * differ from their literals, so matching depends on the literal, not the name.
 */
package com.ralbevex.reseller.application;

import androidx.annotation.NonNull;

/**
 * Utility class to hold Constants
 * */
public final class Constants {
    /**
     * Private, so INSTANCE below is the only object of this class; the static members need no
     * object at all.
     */
    private Constants() { }

    /**
     * Sole instance; it exists for the instance getters getOTHER and getRETROFIT, since every
     * other member is static.
     */
    public static final Constants INSTANCE = new Constants();

    /**
     * Private, so code outside the class reads it only through INSTANCE.getRETROFIT().
     */
    @NonNull
    private final static String RETROFIT = "Retrofit";
    @NonNull
    private final static String OTHER = "Other";

    /**
     * Instance method over a static field, so callers must go through INSTANCE to get the literal.
     */
    public final String getOTHER() {
        return OTHER;
    }

    public final String getRETROFIT() {
        return RETROFIT;
    }

    /**
     * Three deployment targets; each has a same-named URL string in BaseUrls, and any mapping
     * between the two is made by callers, not here.
     */
    public enum Stack {
        INTEGRATION,
        STAGING,
        PRODUCTION
    }

    /**
     * Three slots carrying no value; ordinal() gives 0, 1 and 2 in declaration order, so
     * reordering them changes any ordinal that was stored.
     */
    public enum FileUpload {
        FILE_1,
        FILE_2,
        FILE_3
    }

    /**
     * Absolute URL, unlike the relative service paths below that are resolved against a base URL.
     */
    @NonNull
    public static final String APP_DOWNLOAD_REDIRECT_URL = "https://app-download.example/mobile/build/latest";

    @NonNull
    public static final String REPORT_DOWNLOAD_URL = "services/eoi/api/v1/download?";
    /**
     * Same literal as REPORT_DOWNLOAD_URL but a separate field; editing one leaves the other
     * unchanged, so users of both must be checked when the path changes.
     */
    public static final String REPORT_DOWNLOAD_URL_END_POINT = "services/eoi/api/v1/download?";

    @NonNull
    public static final String RAMP_UP_CHECKLIST_REPORT_DOWNLOAD_URL = "services/eoi/api/v1/rampup_checklists/download?";
    /**
     * Repeats the literal of the field above in a separate field, as with the report download
     * pair.
     */
    public static final String RAMP_UP_CHECKLIST_REPORT_DOWNLOAD_END_POINT = "services/eoi/api/v1/rampup_checklists/download?";

    @NonNull
    public static final String RAMP_UP_SURVEY_REPORT_DOWNLOAD_URL = "services/eoi/api/v1/rampup_surveys/download?";
    public static final String RAMP_UP_SURVEY_REPORT_DOWNLOAD_END_POINT = "services/eoi/api/v1/rampup_surveys/download?";

    /**
     * Absolute Google Geocoding JSON endpoint, not joined with any BaseUrls value; its responses
     * carry the status strings in GoogleGeoCodeResultStatus and the address component types in
     * GooglePlaceTypes.
     */
    @NonNull
    public static final String ADDRESS_VALIDATION_URL = "https://maps.google.com/maps/api/geocode/json";

    /**
     * List of bundle strings
     */
    @NonNull
    public static final String EXTRA_URL_KEY = "extra_url";
    @NonNull
    public static final String EXTRA_TOOLBAR_TITLE_KEY = "extra_toolbar_title";
    @NonNull
    public static final String EXTRA_CODE_TYPE = "code_type";
    @NonNull
    public static final String EXTRA_SCAN_QR_CODE = "extra_scan_qr_code";

    /**
     * Holds "type", the same literal as BUNDLE_BOTTOMSHEET_TYPE, so both names address one entry
     * when put in the same Bundle.
     */
    public static final String EXTRA_TYPE = "type";
    @NonNull
    public static final String IS_DELETED = "deleted";

    @NonNull
    public static final String PAIR_To_PRINTER = "pair_to_printer";

    /**
     * Key and value strings may contain spaces, as here, but a lookup must use the exact same
     * text, space included.
     */
    @NonNull
    public static final String CALL_API = "call api";
    @NonNull
    public static final String GOTO_DASHBOARD = "goto dashboard";
    @NonNull
    public static final String EXTRA_LAUNCH_HOME_SCREEN = "launch_home_screen";

    public static final String EXTRA_ALERT_ID = "extra_alert_id";
    public static final String EXTRA_LAUNCH_SIGN_IN = "launch_sign_in";
    public static final String EXTRA_PRINTER = "printer_extra";
    public static final String EXTRA_CLEAR_TOKEN = "clear_token";
    public static final String EXTRA_CASE_SUPPORTED = "case_supported";
    public static final String USER_ASSIGNED = "user_assigned";
    public static final String PROACTIVE_ALERT_SOLVED = "alert solved";
    public static final String IS_CASE_FLOW = "case_flow";
    public static final String IS_POLESTAR = "isPoleStar";
    @NonNull
    public static final String CUSTOMER_SURVEY = "customer";
    @NonNull
    public static final String ENGINEER_SURVEY = "service";

    public static final String BUNDLE_BOTTOMSHEET_FILTER = "filter";
    public static final String BUNDLE_BOTTOMSHEET_FILTER_ID = "filter_id";
    public static final String BUNDLE_BOTTOMSHEET_ITEMS = "items";
    public static final String BUNDLE_BOTTOMSHEET_NO_DATA = "no_data";
    public static final String BUNDLE_BOTTOMSHEET_QUERY_HINT = "hint";
    public static final String BUNDLE_BOTTOMSHEET_SELECTION = "selection";
    public static final String BUNDLE_BOTTOMSHEET_SUBTITLE = "sub_title";
    public static final String BUNDLE_BOTTOMSHEET_SUNSPOT_MODELS = "sunspot models";
    public static final String BUNDLE_BOTTOMSHEET_TITLE = "title";
    public static final String BUNDLE_BOTTOMSHEET_TYPE = "type";

    @NonNull
    public static final String EXTRA_ALERT = "alert_detail";
    @NonNull
    public static final String EXTRA_ACTION = "action_detail";
    @NonNull
    public static final String EXTRA_DATA = "data";
    @NonNull
    public static final String NEW_CASE_DATA = "case_data";
    @NonNull
    public static final String ADD_CUSTOMER_DATA = "add_customer";
    /**
     * Shares the literal "add_customer_success" with ADD_CUSTOMER_SUCCESS_DATA below, so a value
     * put under either key is read back under both.
     */
    @NonNull
    public static final String SITE_PREP_SURVEY_SUCCESS_DATA = "add_customer_success";
    @NonNull
    public static final String ADD_CUSTOMER_SUCCESS_DATA = "add_customer_success";
    @NonNull
    public static final String SITE_PREP = "site prep";
    @NonNull
    public static final String CASE_ADDED = "case_added";
    @NonNull
    public static final String CASE_ELEVATED = "case_elevated";
    @NonNull
    public static final String CASE_EDITED = "case_edited";
    @NonNull
    public static final String SERVICE_MODE_CANCEL = "service_mode_cancel";
    @NonNull
    public static final String SERVICE_MODE_DONE = "service_mode_done";
    @NonNull
    public static final String SERVICE_MODE_TRY_AGAIN = "service_mode_try_again";
    @NonNull
    public static final String REFRESH_CASE_DETAILS = "refresh_case_details";
    @NonNull
    public static final String REFRESH_SITE_PREP_DATA = "refresh_site_prep_data";
    @NonNull
    public static final String REFRESH_CUSTOMER_DATA = "refresh_customer_data";
    public static final String KEY_YESTERDAY = "Yesterday";
    public static final String MESSAGE = "msg";

    /**
     * Default or common use Constants
     */
    @NonNull
    public static final String CHANNEL = "Channel";
    @NonNull
    public static final String ANDROID = "android";
    @NonNull
    public static final String DEVICE = "Device";
    /**
     * Same literal "Device" as DEVICE above; the two names are interchangeable wherever the value
     * is used.
     */
    @NonNull
    public static final String DEVICE_ID = "Device";
    @NonNull
    public static final String ACTIVE = "active";
    @NonNull
    public static final String MAINTENANCE_TYPE = "maintenance_type";
    @NonNull
    public static final String EMPTY_STRING = "";
    @NonNull
    public static final String BOTTOM_SHEET_DIALOG = "BottomSheetDialog";
    @NonNull
    public static final String SUBMIT_SURVEY = "submit";
    @NonNull
    public static final String IS_CUTTER = "is_cutter";
    @NonNull
    public static final String EXTRA_SERIAL_NUMBER = "extra_serial_number";
    @NonNull
    public static final String EXTRA_PRODUCT_NUMBER = "product_number";
    /**
     * Seven '#' characters; '#' has no special meaning in a Java regex, so String.split with this
     * argument splits on the literal run.
     */
    @NonNull
    public static final String HASH_DIVIDER = "#######";
    /**
     * Ends in a space, so appending a token directly gives the HTTP bearer form: "Bearer " + "abc"
     * yields "Bearer abc".
     */
    @NonNull
    public static final String BEARER = "Bearer ";
    /**
     * Semicolon then space; splitting "a; b" on ";" alone would give "a" and " b", keeping the
     * leading space that this divider removes.
     */
    @NonNull
    public static final String SESSION_TOKEN_DIVIDER = "; ";
    @NonNull
    public static final String EOI = "eoi";

    /**
     * Values related to push notifications
     */
    public static final class NotificationConfig {
        /**
         * Private, like the outer class; INSTANCE below is the only object, and all keys are
         * static.
         */
        private NotificationConfig() { }

        /**
         * the Notification payload keys
         */
        @NonNull
        public static final String TITLE = "title";
        @NonNull
        public static final String EVENT = "event";
        @NonNull
        public static final String BODY = "body";
        /**
         * Key literal is "remote_msg", and EVENT_ID's is "entityId"; payload lookups depend on
         * these literals, not on the field names.
         */
        @NonNull
        public static final String DATA = "remote_msg";
        @NonNull
        public static final String PUSH_NOTIFICATION = "pushNotification";
        @NonNull
        public static final String EVENT_ID = "entityId";
        @NonNull
        public static final String NOTIFICATION_ID = "notification_id";

        public static final NotificationConfig INSTANCE = new NotificationConfig();

        /**
         * the notification Event types
         */
        public static final class EventKeys {
            /**
             * Private so only INSTANCE exists; the event names themselves are static.
             */
            private EventKeys() { }

            public static final EventKeys INSTANCE = new EventKeys();

            /**
             * Each event literal equals its field name, so the name and the value can stand for
             * each other when matching an incoming event.
             */
            @NonNull
            public static final String EVENT_LF_SERVICE_CENTER_PROACTIVE_RECOMMENDED_ACTIONS = "EVENT_LF_SERVICE_CENTER_PROACTIVE_RECOMMENDED_ACTIONS";
            @NonNull
            public static final String EVENT_LF_SERVICE_CENTER_PROACTIVE_REQUIRED_ACTIONS = "EVENT_LF_SERVICE_CENTER_PROACTIVE_REQUIRED_ACTIONS";
            @NonNull
            public static final String EVENT_LF_SERVICE_CENTER_CUSTOMER_MAINTENANCE_UPDATE = "EVENT_LF_SERVICE_CENTER_CUSTOMER_MAINTENANCE_UPDATE";
            @NonNull
            public static final String EVENT_LF_SERVICE_CENTER_SERVICE_MAINTENANCE_UPDATE = "EVENT_LF_SERVICE_CENTER_SERVICE_MAINTENANCE_UPDATE";
            @NonNull
            public static final String EVENT_LF_SERVICE_CENTER_MY_CASE_UPDATE = "EVENT_LF_SERVICE_CENTER_MY_CASE_UPDATE";
            @NonNull
            public static final String EVENT_LF_SERVICE_CENTER_CASE_UPDATE = "EVENT_LF_SERVICE_CENTER_CASE_UPDATE";
            @NonNull
            public static final String EVENT_LF_SERVICE_CENTER_CUSTOMER_INFO_REQUIRED = "EVENT_LF_SERVICE_CENTER_CUSTOMER_INFO_REQUIRED";
            @NonNull
            public static final String EVENT_LF_SERVICE_CENTER_CONTRACT_AND_WARRANTY_UPDATE = "EVENT_LF_SERVICE_CENTER_CONTRACT_AND_WARRANTY_UPDATE";
            @NonNull
            public static final String EVENT_LF_SERVICE_CENTER_RAMP_UP = "EVENT_LF_SERVICE_CENTER_RAMP_UP";
        }
    }

    public static final class WarrantyStatus {
        /**
         * Literals are mixed case with spaces; String.equals is case-sensitive, so "not covered"
         * would not match NOT_COVERED.
         */
        private WarrantyStatus() { }

        public static final WarrantyStatus INSTANCE = new WarrantyStatus();

        @NonNull
        public static final String COVERED = "Covered";
        @NonNull
        public static final String NOT_COVERED = "Not covered";
        @NonNull
        public static final String FACTORY_WARRANTY = "Factory Warranty";
    }

    public static final class CaseStatus {
        /**
         * Holds the lower-case literals "closed" and "cancel"; other status strings are compared
         * elsewhere.
         */
        private CaseStatus() { }

        public static final CaseStatus INSTANCE = new CaseStatus();

        @NonNull
        public static final String CLOSED = "closed";
        @NonNull
        public static final String CANCEL = "cancel";
    }

    /**
     * Statuses possible for Customer Printer status
     */
    public static final class StatusHistoryStatus {
        /**
         * 2D and 3D printer statuses sit in separate nested classes because "error" and "printing"
         * appear in both, so a literal alone does not tell which family it came from.
         */
        private StatusHistoryStatus() { }

        /**
         * Some literals overlap: "printing" is a prefix of "printing real" and "setup" of "setup
         * warmup cooldown", so a startsWith or contains test must check the longer value first;
         * equals has no such issue.
         */
        public static final class _2D {
            private _2D() { }

            public static final _2D INSTANCE = new _2D();

            @NonNull
            public static final String PRINTING_REAL = "printing real";
            @NonNull
            public static final String PRINTING = "printing";
            @NonNull
            public static final String COOL_DOWN = "cool down";
            @NonNull
            public static final String WARM_UP = "warm up";
            @NonNull
            public static final String MAINTENANCE = "maintenance";
            @NonNull
            public static final String DOWN = "down";
            @NonNull
            public static final String SCAN = "scan";
            @NonNull
            public static final String UIR = "uir";
            @NonNull
            public static final String MAINT_SUPPLIES_MGMT = "maint supplies mgmt";
            @NonNull
            public static final String READY = "ready";
            @NonNull
            public static final String CANCELLING = "cancelling";
            @NonNull
            public static final String NO_DATA = "no data";
            @NonNull
            public static final String IDLE = "idle";
            @NonNull
            public static final String SETUP_WARMUP_COOLDOWN = "setup warmup cooldown";
            @NonNull
            public static final String PRINT_PREP = "print prep";
            @NonNull
            public static final String ERROR = "error";
            @NonNull
            public static final String SETUP = "setup";
            @NonNull
            public static final String OPTIMIZING = "optimizing";
            @NonNull
            public static final String MAINTENANCE_OPERATIONS = "maintenance/operations";
            @NonNull
            public static final String SLEEP = "sleep";
            /**
             * Literal "printer is down" is separate from DOWN ("down"); each matches only its own
             * text.
             */
            @NonNull
            public static final String PRINTER_DOWN = "printer is down";
            @NonNull
            public static final String DISCONNECTED = "disconnected";
            @NonNull
            public static final String OFF = "off";
            @NonNull
            public static final String DOWNTIME_LOSS = "downtime loss";
            @NonNull
            public static final String SUPPLIES = "supplies";
        }

        /**
         * Shares the literals "error" and "printing" with the 2D list; exact string matching
         * treats them alike.
         */
        public static final class _3D {
            private _3D() { }

            public static final _3D INSTANCE = new _3D();

            @NonNull
            public static final String ERROR = "error";
            @NonNull
            public static final String OK = "ok";
            @NonNull
            public static final String CLEANING = "cleaning";
            @NonNull
            public static final String COOLING = "cooling";
            @NonNull
            public static final String LOADING = "loading";
            @NonNull
            public static final String WARNING = "warning";
            @NonNull
            public static final String PRINTING = "printing";
            @NonNull
            public static final String OFFLINE = "offline";
            @NonNull
            public static final String PURGE = "purge";
            @NonNull
            public static final String UNPACKING = "unpacking";
        }
    }

    /**
     * Placetype Exclusives for Google Geolocation
     */
    public static final class GooglePlaceTypes {
        /**
         * Literals follow the Geocoding API's address component type strings, so they must be
         * spelled exactly as the service returns them.
         */
        private GooglePlaceTypes() { }

        public static final GooglePlaceTypes INSTANCE = new GooglePlaceTypes();

        @NonNull
        public static final String LOCALITY = "locality";
        @NonNull
        public static final String ADMIN_AREA_1 = "administrative_area_level_1";
        @NonNull
        public static final String ADMIN_AREA_2 = "administrative_area_level_2";
        @NonNull
        public static final String COUNTRY = "country";
        @NonNull
        public static final String POSTAL_CODE = "postal_code";
    }

    /**
     * Status of GoogleGeoCode responses
     */
    public static final class GoogleGeoCodeResultStatus {
        /**
         * Mirrors the status field of a Geocoding response; QUERY_LIMIT_EXCEEDED holds
         * "OVER_QUERY_LIMIT", not its own name.
         */
        private GoogleGeoCodeResultStatus() { }
        public static final GoogleGeoCodeResultStatus INSTANCE = new GoogleGeoCodeResultStatus();

        @NonNull
        public static final String OK = "OK";
        @NonNull
        public static final String ZERO_RESULTS = "ZERO_RESULTS";
        @NonNull
        public static final String QUERY_LIMIT_EXCEEDED = "OVER_QUERY_LIMIT";
    }

    public static final class PermissionRequestCode {
        /**
         * Request codes handed back to the permission result callback; each must differ from the
         * others so the callback can tell which request returned.
         */
        private PermissionRequestCode() { }
        public static final PermissionRequestCode INSTANCE = new PermissionRequestCode();

        public static final int ACCESS_FINE_LOCATION_REQUEST_CODE = 1000;
        public static final int CAMERA_PERMISSION_REQUEST_CODE = 1003;
        public static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 1004;
        public static final int MANAGE_EXTERNAL_STORAGE_REQUEST_CODE = 1005;
    }

    /**
     * Text forms, not booleans; Boolean.parseBoolean reads "false" and "true" while ignoring case.
     */
    @NonNull
    public static final String FALSE = "false";

    @NonNull
    public static final String TRUE = "true";
    public static final int LAST_WEEK = 6;

    /**
     * Absolute Google Places Details JSON endpoint, not joined with any BaseUrls value.
     */
    public static final String PLACE_DETAIL_URL = "https://maps.googleapis.com/maps/api/place/details/json";

    /**
     * Runs from 0.0f to 0.5f; FINAL_SCROLL_OFFSET has the same value as SCROLL_OFFSET further
     * down.
     */
    public static final float INITIAL_SCROLL_OFFSET = 0.0f;

    public static final float FINAL_SCROLL_OFFSET = 0.5f;

    public static final long SEARCH_DELAY = 1000L; // 1 sec

    /**
     * Phone length bounds; a range check built from them needs MIN_PHONE no greater than
     * MAX_PHONE, as 7 and 20 are.
     */
    public static final int MIN_PHONE = 7;

    public static final int MAX_PHONE = 20;

    /**
     * Constants for Print Head History
     */
    public static final class PrintHeadHistoryCategory {
        /**
         * Literals are lower case with spaces and '&', for example "calibrations & ph health";
         * READY and NO_DATA share their literals with StatusHistoryStatus._2D.
         */
        private PrintHeadHistoryCategory() { }
        public static final PrintHeadHistoryCategory INSTANCE = new PrintHeadHistoryCategory();

        @NonNull
        public static final String READY = "ready";
        @NonNull
        public static final String PH_INSERTION = "ph insertions";
        @NonNull
        public static final String PRINTHEAD_INSERT = "printhead insert";
        @NonNull
        public static final String PH_ERRORS = "ph errors";
        @NonNull
        public static final String PRINTHEAD_ERRORS = "printhead errors";
        @NonNull
        public static final String CALIBRATIONS_PH_HEALTH = "calibrations & ph health";
        @NonNull
        public static final String NO_DATA = "no data";
    }

    /**
     * Constants for colours returned from Print Head History
     */
    public static final class PrintHeadHistoryColor {
        /**
         * Many codes appear with and without a '/' separator, as in "lc/lm" and "lclm", and some
         * in both orders, as in "lc/lm" and "lm/lc". Nothing here normalizes them, so a lookup
         * must list every form it accepts.
         */
        private PrintHeadHistoryColor() { }
        public static final PrintHeadHistoryColor INSTANCE = new PrintHeadHistoryColor();

        @NonNull
        public static final String W = "w";
        @NonNull
        public static final String W_W = "w/w";
        @NonNull
        public static final String WW = "ww";
        @NonNull
        public static final String B_C = "b/c";
        @NonNull
        public static final String BC = "bc";
        @NonNull
        public static final String M_K = "m/k";
        @NonNull
        public static final String MK_C = "mk/c";
        @NonNull
        public static final String MKC = "mkc";
        @NonNull
        public static final String MK = "mk";
        @NonNull
        public static final String LC_LM = "lc/lm";
        @NonNull
        public static final String LCLM = "lclm";
        @NonNull
        public static final String KC = "kc";
        @NonNull
        public static final String CK = "ck";
        @NonNull
        public static final String C_K = "c/k";
        @NonNull
        public static final String K_C = "k/c";
        @NonNull
        public static final String CCR = "ccr";
        @NonNull
        public static final String MY = "my";
        @NonNull
        public static final String YM = "ym";
        @NonNull
        public static final String OP = "op";
        @NonNull
        public static final String LMLC = "lmlc";
        @NonNull
        public static final String LM_LC = "lm/lc";
        @NonNull
        public static final String SASA = "sasa";
        @NonNull
        public static final String G = "g";
        @NonNull
        public static final String OPTIMIZER = "optimizer";
        @NonNull
        public static final String Y_M = "y/m";
        @NonNull
        public static final String OCOC = "ococ";
        @NonNull
        public static final String OC = "oc";
        @NonNull
        public static final String OPOP = "opop";
        @NonNull
        public static final String PT = "pt";
        @NonNull
        public static final String PTPT = "ptpt";
        @NonNull
        public static final String YCMK = "ycmk";
        @NonNull
        public static final String PK_MK = "pk/mk";
        @NonNull
        public static final String PKMK = "pkmk";
        /**
         * A separate literal from OPTIMIZER ("optimizer"), so the value "optmizer" matches only
         * this field.
         */
        @NonNull
        public static final String OPTMIZER = "optmizer";
        @NonNull
        public static final String CBCG = "cbcg";
        @NonNull
        public static final String M_Y = "m/y";

    }

    /**
     * Constants for Status values from Print Head History
     */
    public static final class PrintHeadHistoryWarranty {
        private PrintHeadHistoryWarranty() { }
        public static final PrintHeadHistoryWarranty INSTANCE = new PrintHeadHistoryWarranty();

        @NonNull
        public static final String IN_WARRANTY = "IN_WARRANTY";
        /**
         * Holds "OOW_TIME", so matching uses that literal rather than the field name.
         */
        @NonNull
        public static final String OUT_OF_WARRANTY = "OOW_TIME";
    }

    /**
     * Values related to the severity key
     */
    public static final class Severity {
        /**
         * Literals are lower case; NO_ISSUE holds the plural "no_issues", and WARNING and ERROR
         * share text with the printer status lists.
         */
        private Severity() { }

        public static final Severity INSTANCE = new Severity();

        @NonNull
        public static final String NO_ISSUE = "no_issues";
        @NonNull
        public static final String WARNING = "warning";
        @NonNull
        public static final String ERROR = "error";
    }

    public static final class BaseUrls {
        private BaseUrls() { }

        public static final BaseUrls INSTANCE = new BaseUrls();

        @NonNull
        public static final String INTEGRATION  = "https://api-integration.example/v1/";
        @NonNull
        public static final String STAGING = "https://api-staging.example/";
        @NonNull
        public static final String PRODUCTION  = "https://api.example/";
    }

    /**
     * Same 0.5f as FINAL_SCROLL_OFFSET, but a separate field.
     */
    public static final float SCROLL_OFFSET = 0.5f;

    public static final int EXPAND_COLLAPSE_ANIM_DURATION = 200;

    /**
     * Capitalized "Yes" and "No", unlike the lower-case TRUE and FALSE above.
     */
    @NonNull
    public static final String YES = "Yes";

    @NonNull
    public static final String NO = "No";

    /**
     * Step numbers as strings, so they compare as text: "10" sorts before "2". Numeric order needs
     * Integer.parseInt.
     */
    public static final String STEP_ONE = "1";

    public static final String STEP_TWO = "2";

    public static final String STEP_THREE = "3";

    public static final String STEP_FOUR = "4";

    public static final String STEP_FIVE = "5";

    public static final String STEP_SIX = "6";

    public static final String STEP_SEVEN = "7";

    public static final String STEP_EIGHT = "8";

    public static final String STEP_NINE = "9";

    public static final String STEP_TEN = "10";
}
