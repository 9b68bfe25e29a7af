/*
 * Returns the shared DataSerializer singleton on every call to serializer().
 */
package app.factories;

import kotlinx.serialization.KSerializer;

public final class LoadMoreSerializerHolder {
    public final KSerializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
