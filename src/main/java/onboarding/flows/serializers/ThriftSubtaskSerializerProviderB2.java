/*
 * Returns the static ThriftSubtaskSerializerB2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderB2 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerB2.INSTANCE;
    }
}
