/*
 * Returns the static ThriftSubtaskSerializerY.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderY {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerY.INSTANCE;
    }
}
