/*
 * Tracks LifecycleCamera objects per lifecycle owner. lifecycleCameras maps each key to its
 * camera; lifecycleObservers gives each owner one OwnerObserver together with the keys of that
 * owner's cameras; activeLifecycles is a stack whose top owner has its cameras resumed.
 * createLifecycleCamera and registerLifecycleCamera fill the maps, and bindUseCases binds use
 * cases and activates an owner that is already started. activateLifecycle and deactivateLifecycle
 * move owners on the stack and suspend or resume their cameras, while unregisterLifecycleCamera
 * and removeLifecycle tear entries down. Every method holds the instance lock, and because Java
 * monitors are reentrant these methods can call one another freely.
 */
package app.media3;

import S5.i_2;

import androidx.camera.core.internal.CameraUseCaseAdapter$CameraException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.measurement.N1_2;

import d3.Z_2;
import d3.o_2;

import n3.f_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds {@link LifecycleCamera} instances keyed by lifecycle owner and camera identifier,
 * and keeps a stack of the lifecycle owners whose cameras are active.
 */
public final class LifecycleCameraRepository {

    public static LifecycleCameraRepository instance;
    /**
     * Last state passed to bindUseCases; when its b field is 2, activateLifecycle and bindUseCases
     * neither suspend the other owners nor unbind the owner's other cameras, so several can run at
     * once.
     */
    public i_2 currentState;

    public static final Object LOCK = new Object();

    /**
     * Guards all three collections; nested calls such as bindUseCases to activateLifecycle to
     * resumeLifecycle take it again on the same thread.
     */
    public final Object lock = new Object();
    public final HashMap<LifecycleCameraKey, LifecycleCamera> lifecycleCameras =
            new HashMap<>();

    /**
     * Each owner has at most one observer, found by findObserver's linear scan on owner equality;
     * the set holds the keys of every registered camera of that owner.
     */
    public final HashMap<OwnerObserver, Set<LifecycleCameraKey>>
            lifecycleObservers = new HashMap<>();

    /**
     * Each push is preceded by a remove or an empty check, so an owner appears at most once.
     */
    public final ArrayDeque<LifecycleOwner> activeLifecycles = new ArrayDeque<>();

    /**
     * Registers a {@link LifecycleCamera} to this repository.
     */
    public void registerLifecycleCamera(LifecycleCamera lifecycleCamera) {
        synchronized (lock) {
            LifecycleOwner lifecycleOwner = lifecycleCamera.getLifecycleOwner();
            o_2 cameraIdentifier = lifecycleCamera.cameraAdapter.E0;
            // The key uses the owner's identity hash, not its own hashCode, so it matches the keys
            // built in createLifecycleCamera and unregisterLifecycleCamera.
            int hashCode = System.identityHashCode(lifecycleOwner);
            LifecycleCameraKey key = new LifecycleCameraKey(hashCode, cameraIdentifier);
            OwnerObserver observer = findObserver(lifecycleOwner);
            Set<LifecycleCameraKey> keySet;
            if (observer != null) {
                // Reusing the existing set makes all cameras of one owner share one key set;
                // registering a key that is already present replaces the camera stored for it.
                keySet = lifecycleObservers.get(observer);
            } else {
                keySet = new HashSet<>();
            }
            keySet.add(key);
            lifecycleCameras.put(key, lifecycleCamera);
            // The observer is added to the owner's lifecycle only once, when the owner's first
            // camera is registered.
            if (observer == null) {
                observer = new OwnerObserver(lifecycleOwner, this);
                lifecycleObservers.put(observer, keySet);
                lifecycleOwner.getLifecycle().addObserver(observer);
            }
        }
    }

    /**
     * Makes the given owner the active one and resumes its cameras.
     *
     * <p>Owners without use cases are ignored. Unless the camera state reports mode 2, the
     * previously active owner's cameras are suspended first.
     *
     * @param lifecycleOwner the {@link LifecycleOwner} to be activated
     */
    public void activateLifecycle(LifecycleOwner lifecycleOwner) {
        synchronized (lock) {
            // Owners that are unknown, or whose cameras all lack use cases, leave the stack
            // unchanged and are not resumed.
            if (!hasUseCases(lifecycleOwner)) {
                return;
            }
            if (activeLifecycles.isEmpty()) {
                activeLifecycles.push(lifecycleOwner);
            } else {
                i_2 state = currentState;
                // In mode 2 a second owner is resumed without being pushed and without suspending
                // the current top.
                if (state == null || state.b != 2) {
                    LifecycleOwner topOwner = activeLifecycles.peek();
                    // Example: with stack [A, B] and A on top, activating B suspends A, removes B
                    // and pushes it, giving [B, A]; activating A again would suspend nothing.
                    if (!lifecycleOwner.equals(topOwner)) {
                        suspendLifecycle(topOwner);
                        activeLifecycles.remove(lifecycleOwner);
                        activeLifecycles.push(lifecycleOwner);
                    }
                }
            }
            resumeLifecycle(lifecycleOwner);
        }
    }

    public void deactivateLifecycle(LifecycleOwner lifecycleOwner) {
        synchronized (lock) {
            // The owner is removed wherever it sits, then the new top is resumed; for example
            // deactivating B in [B, A] leaves [A] and resumes A.
            activeLifecycles.remove(lifecycleOwner);
            suspendLifecycle(lifecycleOwner);
            if (!activeLifecycles.isEmpty()) {
                resumeLifecycle(activeLifecycles.peek());
            }
        }
    }

    public void suspendLifecycle(LifecycleOwner lifecycleOwner) {
        synchronized (lock) {
            // An owner without an observer is a no-op.
            OwnerObserver observer = findObserver(lifecycleOwner);
            if (observer != null) {
                for (LifecycleCameraKey cameraId : lifecycleObservers.get(observer)) {
                    LifecycleCamera camera = lifecycleCameras.get(cameraId);
                    camera.suspend();
                }
            }
        }
    }

    public void suspendCameras(HashSet<LifecycleCameraKey> cameraKeys) {
        synchronized (lock) {
            // A null argument means every registered camera; keys with no camera are skipped. Each
            // found camera loses all its use cases and its owner leaves the active stack.
            for (LifecycleCameraKey key : cameraKeys == null ? lifecycleCameras.keySet() : cameraKeys) {
                LifecycleCamera camera = lifecycleCameras.get(key);
                if (camera != null) {
                    camera.unbindAll();
                    deactivateLifecycle(camera.getLifecycleOwner());
                }
            }
        }
    }

    public void resumeLifecycle(LifecycleOwner lifecycleOwner) {
        synchronized (lock) {
            OwnerObserver observer = findObserver(lifecycleOwner);
            for (LifecycleCameraKey cameraId : lifecycleObservers.get(observer)) {
                LifecycleCamera camera = lifecycleCameras.get(cameraId);
                // Cameras without use cases stay suspended.
                if (!camera.getUseCases().isEmpty()) {
                    camera.resume();
                }
            }
        }
    }

    /**
     * Creates a {@link LifecycleCamera} for the owner and camera adapter, and registers it
     * unless the owner is already destroyed.
     */
    public LifecycleCamera createLifecycleCamera(
            LifecycleOwner lifecycleOwner, f_2 cameraConfig) {
        synchronized (lock) {
            o_2 cameraIdentifier = cameraConfig.E0;
            LifecycleCameraKey key = new LifecycleCameraKey(
                    System.identityHashCode(lifecycleOwner),
                    cameraIdentifier);
            // Checks that no LifecycleCamera is registered for this key yet.
            N1_2.Z(
                    "LifecycleCamera already exists for the given LifecycleOwner and "
                            + "set of cameras",
                    lifecycleCameras.get(key) == null);
            LifecycleCamera lifecycleCamera = new LifecycleCamera(lifecycleOwner, cameraConfig);
            // A camera whose cameraConfig.u() list is empty starts suspended.
            if (((ArrayList) cameraConfig.u()).isEmpty()) {
                lifecycleCamera.suspend();
            }
            // For a destroyed owner the camera is still built and returned but never registered,
            // so the repository does not track it.
            if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                registerLifecycleCamera(lifecycleCamera);
            }
            return lifecycleCamera;
        }
    }

    public OwnerObserver findObserver(LifecycleOwner lifecycleOwner) {
        synchronized (lock) {
            // Linear scan by owner equality; returns null when the owner has no observer.
            for (OwnerObserver observer : lifecycleObservers.keySet()) {
                if (lifecycleOwner.equals(observer.lifecycleOwner)) {
                    return observer;
                }
            }
            return null;
        }
    }

    /**
     * True as soon as one camera of the owner has use cases; false for an unknown owner.
     */
    public boolean hasUseCases(LifecycleOwner lifecycleOwner) {
        synchronized (lock) {
            OwnerObserver observer = findObserver(lifecycleOwner);
            Set<LifecycleCameraKey> cameraSet = lifecycleObservers.get(observer);
            if (observer != null) {
                for (LifecycleCameraKey cameraId : cameraSet) {
                    LifecycleCamera camera = lifecycleCameras.get(cameraId);
                    if (!camera.getUseCases().isEmpty()) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Unregisters a {@link LifecycleCamera} from the repository.
     */
    public void unregisterLifecycleCamera(LifecycleCamera camera) {
        synchronized (lock) {
            LifecycleOwner lifecycleOwner = camera.getLifecycleOwner();
            o_2 cameraIdentifier = camera.cameraAdapter.E0;
            LifecycleCameraKey key = new LifecycleCameraKey(System.identityHashCode(lifecycleOwner),
                    cameraIdentifier);
            lifecycleCameras.remove(key);
            // Owners whose key set became empty are collected first, because removeLifecycle edits
            // lifecycleObservers, which must not change while its key set is being iterated.
            Set<LifecycleOwner> lifecycleOwners = new HashSet<>();
            for (OwnerObserver observer : lifecycleObservers.keySet()) {
                if (lifecycleOwner.equals(observer.lifecycleOwner)) {
                    Set<LifecycleCameraKey> cameraSet = lifecycleObservers.get(observer);
                    cameraSet.remove(key);
                    if (cameraSet.isEmpty()) {
                        lifecycleOwners.add(observer.lifecycleOwner);
                    }
                }
            }
            for (LifecycleOwner owner : lifecycleOwners) {
                removeLifecycle(owner);
            }
        }
    }

    public void removeLifecycle(LifecycleOwner lifecycleOwner) {
        synchronized (lock) {
            OwnerObserver observer = findObserver(lifecycleOwner);
            if (observer != null) {
                // Deactivating first takes the owner off the stack and suspends its cameras before
                // their entries are dropped and the observer is detached from the lifecycle.
                deactivateLifecycle(lifecycleOwner);
                for (LifecycleCameraKey key : lifecycleObservers.get(observer)) {
                    lifecycleCameras.remove(key);
                }
                lifecycleObservers.remove(observer);
                observer.lifecycleOwner.getLifecycle().removeObserver(observer);
            }
        }
    }

    public void bindUseCases(LifecycleCamera lifecycleCamera,
                      Z_2 cameraConfig,
                      i_2 cameraState) {
        synchronized (lock) {
            // cameraConfig.d must hold at least one use case; the result is passed to N1_2.a0.
            boolean hasUseCase = !((List) cameraConfig.d).isEmpty();
            N1_2.a0(hasUseCase);
            // Stored before any activation so that activateLifecycle below sees the new mode.
            currentState = cameraState;
            LifecycleOwner owner = lifecycleCamera.getLifecycleOwner();
            OwnerObserver observer = findObserver(owner);
            // An owner that has no registered camera gets nothing bound.
            if (observer != null) {
                Set<LifecycleCameraKey> cameraSet = lifecycleObservers.get(observer);
                i_2 currentConcurrentCameraState = currentState;
                if (currentConcurrentCameraState == null || currentConcurrentCameraState.b != 2) {
                    for (LifecycleCameraKey cameraId : cameraSet) {
                        LifecycleCamera savedCamera = lifecycleCameras.get(cameraId);
                        if (!savedCamera.equals(lifecycleCamera)
                                && !savedCamera.getUseCases().isEmpty()) {
                            boolean currentConcurrentModeOn;
                            // The other camera's config is read under that camera's own lock.
                            synchronized (savedCamera.lock) {
                                Z_2 config = savedCamera.useCaseConfig;
                                currentConcurrentModeOn =
                                        config != null && config.a;
                            }
                            // If either the other camera's config or the new one has flag a set,
                            // binding fails; otherwise the other camera is unbound, so the owner
                            // keeps one camera with use cases.
                            if (currentConcurrentModeOn || cameraConfig.a) {
                                throw new IllegalArgumentException("Multiple"
                                        + " LifecycleCameras with use cases are registered"
                                        + " to the same LifecycleOwner. "
                                        + "Please "
                                        + "unbind first.");
                            } else {
                                savedCamera.unbindAll();
                            }
                        }
                    }
                }
                try {
                    lifecycleCamera.bind(cameraConfig);
                } catch (CameraUseCaseAdapter$CameraException e) {
                    // Camera failures reach the caller as IllegalArgumentException.
                    throw new IllegalArgumentException(e);
                }
                // An owner that is already started becomes active right away.
                boolean started = owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
                if (started) {
                    activateLifecycle(owner);
                }
            }
        }
    }
}
