/*
 * Returns the object held in GeneratedSerializerW3.INSTANCE without constructing a serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorW3 {
    public final KSerializer serializer() {
        return GeneratedSerializerW3.INSTANCE;
    }
}
