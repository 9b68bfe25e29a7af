/*
 * Type of TweetSelectionURTInput.Companion; serializer returns the static
 * TweetSelectionURTInputSerializer.INSTANCE.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderY2 {

    public final KSerializer serializer() {
        return TweetSelectionURTInputSerializer.INSTANCE;
    }
}
