/*
 * Returns GeneratedSerializerD.INSTANCE as is, without creating a new serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorD {
    public final KSerializer serializer() {
        return GeneratedSerializerD.INSTANCE;
    }
}
