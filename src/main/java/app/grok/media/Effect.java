/*
 * Marker interface for effects; it declares no methods.
 */
package app.grok.media;

public interface Effect {
}
