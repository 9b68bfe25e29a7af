/*
 * Returns GeneratedSerializerK1.INSTANCE directly rather than making a new serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorK1 {
    public final KSerializer serializer() {
        return GeneratedSerializerK1.INSTANCE;
    }
}
