/*
 * Encodes a TimeWindow record as two long fields, startMs under tag 1 and endMs under tag 2. The
 * descriptors are created once at class load and reused by the single shared instance.
 */
package app.metrics;

import androidx.appcompat.app.p_2;

import encoding.EncodedField;
import encoding.EncoderContext;
import encoding.RecordEncoder;
import helpers.TextLengthHelper;
import model.TimeWindow;
import protobuf.FieldTag;
import protobuf.FieldTagImpl;

import java.io.IOException;
import java.util.HashMap;

public final class TimeWindowEncoder implements RecordEncoder {
    public static final TimeWindowEncoder instance = new TimeWindowEncoder();

    public static final EncodedField startMsDescriptor;
    public static final EncodedField endMsDescriptor;

    static {
        // descriptors tagged with field numbers 1 and 2
        HashMap map = p_2.m(FieldTag.class, new FieldTagImpl(1));
        startMsDescriptor = new EncodedField(TextLengthHelper.copyOf(map), "startMs");
        HashMap map1 = p_2.m(FieldTag.class, new FieldTagImpl(2));
        endMsDescriptor = new EncodedField(TextLengthHelper.copyOf(map1), "endMs");
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        TimeWindow timeWindow = (TimeWindow) obj;
        EncoderContext objectEncoderContext = (EncoderContext) context;
        // Values are written exactly as stored; nothing here requires startMs to be at most endMs,
        // so a reversed window is encoded unchanged.
        objectEncoderContext.addLong(startMsDescriptor, timeWindow.startMs);
        objectEncoderContext.addLong(endMsDescriptor, timeWindow.endMs);
    }
}
