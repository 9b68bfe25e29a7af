/*
 * Returns the static ThriftSubtaskSerializerJ.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderJ {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerJ.INSTANCE;
    }
}
