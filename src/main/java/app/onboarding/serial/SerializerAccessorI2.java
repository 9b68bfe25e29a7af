/*
 * Hands back GeneratedSerializerI2.INSTANCE directly; no new serializer is constructed.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorI2 {
    public final KSerializer serializer() {
        return GeneratedSerializerI2.INSTANCE;
    }
}
