/*
 * Hands every caller the GeneratedSerializerL0.INSTANCE object; nothing is built.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorL0 {
    public final KSerializer serializer() {
        return GeneratedSerializerL0.INSTANCE;
    }
}
