/*
 * Returns the static ThriftSubtaskSerializerD.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderD {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerD.INSTANCE;
    }
}
