/*
 * Returns the object held in GeneratedSerializerL3.INSTANCE, unchanged on each call.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorL3 {
    public final KSerializer serializer() {
        return GeneratedSerializerL3.INSTANCE;
    }
}
