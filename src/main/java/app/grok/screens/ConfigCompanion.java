/*
 * Gives the settings config type its serializer by returning the shared
 * GrokSettingsConfigSerializer instance.
 */
package app.grok.screens;

import kotlinx.serialization.KSerializer;

public final class ConfigCompanion {
    public final KSerializer serializer() {
        return GrokSettingsConfigSerializer.INSTANCE;
    }
}
