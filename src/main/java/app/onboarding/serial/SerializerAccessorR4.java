/*
 * Hands back the GeneratedSerializerR4.INSTANCE object unchanged on each call.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorR4 {
    public final KSerializer serializer() {
        return GeneratedSerializerR4.INSTANCE;
    }
}
