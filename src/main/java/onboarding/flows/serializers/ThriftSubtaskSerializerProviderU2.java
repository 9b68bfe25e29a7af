/*
 * Returns the static ThriftSubtaskSerializerU2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderU2 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerU2.INSTANCE;
    }
}
