/*
 * Collects integer status codes as compile-time constants; the private constructor leaves INSTANCE
 * as the only object of the class.
 */
package com.ralbevex.reseller.network.response;

public final class ErrorCodes {

    public static final ErrorCodes INSTANCE = new ErrorCodes();

    /**
     * The values 200, 400, 401, 500, 503 and 504 equal the HTTP status codes their names describe.
     * The others are small codes from 0 to 8 plus 106, and the two groups never overlap, so a
     * single int can be tested against both.
     */
    public static final int BAD_REQUEST = 400;
    public static final int CODE_SUCCESS = 200;

    public static final int CSDP_ERROR = 8;
    public static final int ERROR_BAD_RESPONSE = 3;
    public static final int ERROR_INTERNAL_SERVER = 500;
    public static final int ERROR_REST_API_FAILURE = 106;
    public static final int ERROR_UNAUTHORIZED = 401;
    public static final int FAILURE = 0;
    public static final int INVALID_EMAIL = 7;
    public static final int LOCATION_VALIDATION_FAILURE = 4;
    public static final int NETWORK_ERROR = 2;
    public static final int PLACE_DETAIL_FAILURE = 5;
    public static final int SERVER_DOWN = 503;
    public static final int SERVER_TIMEOUT = 504;
    public static final int SUCCESS = 1;

    private ErrorCodes() {
    }
}
