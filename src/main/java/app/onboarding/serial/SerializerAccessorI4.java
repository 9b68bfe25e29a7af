/*
 * Returns the object in GeneratedSerializerI4.INSTANCE instead of building a serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorI4 {
    public final KSerializer serializer() {
        return GeneratedSerializerI4.INSTANCE;
    }
}
