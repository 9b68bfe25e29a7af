/*
 * Marker interface for image categories; it declares no methods.
 */
package app.grok.media;

public interface ImageCategory {
}
