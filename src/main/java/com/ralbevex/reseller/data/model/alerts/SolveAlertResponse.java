/*
 * Empty response type; Gson can map any JSON object onto it, ignoring every key.
 */
package com.ralbevex.reseller.data.model.alerts;

public final class SolveAlertResponse{
}
