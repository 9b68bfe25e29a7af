/*
 * Returns the static ThriftSubtaskSerializerF.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderF {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerF.INSTANCE;
    }
}
