/*
 * Encodes a LogSourceMetrics record as two nested objects, the log source and its dropped-event
 * data, tagged 1 and 2. The descriptors are built once when the class loads, and encode only casts
 * its arguments and passes both fields to the context.
 */
package app.metrics;

import androidx.appcompat.app.p_2;

import encoding.EncodedField;
import encoding.EncoderContext;
import encoding.RecordEncoder;
import helpers.TextLengthHelper;
import model.LogSourceMetrics;
import protobuf.FieldTag;
import protobuf.FieldTagImpl;

import java.io.IOException;
import java.util.HashMap;

public final class LogSourceEncoder implements RecordEncoder {
    public static final LogSourceEncoder instance = new LogSourceEncoder();

    public static final EncodedField logSourceDescriptor;
    public static final EncodedField logEventDroppedDescriptor;

    static {
        // descriptors tagged with field numbers 1 and 2
        HashMap map = p_2.m(FieldTag.class, new FieldTagImpl(1));
        logSourceDescriptor = new EncodedField(TextLengthHelper.copyOf(map), "logSource");
        HashMap map1 = p_2.m(FieldTag.class, new FieldTagImpl(2));
        logEventDroppedDescriptor = new EncodedField(TextLengthHelper.copyOf(map1), "logEventDropped");
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // These casts throw ClassCastException if the caller passes any other record or context
        // type.
        LogSourceMetrics logSource = (LogSourceMetrics) obj;
        EncoderContext objectEncoderContext = (EncoderContext) context;
        objectEncoderContext.addObject(logSourceDescriptor, logSource.logSource);
        // The dropped-event entry is added after the source, following tag order.
        objectEncoderContext.addObject(logEventDroppedDescriptor, logSource.logEventDropped);
    }
}
