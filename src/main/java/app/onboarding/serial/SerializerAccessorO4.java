/*
 * Returns GeneratedSerializerO4.INSTANCE directly; no new serializer is made.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorO4 {
    public final KSerializer serializer() {
        return GeneratedSerializerO4.INSTANCE;
    }
}
