/*
 * Returns GeneratedSerializerR2.INSTANCE directly; no new serializer is made.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorR2 {
    public final KSerializer serializer() {
        return GeneratedSerializerR2.INSTANCE;
    }
}
