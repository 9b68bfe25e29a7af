/*
 * Type of OneTapInput.Companion; serializer returns the static OneTapInputSerializer.INSTANCE.
 */
package onboarding.flows.serializers;

import kotlinx.serialization.KSerializer;

public final class ThriftSubtaskSerializerProviderZ2 {

    public final KSerializer serializer() {

        return OneTapInputSerializer.INSTANCE;
    }
}
