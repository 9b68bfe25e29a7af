/*
 * ImageEvent subtype that adds no methods of its own.
 */
package app.grok.media;

public interface ImageEventMarker extends ImageEvent {
}
