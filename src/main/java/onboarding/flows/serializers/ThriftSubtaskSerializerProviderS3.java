/*
 * Returns the static ThriftSubtaskSerializerS3.INSTANCE, so no serializer object is created per
 * call.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderS3 {

    public final KSerializer serializer() {
        return ThriftSubtaskSerializerS3.INSTANCE;
    }
}
