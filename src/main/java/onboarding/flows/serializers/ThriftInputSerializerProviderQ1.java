/*
 * Returns the static ThriftInputSerializerQ1.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftInputSerializerProviderQ1 {

    public final KSerializer serializer() {
        return ThriftInputSerializerQ1.INSTANCE;
    }
}
