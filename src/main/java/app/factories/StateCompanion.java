/*
 * Returns the shared RecentlyDeletedStateSerializer instance; no new serializer is built per call.
 */
package app.factories;

import kotlinx.serialization.KSerializer;

public final class StateCompanion {
    public final KSerializer serializer() {
        return RecentlyDeletedStateSerializer.INSTANCE;
    }
}
