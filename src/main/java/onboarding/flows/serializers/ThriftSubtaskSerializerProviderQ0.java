/*
 * Returns the static ThriftSubtaskSerializerQ0.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderQ0 {

    public final KSerializer serializer() {

        return ThriftSubtaskSerializerQ0.INSTANCE;
    }
}
