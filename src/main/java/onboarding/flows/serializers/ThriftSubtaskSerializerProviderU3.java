/*
 * Type of TopicsSelectorInput.Companion; serializer returns the static
 * TopicsSelectorInputSerializer.INSTANCE.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderU3 {

    public final KSerializer serializer() {

        return TopicsSelectorInputSerializer.INSTANCE;
    }
}
