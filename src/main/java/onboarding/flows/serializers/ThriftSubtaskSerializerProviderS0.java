/*
 * Returns the static ThriftSubtaskSerializerS0.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderS0 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerS0.INSTANCE;
    }
}
