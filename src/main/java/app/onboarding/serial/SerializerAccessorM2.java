/*
 * Hands back the GeneratedSerializerM2.INSTANCE object; no new serializer is made.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorM2 {
    public final KSerializer serializer() {
        return GeneratedSerializerM2.INSTANCE;
    }
}
