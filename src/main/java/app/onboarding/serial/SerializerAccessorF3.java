/*
 * Returns the object held in GeneratedSerializerF3.INSTANCE; no new serializer is made.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorF3 {
    public final KSerializer serializer() {
        return GeneratedSerializerF3.INSTANCE;
    }
}
