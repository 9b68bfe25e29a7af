/*
 * Implements ChatClient over a Wire GrpcClient by mapping each chat operation to a gRPC method
 * path under /grok_api.Chat/ with the adapters for its request and response messages. Every method
 * asks the client for a new call each time it is invoked, and nothing is shared between calls
 * except the GrpcClient itself. AddResponse and CreateConversationAndRespond are streaming calls,
 * and the rest are unary. Methods whose answer carries no data use ProtoAdapter.EMPTY and surface
 * as Unit.
 */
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
  /**
   * The path is sent as the gRPC method name, so it must match the server's service and method
   * exactly. newStreamingCall lets the caller send requests and receive AddResponseResponse
   * messages as a stream rather than a single reply.
   */
  override fun AddResponse(): GrpcStreamingCall<AddResponseRequest, AddResponseResponse> = client.newStreamingCall(GrpcMethod(
      path = "/grok_api.Chat/AddResponse",
      requestAdapter = AddResponseRequest.ADAPTER,
      responseAdapter = AddResponseResponse.ADAPTER
  ))

  /**
   * Unary: one CreateConversationRequest goes out and one Conversation comes back, decoded by
   * Conversation.ADAPTER.
   */
  override fun CreateConversation(): GrpcCall<CreateConversationRequest, Conversation> = client.newCall(GrpcMethod(
      path = "/grok_api.Chat/CreateConversation",
      requestAdapter = CreateConversationRequest.ADAPTER,
      responseAdapter = Conversation.ADAPTER
  ))

  /**
   * Also streaming; the reply arrives as a series of CreateConversationAndRespondResponseChunk
   * messages.
   */
  override fun CreateConversationAndRespond(): GrpcStreamingCall<CreateConversationAndRespondRequest, CreateConversationAndRespondResponseChunk> = client.newStreamingCall(GrpcMethod(
      path = "/grok_api.Chat/CreateConversationAndRespond",
      requestAdapter = CreateConversationAndRespondRequest.ADAPTER,
      responseAdapter = CreateConversationAndRespondResponseChunk.ADAPTER
  ))

  /**
   * ProtoAdapter.EMPTY turns the server's reply into Unit, so the call's result carries no data.
   */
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

  /**
   * Follows the same Unit pattern as DeleteShareLink; the other Unit-typed methods below differ
   * only in path and request adapter.
   */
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

  /**
   * Unary with a typed reply, like the List and Load methods that follow.
   */
  override fun ShareConversation(): GrpcCall<ShareConversationRequest, ShareConversationResponse> = client.newCall(GrpcMethod(
      path = "/grok_api.Chat/ShareConversation",
      requestAdapter = ShareConversationRequest.ADAPTER,
      responseAdapter = ShareConversationResponse.ADAPTER
  ))

  override fun ListConversations(): GrpcCall<ListConversationsRequest, ListConversationsResponse> = client.newCall(GrpcMethod(
      path = "/grok_api.Chat/ListConversations",
      requestAdapter = ListConversationsRequest.ADAPTER,
      responseAdapter = ListConversationsResponse.ADAPTER
  ))

  override fun LoadConversation(): GrpcCall<LoadConversationRequest, LoadConversationResponse> = client.newCall(GrpcMethod(
      path = "/grok_api.Chat/LoadConversation",
      requestAdapter = LoadConversationRequest.ADAPTER,
      responseAdapter = LoadConversationResponse.ADAPTER
  ))

  override fun RenameConversation(): GrpcCall<RenameConversationRequest, Unit> = client.newCall(GrpcMethod(
      path = "/grok_api.Chat/RenameConversation",
      requestAdapter = RenameConversationRequest.ADAPTER,
      responseAdapter = ProtoAdapter.EMPTY
  ))

  override fun PinConversation(): GrpcCall<PinConversationRequest, Unit> = client.newCall(GrpcMethod(
      path = "/grok_api.Chat/PinConversation",
      requestAdapter = PinConversationRequest.ADAPTER,
      responseAdapter = ProtoAdapter.EMPTY
  ))

  override fun DeleteConversation(): GrpcCall<DeleteConversationRequest, Unit> = client.newCall(GrpcMethod(
      path = "/grok_api.Chat/DeleteConversation",
      requestAdapter = DeleteConversationRequest.ADAPTER,
      responseAdapter = ProtoAdapter.EMPTY
  ))

  override fun SetResponseFeedback(): GrpcCall<SetResponseFeedbackRequest, Unit> = client.newCall(GrpcMethod(
      path = "/grok_api.Chat/SetResponseFeedback",
      requestAdapter = SetResponseFeedbackRequest.ADAPTER,
      responseAdapter = ProtoAdapter.EMPTY
  ))
}
