/*
 * Returns the static ThriftSubtaskSerializerI0.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderI0 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerI0.INSTANCE;
    }
}
