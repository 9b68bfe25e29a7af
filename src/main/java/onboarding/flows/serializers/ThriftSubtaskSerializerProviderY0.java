/*
 * Returns the static ThriftSubtaskSerializerY0.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderY0 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerY0.INSTANCE;
    }
}
