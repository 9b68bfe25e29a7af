/*
 * Keeps a mutable item list alongside the current Session, which starts as null.
 */
package app.grok.screens;

import java.util.ArrayList;

public final class SessionHolder {
    public final ArrayList items = new ArrayList();
    public Session current = null;
}
