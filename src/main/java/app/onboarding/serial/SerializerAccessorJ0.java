/*
 * Hands every caller the GeneratedSerializerJ0.INSTANCE object; nothing is built.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorJ0 {
    public final KSerializer serializer() {
        return GeneratedSerializerJ0.INSTANCE;
    }
}
