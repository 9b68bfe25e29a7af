/*
 * Hands every caller the GeneratedSerializerN3.INSTANCE object; nothing is built.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorN3 {
    public final KSerializer serializer() {
        return GeneratedSerializerN3.INSTANCE;
    }
}
