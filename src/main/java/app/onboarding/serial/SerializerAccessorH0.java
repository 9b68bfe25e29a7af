/*
 * Returns the object in GeneratedSerializerH0.INSTANCE without constructing a serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorH0 {
    public final KSerializer serializer() {
        return GeneratedSerializerH0.INSTANCE;
    }
}
