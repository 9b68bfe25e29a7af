/*
 * Hands back the GeneratedSerializerU4.INSTANCE object unchanged on each call.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorU4 {
    public final KSerializer serializer() {
        return GeneratedSerializerU4.INSTANCE;
    }
}
