package app.grok.customize;

import kotlinx.serialization.Serializable;

@Serializable
public interface ResponseStyle extends PresetUiState {
    /**
     * The companion supplies the serializer factory for this style hierarchy.
     */
    public static final PresetTypeSerializerFactory Companion = PresetTypeSerializerFactory.INSTANCE;
}
