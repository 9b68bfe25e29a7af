/*
 * Returns the static ThriftSubtaskSerializerK0.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderK0 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerK0.INSTANCE;
    }
}
