/*
 * Encodes a LogEventDropped record as a long count plus a nested reason object, using two
 * descriptors built once in the static block. The single shared instance holds no per-call state,
 * so one object serves every call.
 */
package app.metrics;

import androidx.appcompat.app.p_2;

import encoding.EncodedField;
import encoding.EncoderContext;
import encoding.RecordEncoder;
import helpers.TextLengthHelper;
import model.LogEventDropped;
import protobuf.FieldTag;
import protobuf.FieldTagImpl;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements RecordEncoder {
    public static final LogEventDroppedEncoder instance = new LogEventDroppedEncoder();

    public static final EncodedField eventsDroppedCountDescriptor;
    public static final EncodedField reasonDescriptor;

    static {
        // descriptors tagged with field numbers 1 and 3
        HashMap map = p_2.m(FieldTag.class, new FieldTagImpl(1));
        eventsDroppedCountDescriptor = new EncodedField(TextLengthHelper.copyOf(map), "eventsDroppedCount");
        // The reason field takes tag 3, not 2, so number 2 is left unused in this record's
        // encoding.
        HashMap map1 = p_2.m(FieldTag.class, new FieldTagImpl(3));
        reasonDescriptor = new EncodedField(TextLengthHelper.copyOf(map1), "reason");
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        LogEventDropped logEventDropped = (LogEventDropped) obj;
        EncoderContext objectEncoderContext = (EncoderContext) context;
        objectEncoderContext.addLong(eventsDroppedCountDescriptor, logEventDropped.eventsDroppedCount);
        // The reason is handed over with addObject as a whole value, not written as a number like
        // the count.
        objectEncoderContext.addObject(reasonDescriptor, logEventDropped.reason);
    }
}
