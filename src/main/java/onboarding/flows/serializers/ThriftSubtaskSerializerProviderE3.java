/*
 * Returns the static ThriftSubtaskSerializerE3.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderE3 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerE3.INSTANCE;
    }
}
