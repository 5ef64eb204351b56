package com.ralbevex.reseller.network.response;

import java.io.IOException;

/**
 * Internet service not available
 */
public final class NoNetworkException extends IOException {}
