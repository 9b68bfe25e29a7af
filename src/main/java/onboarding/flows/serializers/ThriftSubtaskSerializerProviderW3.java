/*
 * Returns the static ThriftSubtaskSerializerW3.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderW3 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerW3.INSTANCE;
    }
}
