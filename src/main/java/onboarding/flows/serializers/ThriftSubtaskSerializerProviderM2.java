/*
 * Returns the static ThriftSubtaskSerializerM2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderM2 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerM2.INSTANCE;
    }
}
