/*
 * Returns the static ThriftSubtaskSerializerH.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderH {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerH.INSTANCE;
    }
}
