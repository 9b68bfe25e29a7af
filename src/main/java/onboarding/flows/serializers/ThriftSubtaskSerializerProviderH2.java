/*
 * Returns the static ThriftSubtaskSerializerH2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderH2 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerH2.INSTANCE;
    }
}
