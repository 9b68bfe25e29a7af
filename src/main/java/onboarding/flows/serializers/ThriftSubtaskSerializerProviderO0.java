/*
 * Returns the static ThriftSubtaskSerializerO0.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderO0 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerO0.INSTANCE;
    }
}
