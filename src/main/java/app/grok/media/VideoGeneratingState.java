/*
 * Marker interface for video generating states; it declares no methods.
 */
package app.grok.media;

public interface VideoGeneratingState {
}
