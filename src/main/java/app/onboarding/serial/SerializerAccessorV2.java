/*
 * Hands every caller the GeneratedSerializerV2.INSTANCE object; nothing is built.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorV2 {
    public final KSerializer serializer() {
        return GeneratedSerializerV2.INSTANCE;
    }
}
