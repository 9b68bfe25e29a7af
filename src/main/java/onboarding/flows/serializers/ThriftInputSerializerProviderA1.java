/*
 * Returns the static ThriftInputSerializerA1.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftInputSerializerProviderA1 {

    public final KSerializer serializer() {
        return ThriftInputSerializerA1.INSTANCE;
    }
}
