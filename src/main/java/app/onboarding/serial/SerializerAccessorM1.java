/*
 * Returns GeneratedSerializerM1.INSTANCE directly rather than constructing a serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorM1 {
    public final KSerializer serializer() {
        return GeneratedSerializerM1.INSTANCE;
    }
}
