package highlights;

import kotlinx.serialization.KSerializer;

/** The generated serializer of {@link HighlightsFollowup}, as the serializer table names it. */
public final class HighlightsFollowupSerializer {
    public static final KSerializer<HighlightsFollowup> INSTANCE = HighlightsFollowup.Companion.serializer();

    private HighlightsFollowupSerializer() {
    }
}
