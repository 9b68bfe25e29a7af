/*
 * Holds a cached header result and a list of possibly-null config entries as a serializable pair.
 * The two-argument constructor builds it in code. The mask constructor is the deserialization
 * path, which checks that both fields were present before storing them.
 */
package app.grok.screens;

import app.config.CachedResult;
import app.config.ConfigEntry;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GrokSettingsConfig {
    public static final ConfigCompanion Companion = new ConfigCompanion();
    public static final KSerializer[] childSerializers;
    public final CachedResult header;
    public final List entries;

    static {
        // Slot 0 is null, and slot 1 reads and writes the entries as an ArrayList of nullable
        // ConfigEntry values.
        KSerializer[] serializers = {null, new ArrayListSerializer(BuiltinSerializersKt.getNullable(ConfigEntry.serializer))};
        childSerializers = serializers;
    }

    public GrokSettingsConfig(CachedResult cachedResult, ArrayList list) {
        this.header = cachedResult;
        this.entries = list;
    }

    // Both fields are required; the mask records which ones were read.
    public GrokSettingsConfig(int mask, CachedResult cachedResult, List list) {
        // Bit 0 marks the header and bit 1 the entries. For example, mask 1 gives 1 & 3 = 1, which
        // throws, while mask 3 passes.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, GrokSettingsConfigSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached.
            throw null;
        }
        this.header = cachedResult;
        this.entries = list;
    }
}
