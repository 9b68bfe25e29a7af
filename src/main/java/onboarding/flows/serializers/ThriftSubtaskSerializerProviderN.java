/*
 * Returns the static ThriftSubtaskSerializerN.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderN {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerN.INSTANCE;
    }
}
