/*
 * Returns the static ThriftSubtaskSerializerW2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderW2 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerW2.INSTANCE;
    }
}
