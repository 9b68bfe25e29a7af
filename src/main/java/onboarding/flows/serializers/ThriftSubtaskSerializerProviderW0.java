/*
 * Returns the static ThriftSubtaskSerializerW0.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderW0 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerW0.INSTANCE;
    }
}
