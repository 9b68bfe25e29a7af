/*
 * Returns the static ThriftSubtaskSerializerG2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderG2 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerG2.INSTANCE;
    }
}
