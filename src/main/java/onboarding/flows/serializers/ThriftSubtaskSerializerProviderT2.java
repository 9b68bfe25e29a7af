/*
 * Returns the static ThriftSubtaskSerializerT2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderT2 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerT2.INSTANCE;
    }
}
