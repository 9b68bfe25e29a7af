/*
 * Type of UserRecommendationsInput.Companion; serializer returns the static
 * UserRecommendationsInputSerializer.INSTANCE.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftInputSerializerProviderK1 {

    public final KSerializer serializer() {

        return UserRecommendationsInputSerializer.INSTANCE;
    }
}
