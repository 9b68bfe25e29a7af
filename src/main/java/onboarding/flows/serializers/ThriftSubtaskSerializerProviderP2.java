/*
 * Returns the static ThriftSubtaskSerializerP2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderP2 {
    public final KSerializer serializer() {

        return ThriftSubtaskSerializerP2.INSTANCE;
    }
}
