/*
 * Returns the static ThriftSubtaskSerializerE2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderE2 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerE2.INSTANCE;
    }
}
