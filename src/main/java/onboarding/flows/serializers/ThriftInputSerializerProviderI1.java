/*
 * Returns the static ThriftInputSerializerI1.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftInputSerializerProviderI1 {

    public final KSerializer serializer() {
        return ThriftInputSerializerI1.INSTANCE;
    }
}
