/*
 * Returns the static ThriftSubtaskSerializerA1.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderA1 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerA1.INSTANCE;
    }
}
