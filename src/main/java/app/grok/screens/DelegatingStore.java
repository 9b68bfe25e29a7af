/*
 * Holds a Session as a SessionReference, keeping the session given at construction.
 */
package app.grok.screens;

public final class DelegatingStore implements SessionReference {
    public final Session source;

    public DelegatingStore(Session session) {
        this.source = session;
    }
}
