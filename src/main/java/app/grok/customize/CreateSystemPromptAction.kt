/*
 * Sends a create-system-prompt gRPC call whose request carries the fixed first value "Custom" and
 * the given prompt as its single content entry, returning the created SystemPrompt.
 */
package app.grok.customize

import com.squareup.wire.GrpcCall
import grok_api_v2.ContentRequest
import grok_api_v2.CreateSystemPromptRequest
import grok_api_v2.SystemPrompt
import grok_api_v2.SystemPromptRepositoryClient

internal suspend fun SystemPromptRepositoryClient.createSystemPrompt(
    prompt: String
): SystemPrompt {
    val call: GrpcCall<CreateSystemPromptRequest, SystemPrompt> = CreateSystemPrompt()
    return call.execute(
        request = CreateSystemPromptRequest(
            "Custom",
            listOf(
                ContentRequest(prompt)
            )
        )
    )
}
