package app.media3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Follows one lifecycle owner for {@link LifecycleCameraRepository}: a started owner becomes the
 * active one, a stopped owner is deactivated and a destroyed owner is removed with its cameras.
 */
public final class OwnerObserver implements LifecycleEventObserver {

    public final LifecycleOwner lifecycleOwner;

    public final LifecycleCameraRepository repository;

    public OwnerObserver(LifecycleOwner lifecycleOwner, LifecycleCameraRepository repository) {
        this.lifecycleOwner = lifecycleOwner;
        this.repository = repository;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                repository.activateLifecycle(source);
                break;
            case ON_STOP:
                repository.deactivateLifecycle(source);
                break;
            case ON_DESTROY:
                repository.removeLifecycle(source);
                break;
            default:
                break;
        }
    }
}
