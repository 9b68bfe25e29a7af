/*
 * Marker interface for action effects; it declares no methods.
 */
package app.grok.media;

public interface ActionEffect2 {
}
