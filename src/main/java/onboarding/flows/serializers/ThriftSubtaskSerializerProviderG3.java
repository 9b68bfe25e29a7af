/*
 * Returns the static ThriftSubtaskSerializerG3.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderG3 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerG3.INSTANCE;
    }
}
