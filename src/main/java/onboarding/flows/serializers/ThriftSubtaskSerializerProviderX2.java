/*
 * Returns the static ThriftSubtaskSerializerX2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderX2 {
    public final KSerializer serializer() {

        return ThriftSubtaskSerializerX2.INSTANCE;
    }
}
