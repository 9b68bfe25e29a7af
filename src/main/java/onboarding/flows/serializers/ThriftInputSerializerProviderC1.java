/*
 * Type of URTUserRecommendationsInput.Companion; serializer returns the static
 * URTUserRecommendationsInputSerializer.INSTANCE.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftInputSerializerProviderC1 {

    public final KSerializer serializer() {
        return URTUserRecommendationsInputSerializer.INSTANCE;
    }
}
