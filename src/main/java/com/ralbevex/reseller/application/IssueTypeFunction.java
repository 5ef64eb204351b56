/*
 * Defines issue function strings as static constants in a final holder whose only object is
 * INSTANCE. The values are mostly lowercase snake_case, Cutter is capitalized, and
 * RESTRICTED_PART_ORDER and HARDWARE_AND_OTHER carry shorter values than their names suggest.
 */
package com.ralbevex.reseller.application;

public final class IssueTypeFunction {
    public static final IssueTypeFunction INSTANCE= new IssueTypeFunction();

    public static final String PRINTED_IMAGE_QUALITY_AND_FIRMWARE = "printed_image_quality_and_firmware";
            public static final String PRINTED_IMAGE_QUALITY ="printed_image_quality";
    public static final String FIRMWARE ="firmware";
    public static final String CUTTER ="Cutter";
    public static final String RESTRICTED_PART_ORDER ="part_order";
    public static final String HARDWARE_AND_OTHER ="other";

    private IssueTypeFunction() {
    }
}
