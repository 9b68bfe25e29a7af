/*
 * Returns the static ThriftSubtaskSerializerJ2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderJ2 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerJ2.INSTANCE;
    }
}
