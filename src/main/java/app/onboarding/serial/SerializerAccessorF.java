/*
 * Returns GeneratedSerializerF.INSTANCE directly instead of constructing a serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorF {
    public final KSerializer serializer() {
        return GeneratedSerializerF.INSTANCE;
    }
}
