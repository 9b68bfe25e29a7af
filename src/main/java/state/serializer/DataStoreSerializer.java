/*
 * One shared serializer for a DataStore of GrokEnvironment values. It offers a single pre-built
 * GrokEnvironment as the default and turns any IOException from the adapter into
 * UncheckedIOException, so neither readFrom nor writeTo declares it.
 */
package state.serializer;

import androidx.datastore.core.Serializer;

import grok.environment2.GrokEnvironment;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Reads and writes the stored Environment through its protobuf adapter.
public final class DataStoreSerializer implements Serializer {

    public static final DataStoreSerializer INSTANCE = new DataStoreSerializer();

    /**
     * Created once; getDefaultValue returns this same object every time.
     */
    public static final GrokEnvironment DEFAULT_VALUE = new GrokEnvironment();

    @Override
    public final Object getDefaultValue() {
        return DEFAULT_VALUE;
    }

    /**
     * Decodes straight from the stream and returns the value without using the continuation.
     */
    @Override
    public final Object readFrom(InputStream stream, Continuation continuation) {
        try {
            return GrokEnvironment.ADAPTER.decode(stream);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public final Object writeTo(Object value, OutputStream output, Continuation continuation) {
        // The cast throws ClassCastException for anything but a GrokEnvironment.
        GrokEnvironment environment = (GrokEnvironment) value;
        try {
            GrokEnvironment.ADAPTER.encode(output, environment);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
