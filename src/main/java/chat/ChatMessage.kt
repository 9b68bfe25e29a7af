package chat

import app.conversation.MessageSurvey
import grok_api.WebSearchResult
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** Whether a message's details are open, and the open state of its one inner section. */
data class MessageDetails(val isExpanded: Boolean = false, val section: DetailsSection? = null)

/** The inner section of a message's details. */
data class DetailsSection(val isExpanded: Boolean = false)

/** The reasoning shown above an answer: its steps and when the thinking started. */
@OptIn(ExperimentalTime::class)
data class MessageReasoning(val steps: List<ReasoningStep> = emptyList(), val startedAt: Instant? = null)

/**
 * A message of a conversation: the user's prompt or the model's answer. [text] grows while an
 * answer streams in, [lastChunkLength] is the size of the last chunk added, and
 * [modelResponseMessageId] is the server's id of the answer. Generated images come with
 * [imageCount], [aspectRatio] and [images].
 */
@OptIn(ExperimentalTime::class)
data class ChatMessage(
    val id: String = "",
    val text: String = "",
    val thinkingTrace: String? = null,
    val thinkingStartTime: Instant? = null,
    val thinkingEndTime: Instant? = null,
    val isUser: Boolean = false,
    val type: ImageResponseKind = ImageResponseKind.TEXT_RESPONSE,
    val primaryItems: List<Any?> = emptyList(),
    val secondaryItems: List<Any?> = emptyList(),
    val content: String? = null,
    val parentId: String? = null,
    val modeId: Any? = null,
    val scale: Any? = null,
    val survey: MessageSurvey? = null,
    val lastChunkLength: Int = 0,
    val steps: ResponseSteps? = null,
    val extras: Any? = null,
    val metadata: Any? = null,
    val partial: Boolean = false,
    val modelResponseMessageId: String? = null,
    val details: MessageDetails? = null,
    val imageCount: Int = 0,
    val aspectRatio: Any? = null,
    val images: List<Any?> = emptyList(),
    val status: Any? = null,
    val error: Any? = null,
    val reasoning: MessageReasoning? = null,
    val isStreaming: Boolean = false,
    val isPending: Boolean = false,
    val createdAt: Instant? = null,
    val completedAt: Instant? = null,
    val layoutInfo: Any? = null,
    val isLoading: Boolean = false,
    val webSearchResults: List<WebSearchResult> = emptyList(),
    /** The posts that a media-post answer lists, whether they show their author's avatar, and the current one. */
    val messages: List<Any?> = emptyList(),
    val showAvatar: Boolean = false,
    val currentIndex: Int = 0,
    /** The user's feedback on the answer (null: none given), and the cards that its markdown points at. */
    val feedback: app.chat.FeedbackValue? = null,
    val cards: List<grok_api.CardAttachment> = emptyList(),
) {
    /** The kind of content the message holds (the same value as [type]). */
    val kind: ImageResponseKind get() = type

    /** The pieces of answer text streamed so far (none while nothing has arrived). */
    val chunks: List<String> get() = if (text.isEmpty()) emptyList() else listOf(text)

    /** What the answer carries besides its text: its generated images. */
    val attachments: List<Any?> get() = images

    /** Whether the message may be asked for again: an answer (not the user's query) that is no longer streaming. */
    fun canRetry(): Boolean = !isUser && !isStreaming && !partial

    /** A message of the given [kind], e.g. an image answer with its images. */
    constructor(
        id: String = "",
        text: String = "",
        kind: ImageResponseKind,
        imageCount: Int = 0,
        aspectRatio: Any? = null,
        images: List<Any?> = emptyList(),
    ) : this(id = id, text = text, type = kind, imageCount = imageCount, aspectRatio = aspectRatio, images = images)

    /**
     * The compiled call form: the first twenty fields in order, then the default-argument
     * [mask] of that form. Every value is passed, so each is taken as given.
     */
    constructor(
        id: String,
        text: String,
        thinkingTrace: String?,
        thinkingStartTime: Instant?,
        thinkingEndTime: Instant?,
        isUser: Boolean,
        type: ImageResponseKind,
        primaryItems: List<Any?>,
        secondaryItems: List<Any?>,
        content: String?,
        parentId: String?,
        modeId: Any?,
        scale: Any?,
        survey: MessageSurvey?,
        lastChunkLength: Int,
        steps: ResponseSteps?,
        extras: Any?,
        metadata: Any?,
        partial: Boolean,
        modelResponseMessageId: String?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(
        id, text, thinkingTrace, thinkingStartTime, thinkingEndTime, isUser, type, primaryItems,
        secondaryItems, content, parentId, modeId, scale, survey, lastChunkLength, steps, extras,
        metadata, partial, modelResponseMessageId, null,
    )

    companion object {
        /**
         * A copy of [message] with the given values; a null keeps the message's own value.
         * [mask] is the default-argument mask of the compiled call form.
         */
        @JvmStatic
        fun copyWithDefaults(
            message: ChatMessage,
            id: String?,
            text: String?,
            thinkingTrace: String?,
            thinkingStartTime: Instant?,
            thinkingEndTime: Instant?,
            isUser: Boolean,
            type: ImageResponseKind?,
            primaryItems: List<Any?>?,
            secondaryItems: List<Any?>?,
            parentId: String?,
            lastChunkLength: Int,
            modeId: Any?,
            scale: Any?,
            steps: ResponseSteps?,
            extras: Any?,
            metadata: Any?,
            partial: Boolean,
            @Suppress("UNUSED_PARAMETER") mask: Int,
        ): ChatMessage = message.copy(
            id = id ?: message.id,
            text = text ?: message.text,
            thinkingTrace = thinkingTrace ?: message.thinkingTrace,
            thinkingStartTime = thinkingStartTime ?: message.thinkingStartTime,
            thinkingEndTime = thinkingEndTime ?: message.thinkingEndTime,
            isUser = isUser,
            type = type ?: message.type,
            primaryItems = primaryItems ?: message.primaryItems,
            secondaryItems = secondaryItems ?: message.secondaryItems,
            parentId = parentId ?: message.parentId,
            lastChunkLength = lastChunkLength,
            modeId = modeId ?: message.modeId,
            scale = scale ?: message.scale,
            steps = steps ?: message.steps,
            extras = extras ?: message.extras,
            metadata = metadata ?: message.metadata,
            partial = partial,
        )
    }
}
