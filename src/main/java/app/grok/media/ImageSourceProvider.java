/*
 * Supplies an ItemDrawHelpers value through getSource.
 */
package app.grok.media;

public interface ImageSourceProvider {
    ItemDrawHelpers provideImageSource();
}
