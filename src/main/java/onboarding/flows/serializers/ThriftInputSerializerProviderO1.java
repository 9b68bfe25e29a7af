/*
 * Returns the static ThriftInputSerializerO1.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftInputSerializerProviderO1 {

    public final KSerializer serializer() {

        return ThriftInputSerializerO1.INSTANCE;
    }
}
