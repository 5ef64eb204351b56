/*
 * Holds the two status strings, "pending" and "done", with a private constructor and a single
 * INSTANCE.
 */
package com.ralbevex.reseller.application;

public final class EOIStatus {

        public static final EOIStatus INSTANCE  = new EOIStatus();

        private EOIStatus() { }

        public static final String PENDING = "pending";
        public static final String DONE = "done";
}
