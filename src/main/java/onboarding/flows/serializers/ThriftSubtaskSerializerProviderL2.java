/*
 * Returns the static ThriftSubtaskSerializerL2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderL2 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerL2.INSTANCE;
    }
}
