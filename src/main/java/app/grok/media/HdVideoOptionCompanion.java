/*
 * Returns the shared HdVideoOptionSerializer instance, which ListSettings exposes as its
 * Companion.
 */
package app.grok.media;

import kotlinx.serialization.KSerializer;

public final class HdVideoOptionCompanion {
    public final KSerializer serializer() {
        return HdVideoOptionSerializer.INSTANCE;
    }
}
