/*
 * Empty base type that RestrictedMediaContent and ImageTitled extend.
 */
package app.grok.media;

public interface MediaContent {
}
