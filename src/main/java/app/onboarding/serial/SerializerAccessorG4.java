/*
 * Hands back the GeneratedSerializerG4.INSTANCE object unchanged on every call.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorG4 {
    public final KSerializer serializer() {
        return GeneratedSerializerG4.INSTANCE;
    }
}
