/*
 * Returns the static ThriftSubtaskSerializerZ3.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderZ3 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerZ3.INSTANCE;
    }
}
