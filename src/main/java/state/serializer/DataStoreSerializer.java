package state.serializer;

import environment.Environment;

import java.io.FileInputStream;

import kotlin.Unit;

import storage.ConversationModel;
import storage.LaunchRequest;

// Reads and writes the stored Environment through its protobuf adapter.
public final class DataStoreSerializer implements LaunchRequest {

    public static final DataStoreSerializer INSTANCE = new DataStoreSerializer();

    /**
     * One shared instance is returned for every default request.
     */
    public static final Environment DEFAULT_VALUE = new Environment(null, null, null, null, 31);

    @Override
    public final Object getDefaultValue() {
        return DEFAULT_VALUE;
    }

    @Override
    public final Object readFrom(FileInputStream stream) {
        return Environment.ADAPTER.decode(stream);
    }

    @Override
    public final Unit writeTo(Object value, ConversationModel output) {
        // Throws ClassCastException for any value that is not an Environment.
        Environment environment = (Environment) value;
        Environment.ADAPTER.encode(output, environment);
        return Unit.INSTANCE;
    }
}
