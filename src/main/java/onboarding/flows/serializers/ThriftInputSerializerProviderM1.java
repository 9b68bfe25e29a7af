/*
 * Returns the static ThriftInputSerializerM1.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftInputSerializerProviderM1 {

    public final KSerializer serializer() {

        return ThriftInputSerializerM1.INSTANCE;
    }
}
