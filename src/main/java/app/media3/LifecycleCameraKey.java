/*
 * Value key for one registered camera, made of a lifecycle owner's identity hash plus a camera
 * identifier; equals, hashCode and toString all use exactly these two fields.
 */
package app.media3;

import d3.o_2;

/**
 * Key for a {@link LifecycleCamera} made of the identity hash of its lifecycle owner
 * and its camera identifier.
 */
public final class LifecycleCameraKey {
    public final int lifecycleOwnerHash;

    public final o_2 cameraIdentifier;

    public LifecycleCameraKey(int lifecycleOwnerHash, o_2 cameraIdentifier) {
        this.lifecycleOwnerHash = lifecycleOwnerHash;
        // Only the identifier is checked, so equals and hashCode never read a null field; the
        // owner hash may be any int, and two owners with equal identity hashes yield equal keys.
        if (cameraIdentifier == null) {
            throw new NullPointerException("Null cameraIdentifier");
        }
        this.cameraIdentifier = cameraIdentifier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LifecycleCameraKey)) {
            return false;
        }
        LifecycleCameraKey other = (LifecycleCameraKey) o;
        return this.lifecycleOwnerHash == other.lifecycleOwnerHash
                && this.cameraIdentifier.equals(other.cameraIdentifier);
    }

    @Override
    public int hashCode() {
        // Mixes both fields by multiply-then-xor with 1000003, in step with equals; overflow
        // simply wraps, for example hash 5 gives (1000003 ^ 5) * 1000003 before the identifier's
        // hash is xored in.
        int h = 1;
        h *= 1000003;
        h ^= this.lifecycleOwnerHash;
        h *= 1000003;
        h ^= this.cameraIdentifier.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Key{lifecycleOwnerHash=" + this.lifecycleOwnerHash + ", cameraIdentifier=" + this.cameraIdentifier
                + "}";
    }
}
