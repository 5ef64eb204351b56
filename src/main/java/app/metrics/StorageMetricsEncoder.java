/*
 * Encodes a StorageMetrics record as a single nested field under tag 1, with the descriptor built
 * once in the static block.
 */
package app.metrics;

import androidx.appcompat.app.p_2;

import encoding.EncodedField;
import encoding.EncoderContext;
import encoding.RecordEncoder;
import helpers.TextLengthHelper;
import model.StorageMetrics;
import protobuf.FieldTag;
import protobuf.FieldTagImpl;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements RecordEncoder {
    public static final StorageMetricsEncoder instance = new StorageMetricsEncoder();

    public static final EncodedField storageMetricsDescriptor;

    static {
        // descriptor tagged with field number 1
        HashMap map = p_2.m(FieldTag.class, new FieldTagImpl(1));
        storageMetricsDescriptor = new EncodedField(TextLengthHelper.copyOf(map), "storageMetrics");
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        StorageMetrics storageMetrics = (StorageMetrics) obj;
        EncoderContext objectEncoderContext = (EncoderContext) context;
        // Only cacheSizeMetrics is written, passed whole as a nested object rather than as its
        // separate sizes.
        objectEncoderContext.addObject(storageMetricsDescriptor, storageMetrics.cacheSizeMetrics);
    }
}
