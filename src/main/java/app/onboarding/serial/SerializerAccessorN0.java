/*
 * Returns GeneratedSerializerN0.INSTANCE as is on every call.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorN0 {
    public final KSerializer serializer() {
        return GeneratedSerializerN0.INSTANCE;
    }
}
