/*
 * Returns the static ThriftSubtaskSerializerR2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderR2 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerR2.INSTANCE;
    }
}
