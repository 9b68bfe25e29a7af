/*
 * Returns GeneratedSerializerV0.INSTANCE as is on every call.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorV0 {
    public final KSerializer serializer() {
        return GeneratedSerializerV0.INSTANCE;
    }
}
