package app.grok.media;

public interface RestrictedMediaContent extends MediaContent {
    boolean isReady();
}
