/*
 * Writes a CacheSizeMetrics record through an EncoderContext as two long fields, the current and
 * the maximum cache size. The static block builds one EncodedField descriptor per field, each
 * carrying a FieldTagImpl number and a field name, and encode reuses them on every call through
 * the shared instance.
 */
package app.metrics;

import androidx.appcompat.app.p_2;

import encoding.EncodedField;
import encoding.EncoderContext;
import encoding.RecordEncoder;
import helpers.TextLengthHelper;
import model.CacheSizeMetrics;
import protobuf.FieldTag;
import protobuf.FieldTagImpl;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeMetricsEncoder implements RecordEncoder {
    public static final CacheSizeMetricsEncoder instance = new CacheSizeMetricsEncoder();

    public static final EncodedField currentCacheSizeBytesDescriptor;
    public static final EncodedField maxCacheSizeBytesDescriptor;

    static {
        // descriptors tagged with field numbers 1 and 2
        HashMap map = p_2.m(FieldTag.class, new FieldTagImpl(1));
        // Tag numbers 1 and 2 identify these fields in the encoded output, so changing either
        // number changes what gets written.
        currentCacheSizeBytesDescriptor = new EncodedField(TextLengthHelper.copyOf(map), "currentCacheSizeBytes");
        HashMap map1 = p_2.m(FieldTag.class, new FieldTagImpl(2));
        maxCacheSizeBytesDescriptor = new EncodedField(TextLengthHelper.copyOf(map1), "maxCacheSizeBytes");
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        CacheSizeMetrics cacheSizeMetrics = (CacheSizeMetrics) obj;
        EncoderContext objectEncoderContext = (EncoderContext) context;
        // The current size is added before the maximum, following tag order 1 then 2.
        objectEncoderContext.addLong(
                currentCacheSizeBytesDescriptor, cacheSizeMetrics.currentCacheSizeBytes);
        objectEncoderContext.addLong(maxCacheSizeBytesDescriptor, cacheSizeMetrics.maxCacheSizeBytes);
    }
}
