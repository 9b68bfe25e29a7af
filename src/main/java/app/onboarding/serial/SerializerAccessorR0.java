/*
 * Returns the object held in GeneratedSerializerR0.INSTANCE without constructing a serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorR0 {
    public final KSerializer serializer() {
        return GeneratedSerializerR0.INSTANCE;
    }
}
