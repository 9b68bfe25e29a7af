/*
 * Returns the serializer held in the Lazy value DisplayMode.cachedSerializer, which is created on
 * the first getValue call.
 */
package app.grok.media;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class DisplayModeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) DisplayMode.cachedSerializer).getValue();
    }
}
