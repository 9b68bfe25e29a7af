/*
 * Returns GeneratedSerializerX0.INSTANCE directly; no new serializer is made.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorX0 {
    public final KSerializer serializer() {
        return GeneratedSerializerX0.INSTANCE;
    }
}
