/*
 * Returns the shared ItemSerializer singleton on every call to serializer().
 */
package app.factories;

import kotlinx.serialization.KSerializer;

public final class LoadingSerializerHolder {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
