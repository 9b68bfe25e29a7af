package grok_api

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.ProtoAdapter
import kotlin.Unit

public class GrpcChatClient(
  private val client: GrpcClient,
) : ChatClient {
  override fun AddResponse(): GrpcStreamingCall<AddResponseRequest, AddResponseResponse> = client.newStreamingCall(GrpcMethod(
      path = "/grok_api.Chat/AddResponse",
      requestAdapter = AddResponseRequest.ADAPTER,
      responseAdapter = AddResponseResponse.ADAPTER
  ))

  override fun CreateConversation(): GrpcCall<CreateConversationRequest, Conversation> = client.newCall(GrpcMethod(
      path = "/grok_api.Chat/CreateConversation",
      requestAdapter = CreateConversationRequest.ADAPTER,
      responseAdapter = Conversation.ADAPTER
  ))

  override fun CreateConversationAndRespond(): GrpcStreamingCall<CreateConversationAndRespondRequest, CreateConversationAndRespondResponseChunk> = client.newStreamingCall(GrpcMethod(
      path = "/grok_api.Chat/CreateConversationAndRespond",
      requestAdapter = CreateConversationAndRespondRequest.ADAPTER,
      responseAdapter = CreateConversationAndRespondResponseChunk.ADAPTER
  ))

  override fun SoftDeleteAllConversations(): GrpcCall<SoftDeleteAllConversationsRequest, Unit> = client.newCall(GrpcMethod(
      path = "/grok_api.Chat/SoftDeleteAllConversations",
      requestAdapter = SoftDeleteAllConversationsRequest.ADAPTER,
      responseAdapter = ProtoAdapter.EMPTY
  ))

  override fun ShareConversation(): GrpcCall<ShareConversationRequest, ShareConversationResponse> = client.newCall(GrpcMethod(
      path = "/grok_api.Chat/ShareConversation",
      requestAdapter = ShareConversationRequest.ADAPTER,
      responseAdapter = ShareConversationResponse.ADAPTER
  ))

  override fun SetResponseFeedback(): GrpcCall<SetResponseFeedbackRequest, Unit> = client.newCall(GrpcMethod(
      path = "/grok_api.Chat/SetResponseFeedback",
      requestAdapter = SetResponseFeedbackRequest.ADAPTER,
      responseAdapter = ProtoAdapter.EMPTY
  ))
}
