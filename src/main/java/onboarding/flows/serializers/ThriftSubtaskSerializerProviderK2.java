/*
 * Returns the static ThriftSubtaskSerializerK2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderK2 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerK2.INSTANCE;
    }
}
