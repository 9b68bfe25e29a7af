/*
 * Returns the static ThriftSubtaskSerializerQ2.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderQ2 {
    public final KSerializer serializer() {

        return ThriftSubtaskSerializerQ2.INSTANCE;
    }
}
