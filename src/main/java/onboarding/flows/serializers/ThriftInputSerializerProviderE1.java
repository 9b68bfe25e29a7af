/*
 * Returns the static ThriftInputSerializerE1.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftInputSerializerProviderE1 {

    public final KSerializer serializer() {

        return ThriftInputSerializerE1.INSTANCE;
    }
}
