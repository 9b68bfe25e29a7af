/*
 * Returns the static ThriftSubtaskSerializerI2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderI2 {
    public final KSerializer serializer() {

        return ThriftSubtaskSerializerI2.INSTANCE;
    }
}
