/*
 * Returns the static ThriftSubtaskSerializerE0.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderE0 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerE0.INSTANCE;
    }
}
