package app.content

import kotlinx.serialization.Serializable

/**
 * How a video is generated from an image: one of the server's named modes, or a custom prompt
 * typed by the user.
 */
@Serializable
sealed interface I2vGenMode : ModeBase {
    /** A restricted mode is left out where only unrestricted modes are offered. */
    fun isRestricted(): Boolean

    /** Whether starting this mode needs the age requirement fulfilled first. */
    fun requiresAction(): Boolean

    /** A mode from the server's list; a mature one is restricted and age gated. */
    @Serializable
    data class Normal(
        val displayName: String,
        override val modeName: String,
        val icon: Int,
        val nsfw: Boolean,
    ) : I2vGenMode {
        override val customPrompt: String?
            get() = null

        override fun isRestricted(): Boolean = nsfw

        override fun requiresAction(): Boolean = nsfw
    }

    /** A generation from the user's own prompt. */
    @Serializable
    data class Custom(
        val prompt: String? = null,
        val icon: Int = 3,
    ) : I2vGenMode {
        /** The custom prompt input opened for [feature]: the user has typed no prompt yet. */
        constructor(feature: app.upgrade.PromptFeature) : this()

        override val modeName: String
            get() = CUSTOM_MODE_NAME

        override val customPrompt: String?
            get() = prompt

        override fun isRestricted(): Boolean = false

        override fun requiresAction(): Boolean = false
    }

    companion object {
        const val CUSTOM_MODE_NAME = "custom"

        /** The mode used when a generation names none. */
        val default: I2vGenMode = Normal(displayName = "Normal", modeName = "normal", icon = 8, nsfw = false)
    }
}

typealias ModeWithPayload = I2vGenMode

typealias NormalPromptInput = I2vGenMode.Normal

typealias CustomPromptInput = I2vGenMode.Custom

/** What a video generation starts from: an image with a mode, or a text prompt. */
@Serializable
sealed interface ModeBase {
    /** The mode name sent with the generation request. */
    val modeName: String

    /** The user's prompt, when the generation has one. */
    val customPrompt: String?

    /** The mode as named in analytics events. */
    fun analyticsName(): String = modeName
}

/** A text-to-video generation; the first send of a prompt starts a new post. */
@Serializable
data class TextPromptInput(
    val prompt: String,
    val isInitialSend: Boolean = false,
) : ModeBase {
    override val modeName: String
        get() = TEXT_MODE_NAME

    override val customPrompt: String?
        get() = prompt

    companion object {
        const val TEXT_MODE_NAME = "text"
    }
}
