/*
 * Holds a printer's model and serial number, which Gson writes and reads under the JSON keys model
 * and serial_number; callers fill it through the setters.
 */
package com.ralbevex.reseller.data.model.printer.info.request;

import com.google.gson.annotations.SerializedName;

public final class PrinterUsageRequest {
    @SerializedName("model")
    private String model;
    @SerializedName("serial_number")
    private String serialNumber;

    public final String getModel() {
        return this.model;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
