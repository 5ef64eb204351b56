/*
 * Holds snake-case file type strings; most literals are their field names in lower case, but
 * PRINTED holds "printed_file". A private constructor leaves INSTANCE as the only object.
 */
package com.ralbevex.reseller.application;

public final class ElevationFileType {

    private ElevationFileType() {}

    public static final ElevationFileType INSTANCE = new ElevationFileType();

    public static final String DIAGNOSTIC_PLOT = "diagnostic_plot";
    public static final String DIAGNOSTIC_PACKAGE = "diagnostic_package";
    public static final String ORIGINAL_FILE = "original_file";
    public static final String PRINTED = "printed_file";
    public static final String CASE_ISSUE = "case_issue";
    public static final String PART_IMAGE = "part_image";
    public static final String INTERNAL_SERVICE = "internal_service";
}
