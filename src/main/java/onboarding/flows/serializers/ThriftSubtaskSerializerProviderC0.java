/*
 * Returns the static ThriftSubtaskSerializerC0.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderC0 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerC0.INSTANCE;
    }
}
