/*
 * Hands every caller the object held in GeneratedSerializerD4.INSTANCE; nothing is built.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorD4 {
    public final KSerializer serializer() {
        return GeneratedSerializerD4.INSTANCE;
    }
}
