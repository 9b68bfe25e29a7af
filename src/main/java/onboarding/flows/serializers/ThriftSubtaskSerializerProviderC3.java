/*
 * Returns the static ThriftSubtaskSerializerC3.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderC3 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerC3.INSTANCE;
    }
}
