/*
 * Returns the static ThriftSubtaskSerializerC2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderC2 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerC2.INSTANCE;
    }
}
