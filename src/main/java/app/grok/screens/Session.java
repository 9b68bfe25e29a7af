package app.grok.screens;

/**
 * A session of the settings screens that a {@link SessionHolder} keeps as its current one and a
 * {@link DelegatingStore} reads from.
 */
public interface Session {
}
