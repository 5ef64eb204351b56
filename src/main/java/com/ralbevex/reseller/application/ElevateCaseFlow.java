/*
 * Holds two snake-case flow strings in a holder that has no object besides INSTANCE.
 */
package com.ralbevex.reseller.application;

public final class ElevateCaseFlow {

    private ElevateCaseFlow() {}

    public static final ElevateCaseFlow INSTANCE = new ElevateCaseFlow();

    public static final String FIRMWARE = "firmware";
    public static final String IMAGE_QUALITY = "image_quality";
}
