/*
 * Encodes a ClientMetrics value by passing the object from getMetrics() to the context as one
 * nested field.
 */
package app.metrics;

import encoding.EncodedField;
import encoding.EncoderContext;
import encoding.RecordEncoder;

import java.io.IOException;

public final class ClientMetricsEncoder implements RecordEncoder {
    public static final ClientMetricsEncoder instance = new ClientMetricsEncoder();

    /**
     * This descriptor is built from the name alone, unlike the other encoders here, which attach a
     * FieldTagImpl number.
     */
    public static final EncodedField clientMetricsDescriptor = EncodedField.of("clientMetrics");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ClientMetrics clientMetrics = (ClientMetrics) obj;
        ((EncoderContext) context).addObject(clientMetricsDescriptor, clientMetrics.getMetrics());
    }
}
