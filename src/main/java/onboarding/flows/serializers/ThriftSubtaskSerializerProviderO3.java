/*
 * Returns the static ThriftSubtaskSerializerO3.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderO3 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerO3.INSTANCE;
    }
}
