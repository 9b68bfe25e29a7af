/*
 * Hands back the GeneratedSerializerO.INSTANCE object unchanged on each call.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorO {
    public final KSerializer serializer() {
        return GeneratedSerializerO.INSTANCE;
    }
}
