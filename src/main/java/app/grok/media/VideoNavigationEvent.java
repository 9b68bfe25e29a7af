/*
 * Marker interface for video navigation events, extended by ShareAction.
 */
package app.grok.media;

public interface VideoNavigationEvent {
}
