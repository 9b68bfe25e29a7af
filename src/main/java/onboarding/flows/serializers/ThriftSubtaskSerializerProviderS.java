/*
 * Returns the static ThriftSubtaskSerializerS.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderS {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerS.INSTANCE;
    }
}
