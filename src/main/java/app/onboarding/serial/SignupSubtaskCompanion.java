/*
 * Returns the SignupSubtaskSerializer.INSTANCE object rather than constructing a serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SignupSubtaskCompanion {
    public final KSerializer serializer() {
        return SignupSubtaskSerializer.INSTANCE;
    }
}
