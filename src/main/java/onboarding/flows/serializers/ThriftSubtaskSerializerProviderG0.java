/*
 * Returns the static ThriftSubtaskSerializerG0.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderG0 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerG0.INSTANCE;
    }
}
