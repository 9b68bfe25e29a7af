/*
 * Returns the shared ConcreteEditedImageSerializer instance for concrete edited images.
 */
package app.grok.media;

import kotlinx.serialization.KSerializer;

public final class ConcreteEditedImageCompanion {
    public final KSerializer serializer() {
        return ConcreteEditedImageSerializer.INSTANCE;
    }
}
