/*
 * Builds a chat request that asks the server to generate a video for one input and returns its
 * streamed response wrapped in a FlowOperator. The prompt and mode go into the message text, while
 * the parent post id and video length travel in nested message metadata. The call runs through the
 * repository's chat client, call scope, client config and call tracker.
 */
package app.caldaza.work

import coroutines.TaskScope
import app.chat.FlowOperator
import grok_api.ChatClient
import grok_api.CreateConversationAndRespondRequest
import grok_api.ToolOverrides
import grpc.streamingFlow
import logging.LogLevel
import logging.LogRegistry
import app.grok.media.VideoGenerationInputV2

public class SendVideoRequestLambda(
    private val repository: CaldaZaRepository,
    private val input: VideoGenerationInputV2
) {
    public suspend operator fun invoke(
        coroutineScope: TaskScope
    ): FlowOperator {
        val debugLoggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val logMessage = "sendVideoGenerationRequest: ${input}"
        debugLoggers.forEach { it.debug("VideoGenerationNetworkService", logMessage, null) }

        // The "message" body captures the user prompt and mode
        val builder = StringBuilder()
        input.customPrompt?.let { builder.append(" $it") }
        // Example: customPrompt "cat" and modeName "fun" give " cat --mode=fun"; a null prompt
        // gives " --mode=fun". The leading space is kept in both cases.
        val message = builder.append(" --mode=${input.modeName}").toString()

        val toolOverrides = ToolOverrides(imageGen = true)
        // Sent as modelConfigOverride.modelMap.caldaZaModelConfig. The length is sent as a
        // Double, so 6 becomes 6.0.
        val modelMap = buildMap {
            put(
                "caldaZaModelConfig",
                mapOf(
                    "parentPostId" to input.containerId.value,
                    "videoLength" to input.videoLength.toDouble(),
                ),
            )
        }
        val messageMetadata = buildMap {
            // Resulting nesting is modelConfigOverride → modelMap → caldaZaModelConfig →
            // {parentPostId, videoLength}.
            put("modelConfigOverride", mapOf("modelMap" to modelMap))
        }

        val request = CreateConversationAndRespondRequest(
            conversationId = "",
            disableTextFollowups = true,
            modelName = "grok-3",
            message = message,
            toolOverrides = toolOverrides,
            messageMetadata = messageMetadata,
        )
        // The trailing lambda selects which RPC is opened on the chat client, and the string names
        // this call for the tracker.
        val flow = streamingFlow(
            repository.chatClient.value,
            repository.callScope,
            repository.clientConfig,
            repository.callTracker,
            "send_video_generation_request",
            request,
        ) { client: ChatClient -> client.CreateConversationAndRespond() }
        return FlowOperator(16, flow, repository)
    }
}
