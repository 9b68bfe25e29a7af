/*
 * Returns the static ThriftSubtaskSerializerF2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderF2 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerF2.INSTANCE;
    }
}
