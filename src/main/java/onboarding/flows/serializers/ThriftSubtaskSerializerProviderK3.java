/*
 * Returns the static ThriftSubtaskSerializerK3.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderK3 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerK3.INSTANCE;
    }
}
