/*
 * Hands every caller the GeneratedSerializerT0.INSTANCE object; nothing is built.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorT0 {
    public final KSerializer serializer() {
        return GeneratedSerializerT0.INSTANCE;
    }
}
