/*
 * Returns the object held in GeneratedSerializerH.INSTANCE, unchanged on each call.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorH {
    public final KSerializer serializer() {
        return GeneratedSerializerH.INSTANCE;
    }
}
