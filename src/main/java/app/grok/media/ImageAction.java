/*
 * Marker interface for image actions; it declares no methods.
 */
package app.grok.media;

public interface ImageAction {
}
