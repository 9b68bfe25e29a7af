/*
 * Returns the shared ComposedResult singleton on every call to serializer().
 */
package app.factories;

import kotlinx.serialization.KSerializer;

public final class ErrorSerializerHolder {
    public final KSerializer serializer() {
        return ComposedResult.INSTANCE;
    }
}
