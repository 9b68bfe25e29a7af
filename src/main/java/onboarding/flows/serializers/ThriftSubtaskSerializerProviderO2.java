/*
 * Returns the static ThriftSubtaskSerializerO2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderO2 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerO2.INSTANCE;
    }
}
