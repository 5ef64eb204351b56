/*
 * Holds three fixed backend base URLs, for integration, production and staging, as constants;
 * INSTANCE is the sole object the private constructor allows.
 */
package com.ralbevex.reseller.application;

import org.jetbrains.annotations.NotNull;

public final class BaseUrls {
    @NotNull
    public static final String INTEGRATION = "https://integration.backend.example/";

    @NotNull
    public static final String PRODUCTION = "https://production.backend.example/";

    @NotNull
    public static final String STAGING = "https://staging.backend.example/";

    public static final BaseUrls INSTANCE = new BaseUrls();

    private BaseUrls() {
    }
}
