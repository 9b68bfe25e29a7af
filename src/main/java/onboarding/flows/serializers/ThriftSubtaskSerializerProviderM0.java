/*
 * Returns the static ThriftSubtaskSerializerM0.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderM0 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerM0.INSTANCE;
    }
}
