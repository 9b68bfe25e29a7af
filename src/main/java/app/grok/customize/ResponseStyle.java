package app.grok.customize;

import kotlinx.serialization.Serializable;

@Serializable
public sealed interface ResponseStyle extends PresetUiState permits ResponseStyle.Custom, ResponseStyle.Concise, ResponseStyle.Formal, ResponseStyle.Socratic, ResponseStyle.Named {
    /**
     * The companion supplies the serializer factory for this style hierarchy.
     */
    public static final PresetTypeSerializerFactory Companion = PresetTypeSerializerFactory.INSTANCE;

    /** The custom style: the user's own instructions. */
    non-sealed interface Custom extends ResponseStyle {}

    /** The style for short answers. */
    non-sealed interface Concise extends ResponseStyle {}

    /** The formal style. */
    non-sealed interface Formal extends ResponseStyle {}

    /** The Socratic style. */
    non-sealed interface Socratic extends ResponseStyle {}

    /** A style that carries its own title and description (one the app doesn't know). */
    non-sealed interface Named extends ResponseStyle {}
}
