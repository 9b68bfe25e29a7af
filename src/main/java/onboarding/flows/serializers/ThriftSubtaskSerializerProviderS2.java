/*
 * Returns the static ThriftSubtaskSerializerS2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderS2 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerS2.INSTANCE;
    }
}
