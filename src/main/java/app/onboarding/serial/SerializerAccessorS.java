/*
 * Returns GeneratedSerializerS.INSTANCE as is on every call.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorS {
    public final KSerializer serializer() {
        return GeneratedSerializerS.INSTANCE;
    }
}
