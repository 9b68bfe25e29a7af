/*
 * Returns the static ThriftSubtaskSerializerL.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderL {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerL.INSTANCE;
    }
}
