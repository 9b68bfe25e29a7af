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

  override fun DeleteShareLink(): GrpcCall<DeleteShareLinkRequest, Unit> = client.newCall(GrpcMethod(
      path = "/grok_api.Chat/DeleteShareLink",
      requestAdapter = DeleteShareLinkRequest.ADAPTER,
      responseAdapter = ProtoAdapter.EMPTY
  ))

  override fun ListDeletedConversations(): GrpcCall<ListDeletedConversationsRequest, ListDeletedConversationsResponse> = client.newCall(GrpcMethod(
      path = "/grok_api.Chat/ListDeletedConversations",
      requestAdapter = ListDeletedConversationsRequest.ADAPTER,
      responseAdapter = ListDeletedConversationsResponse.ADAPTER
  ))

  override fun ListShareLinks(): GrpcCall<ListShareLinksRequest, ListShareLinksResponse> = client.newCall(GrpcMethod(
      path = "/grok_api.Chat/ListShareLinks",
      requestAdapter = ListShareLinksRequest.ADAPTER,
      responseAdapter = ListShareLinksResponse.ADAPTER
  ))

  override fun PermanentlyDeleteConversation(): GrpcCall<PermanentlyDeleteConversationRequest, Unit> = client.newCall(GrpcMethod(
      path = "/grok_api.Chat/PermanentlyDeleteConversation",
      requestAdapter = PermanentlyDeleteConversationRequest.ADAPTER,
      responseAdapter = ProtoAdapter.EMPTY
  ))

  override fun RestoreConversation(): GrpcCall<RestoreConversationRequest, Unit> = client.newCall(GrpcMethod(
      path = "/grok_api.Chat/RestoreConversation",
      requestAdapter = RestoreConversationRequest.ADAPTER,
      responseAdapter = ProtoAdapter.EMPTY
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
}
