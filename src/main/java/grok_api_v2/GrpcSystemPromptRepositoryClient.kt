/*
 * Implements SystemPromptRepositoryClient over a GrpcClient, binding one RPC to its path and its
 * request and response adapters.
 */
package grok_api_v2

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcSystemPromptRepositoryClient(
  private val client: GrpcClient,
) : SystemPromptRepositoryClient {
  /**
   * Builds a fresh call on each invocation. Nothing is sent until the caller runs it.
   */
  override fun CreateSystemPrompt(): GrpcCall<CreateSystemPromptRequest, SystemPrompt> = client.newCall(GrpcMethod(
      path = "/grok_api_v2.SystemPromptRepository/CreateSystemPrompt",
      requestAdapter = CreateSystemPromptRequest.ADAPTER,
      responseAdapter = SystemPrompt.ADAPTER
  ))
}
