/*
 * Chooses what to show for a GrokMediaContainer: a ShowVideo for an available video, a ShowImage
 * or ShowVideo for the selected post, or null when nothing is selected.
 */
package app.grok.media;

import java.util.ListIterator;

import kotlin.NoWhenBranchMatchedException;

public final class ActionResolver {
    public static final Disabled DISABLED = new Disabled(-1, 6);

    // Prefers the most recent available video when asked to, else falls back to the selected post.
    public static ActionResult resolve(GrokMediaContainer container, boolean preferVideo) {
        Object found = null;
        if (preferVideo) {
            // The iterator starts after the last element and walks backwards, so the first
            // available video found is the one nearest the end; with videos [A available, B
            // unavailable] it skips B and returns A.
            ListIterator listIterator = container.getVideos().listIterator(container.getVideos().size());
            while (listIterator.hasPrevious()) {
                Object previous = listIterator.previous();
                ChildNode childNode = (ChildNode) previous;
                boolean matches = true;
                if (!childNode.isAvailable()) {
                    matches = false;
                }
                if (matches) {
                    found = previous;
                    break;
                }
            }
            // With preferVideo set but no available video, control falls through to the selected
            // post.
            ChildNode video = (ChildNode) found;
            if (video != null) {
                return new ShowVideo(video, false);
            }
        }
        Object selected = container.getSelectedPost();
        // A null selection returns null, even when preferVideo was requested.
        if (selected == null) {
            return null;
        }
        if (selected instanceof GrokImagePost) {
            return new ShowImage((GrokImagePost) selected);
        }
        if (selected instanceof ChildNode) {
            return new ShowVideo((ChildNode) selected, false);
        }
        // Any selectedPost that is neither GrokImagePost nor ChildNode ends here with
        // NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
