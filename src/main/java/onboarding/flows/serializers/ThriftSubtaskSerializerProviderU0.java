/*
 * Returns the static ThriftSubtaskSerializerU0.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderU0 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerU0.INSTANCE;
    }
}
