/*
 * Type of SingleSignOnInput.Companion; serializer returns the static
 * SingleSignOnInputSerializer.INSTANCE.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderQ3 {

    public final KSerializer serializer() {
        return SingleSignOnInputSerializer.INSTANCE;
    }
}
