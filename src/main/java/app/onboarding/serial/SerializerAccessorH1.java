/*
 * Hands every caller the GeneratedSerializerH1.INSTANCE object; nothing is built.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorH1 {
    public final KSerializer serializer() {
        return GeneratedSerializerH1.INSTANCE;
    }
}
