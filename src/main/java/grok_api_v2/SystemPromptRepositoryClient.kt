/*
 * Declares the single gRPC call that creates a system prompt from a CreateSystemPromptRequest.
 */
package grok_api_v2

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

public interface SystemPromptRepositoryClient : Service {
  public fun CreateSystemPrompt(): GrpcCall<CreateSystemPromptRequest, SystemPrompt>
}
