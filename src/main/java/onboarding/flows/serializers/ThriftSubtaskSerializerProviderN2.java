/*
 * Returns the static ThriftSubtaskSerializerN2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderN2 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerN2.INSTANCE;
    }
}
