/*
 * Returns the static ThriftSubtaskSerializerD2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderD2 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerD2.INSTANCE;
    }
}
