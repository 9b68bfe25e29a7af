package app.grok.screens;

/** Something that refers to a {@link Session}. */
public interface SessionReference {
}
