/*
 * Returns the static ThriftInputSerializerG1.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftInputSerializerProviderG1 {

    public final KSerializer serializer() {

        return ThriftInputSerializerG1.INSTANCE;
    }
}
