/*
 * Returns the shared FeedbackSerializer instance to callers that need its KSerializer.
 */
package app.grok.media;

import kotlinx.serialization.KSerializer;

public final class FeedbackSerializers {
    public final KSerializer serializer() {
        return FeedbackSerializer.INSTANCE;
    }
}
