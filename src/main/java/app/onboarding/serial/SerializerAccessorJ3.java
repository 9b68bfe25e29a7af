/*
 * Returns the object held in GeneratedSerializerJ3.INSTANCE without constructing a serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorJ3 {
    public final KSerializer serializer() {
        return GeneratedSerializerJ3.INSTANCE;
    }
}
