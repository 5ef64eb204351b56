/*
 * Immutable value object holding the five parts of a send request: transport context, transport
 * name, event, transformer and encoding. The getters return the stored fields, and equals,
 * hashCode and toString all derive from those same five values, so two requests built from equal
 * parts compare and hash alike.
 */
package app.metrics;

import events.Encoding;
import events.Event;
import events.Transformer;

public final class SendRequest extends SendRequestBase {

    public final JobRequest transportContext;
    public final String transportName;
    public final Event<?> event;
    public final Transformer<?, byte[]> transformer;
    public final Encoding encoding;

    /**
     * No argument is checked for null here, but equals and hashCode dereference every field, so
     * callers must pass non-null values.
     */
    public SendRequest(
            JobRequest transportContext,
            String transportName,
            Event event,
            Transformer transformer,
            Encoding encoding) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    @Override
    public final Encoding getEncoding() {
        return encoding;
    }

    @Override
    public final Event<?> getEvent() {
        return event;
    }

    @Override
    public final Transformer<?, byte[]> getTransformer() {
        return transformer;
    }

    @Override
    public final JobRequest getTransportContext() {
        return transportContext;
    }

    @Override
    public final String getTransportName() {
        return transportName;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the getters of any SendRequestBase, so an instance of another
        // subclass with equal parts also counts as equal.
        if (o instanceof SendRequestBase) {
            SendRequestBase that = (SendRequestBase) o;
            return (this.transportContext.equals(that.getTransportContext()))
                    && (this.transportName.equals(that.getTransportName()))
                    && (this.event.equals(that.getEvent()))
                    && (this.transformer.equals(that.getTransformer()))
                    && (this.encoding.equals(that.getEncoding()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, in field order.
        // For example, a transportContext hash of 0 leaves 1000003 after the first XOR, and int
        // overflow simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.transportContext.hashCode();
        h$ *= 1000003;
        h$ ^= this.transportName.hashCode();
        h$ *= 1000003;
        h$ ^= this.event.hashCode();
        h$ *= 1000003;
        h$ ^= this.transformer.hashCode();
        h$ *= 1000003;
        h$ ^= this.encoding.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "SendRequest{"
                + "transportContext=" + transportContext
                + ", "
                + "transportName=" + transportName
                + ", "
                + "event=" + event
                + ", "
                + "transformer=" + transformer
                + ", "
                + "encoding=" + encoding
                + "}";
    }

}
