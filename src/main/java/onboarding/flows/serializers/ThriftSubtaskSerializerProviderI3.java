/*
 * Type of SettingsListInput.Companion; serializer returns the static
 * SettingsListInputSerializer.INSTANCE.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderI3 {

    public final KSerializer serializer() {

        return SettingsListInputSerializer.INSTANCE;
    }
}
