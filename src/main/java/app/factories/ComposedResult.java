/*
 * The shared serializer of the Error case of RecentlyDeletedState: the one that
 * RecentlyDeletedErrorState builds lazily.
 */
package app.factories;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ComposedResult implements KSerializer {
    public static final ComposedResult INSTANCE = new ComposedResult();

    private ComposedResult() {
    }

    /**
     * Looked up on each call rather than stored in a field, so all three overrides forward to
     * whatever serializer RecentlyDeletedErrorState.INSTANCE answers at that moment.
     */
    private static KSerializer delegate() {
        return RecentlyDeletedErrorState.INSTANCE.serializer();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Handing back the delegate's descriptor keeps the serial name and layout the same as the
        // delegate's own.
        return delegate().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The raw KSerializer type lets any Object through here, and the delegate gets it as
        // given.
        delegate().serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate().deserialize(decoder);
    }
}
