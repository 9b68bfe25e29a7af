/*
 * Returns the static ThriftSubtaskSerializerB.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderB {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerB.INSTANCE;
    }
}
