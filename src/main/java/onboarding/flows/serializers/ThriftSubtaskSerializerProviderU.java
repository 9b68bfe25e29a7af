/*
 * Returns the static ThriftSubtaskSerializerU.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderU {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerU.INSTANCE;
    }
}
