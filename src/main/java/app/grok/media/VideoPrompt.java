/*
 * @e_2 prompt type that exposes its VideoGenerationType and title text, with Companion bound to
 * VideoGenerationInputSerializer.INSTANCE.
 */
package app.grok.media;

import app.grok.media.VideoGenerationContract.VideoGenerationType;
import kotlinx.serialization.Serializable;

@Serializable
public interface VideoPrompt {

    VideoGenerationInputSerializer Companion = VideoGenerationInputSerializer.INSTANCE;

    VideoGenerationType getAction();

    String getTitleText();
}
