/*
 * Hands back the GeneratedSerializerX1.INSTANCE object unchanged on each call.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorX1 {
    public final KSerializer serializer() {
        return GeneratedSerializerX1.INSTANCE;
    }
}
