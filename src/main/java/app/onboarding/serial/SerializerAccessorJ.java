/*
 * Returns GeneratedSerializerJ.INSTANCE as is on every call.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorJ {
    public final KSerializer serializer() {
        return GeneratedSerializerJ.INSTANCE;
    }
}
