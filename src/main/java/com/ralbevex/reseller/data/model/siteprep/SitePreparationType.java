/*
 * Lets site preparation list rows give a header label and a kind: site prep is 1 and header is 2.
 */
package com.ralbevex.reseller.data.model.siteprep;

public interface SitePreparationType {
    public static final Companion COMPANION = Companion.INSTANCE;
    public static final int TYPE_HEADER = 2;
    public static final int TYPE_SITE_PREP = 1;

    String getHeaderLabel();

    int getSitePrepType();

    /**
     * Repeats the two kind codes under one instance, COMPANION; the private constructor allows no
     * other instance, and its values must stay equal to the interface's.
     */
    public final class Companion {
        public static final int TYPE_HEADER = 2;
        public static final int TYPE_SITE_PREP = 1;
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
