/*
 * Hands back the GeneratedSerializerK2.INSTANCE object unchanged on each call.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorK2 {
    public final KSerializer serializer() {
        return GeneratedSerializerK2.INSTANCE;
    }
}
