/*
 * Mutable Gson request body that names a device by serial number and product number and carries an
 * OpenCaseAlert, which Gson writes as a nested value under the key alert. All three fields are
 * null until their setters run.
 */
package com.ralbevex.reseller.data.model.printer.alerthistory.request;

import com.ralbevex.reseller.data.model.cases.OpenCaseAlert;

import com.google.gson.annotations.SerializedName;

public final class AlertSolutionRequest {
        /**
         * The serial and product numbers are strings, sent exactly as given with no format check.
         */
        @SerializedName(value = "serial_number")
        private String serialNumber;

        @SerializedName(value = "product_number")
        private String productNumber;

        /**
         * The alert is held by reference, so changes made to the same OpenCaseAlert after setAlert
         * show up when this request is serialized.
         */
        @SerializedName(value = "alert")
        private OpenCaseAlert alert;


        public final OpenCaseAlert getAlert() {
            return this.alert;
        }

        public final String getProductNumber() {
            return this.productNumber;
        }

        public final String getSerialNumber() {
            return this.serialNumber;
        }

        public final void setAlert(OpenCaseAlert alert) {
            this.alert = alert;
        }

        public final void setProductNumber(String productNumber) {
            this.productNumber = productNumber;
        }

        public final void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }
}
