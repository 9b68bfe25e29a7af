/*
 * Returns the shared CacheDataSourceFactory instance as the serializer on every call.
 */
package app.grok.userprofile;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return CacheDataSourceFactory.INSTANCE;
    }
}
