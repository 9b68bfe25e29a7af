/*
 * Hands every caller the GeneratedSerializerQ1.INSTANCE object; nothing is built.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorQ1 {
    public final KSerializer serializer() {
        return GeneratedSerializerQ1.INSTANCE;
    }
}
