/*
 * Runs the create-conversation request through runGrpcCall under the name "create_conversation",
 * taking the chat client, retry policy and call metadata from the repository.
 */
package app.media

import grpc.runGrpcCall

class CreateConversationCall(
    private val repository: ImageEditRepository,
) {
    suspend fun execute() =
        runGrpcCall(
            repository.clientProvider.chatClient(),
            repository.retryPolicy,
            repository.callMetadata,
            "create_conversation",
            CreateConversationLambda()::execute,
        )
}
