/*
 * Returns the shared ViewStateSerializers singleton on every call to serializer().
 */
package app.factories;

import kotlinx.serialization.KSerializer;

public final class ViewStateSerializerHolder {
    public final KSerializer serializer() {
        return ViewStateSerializers.INSTANCE;
    }
}
