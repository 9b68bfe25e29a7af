/*
 * VideoNavigationEvent subtype that ThumbsFeedback implements; it adds no methods.
 */
package app.grok.media;

public interface ShareAction extends VideoNavigationEvent {
}
