/*
 * Row type that exposes the MediaPostId it was built for through getRequest.
 */
package app.grok.media;

import app.content.MediaPostId;

public interface FeedRow {
    MediaPostId getRequest();
}
