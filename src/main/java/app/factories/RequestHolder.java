/*
 * Immutable wrapper that carries one RequestCallback, set once in the constructor.
 */
package app.factories;

import api.RequestCallback;

public final class RequestHolder {
    public final RequestCallback request;

    public RequestHolder(RequestCallback requestCallback) {
        this.request = requestCallback;
    }
}
