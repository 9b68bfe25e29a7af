/*
 * MediaContent that also supplies a title string through getTitle.
 */
package app.grok.media;

public interface ImageTitled extends MediaContent {
    String getTitle();
}
