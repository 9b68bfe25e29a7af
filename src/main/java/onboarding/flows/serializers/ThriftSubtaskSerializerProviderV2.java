/*
 * Returns the static ThriftSubtaskSerializerV2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderV2 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerV2.INSTANCE;
    }
}
