/*
 * Returns the static ThriftSubtaskSerializerA0.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderA0 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerA0.INSTANCE;
    }
}
