/*
 * Returns the static ThriftSubtaskSerializerP.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderP {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerP.INSTANCE;
    }
}
