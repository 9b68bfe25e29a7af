/*
 * Returns GeneratedSerializerQ.INSTANCE as is on every call.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorQ {
    public final KSerializer serializer() {
        return GeneratedSerializerQ.INSTANCE;
    }
}
