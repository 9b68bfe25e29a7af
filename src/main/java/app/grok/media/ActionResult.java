/*
 * Result type that ActionResolver.resolve returns as ShowImage or ShowVideo.
 */
package app.grok.media;

public interface ActionResult {
}
