/*
 * Returns GeneratedSerializerU3.INSTANCE directly; no new serializer is made.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorU3 {
    public final KSerializer serializer() {
        return GeneratedSerializerU3.INSTANCE;
    }
}
