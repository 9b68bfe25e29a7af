/*
 * The shared serializer of the recently deleted screen's view state (RecentlyDeletedComponentState).
 */
package app.factories;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ViewStateSerializers implements KSerializer {
    public static final ViewStateSerializers INSTANCE = new ViewStateSerializers();

    private ViewStateSerializers() {
    }

    /**
     * Asks the Companion on every call instead of caching, so each override below forwards to its
     * serializer.
     */
    private static KSerializer delegate() {
        return RecentlyDeletedComponentState.Companion.serializer();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Reusing the delegate's descriptor keeps the serial name and element layout the same as
        // RecentlyDeletedComponentState's own serializer.
        return delegate().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate().serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Both directions pass straight through, so state written through this object reads back
        // through the Companion's serializer, and the other way round.
        return delegate().deserialize(decoder);
    }
}
