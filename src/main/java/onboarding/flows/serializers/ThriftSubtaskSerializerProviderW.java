/*
 * Returns the static ThriftSubtaskSerializerW.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderW {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerW.INSTANCE;
    }
}
