package app.grok.screens;

import kotlinx.coroutines.DisposableHandle;

/** One entry of a {@link DisposableRegistry}: the handle that is disposed when the registry is destroyed. */
public final class Registration {
    public final DisposableHandle handle;

    public Registration(DisposableHandle handle) {
        this.handle = handle;
    }
}
