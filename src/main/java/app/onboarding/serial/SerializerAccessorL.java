/*
 * Returns GeneratedSerializerL.INSTANCE as is instead of building a serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorL {
    public final KSerializer serializer() {
        return GeneratedSerializerL.INSTANCE;
    }
}
