/*
 * Returns the object held in GeneratedSerializerO1.INSTANCE without constructing a serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorO1 {
    public final KSerializer serializer() {
        return GeneratedSerializerO1.INSTANCE;
    }
}
