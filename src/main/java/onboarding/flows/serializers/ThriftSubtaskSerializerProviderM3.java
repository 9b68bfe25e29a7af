/*
 * Returns the static ThriftSubtaskSerializerM3.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderM3 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerM3.INSTANCE;
    }
}
