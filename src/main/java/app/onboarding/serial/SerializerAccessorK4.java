/*
 * Returns the object in GeneratedSerializerK4.INSTANCE; no serializer is constructed.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorK4 {
    public final KSerializer serializer() {
        return GeneratedSerializerK4.INSTANCE;
    }
}
