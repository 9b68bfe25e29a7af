/*
 * Returns the object held in GeneratedSerializerT1.INSTANCE without constructing a serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorT1 {
    public final KSerializer serializer() {
        return GeneratedSerializerT1.INSTANCE;
    }
}
