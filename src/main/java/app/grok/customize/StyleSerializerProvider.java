/*
 * Supplies the UnknownPresetSerializer instance from each serializer() call.
 */
package app.grok.customize;

import kotlinx.serialization.KSerializer;

public final class StyleSerializerProvider {
    public final KSerializer serializer() {
        return UnknownPresetSerializer.INSTANCE;
    }
}
