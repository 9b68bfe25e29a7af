/*
 * Declares the chat service's remote procedures for the Wire gRPC runtime: each function returns a
 * call object typed by its request and reply messages, which the caller then runs. GrpcCall
 * carries one request and one reply, and a Unit reply means the procedure returns no data.
 */
package grok_api

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service
import kotlin.Unit

public interface ChatClient : Service {
  /**
   * A streaming call: requests and replies travel as streams of messages over one call rather than
   * as single messages.
   */
  public fun AddResponse(): GrpcStreamingCall<AddResponseRequest, AddResponseResponse>

  public fun CreateConversation(): GrpcCall<CreateConversationRequest, Conversation>

  /**
   * Also streaming: the reply comes as a series of CreateConversationAndRespondResponseChunk
   * messages, not as one message.
   */
  public fun CreateConversationAndRespond(): GrpcStreamingCall<CreateConversationAndRespondRequest, CreateConversationAndRespondResponseChunk>

  public fun DeleteShareLink(): GrpcCall<DeleteShareLinkRequest, Unit>

  public fun ListDeletedConversations(): GrpcCall<ListDeletedConversationsRequest, ListDeletedConversationsResponse>

  public fun ListShareLinks(): GrpcCall<ListShareLinksRequest, ListShareLinksResponse>

  public fun PermanentlyDeleteConversation(): GrpcCall<PermanentlyDeleteConversationRequest, Unit>

  public fun RestoreConversation(): GrpcCall<RestoreConversationRequest, Unit>

  public fun SoftDeleteAllConversations(): GrpcCall<SoftDeleteAllConversationsRequest, Unit>

  public fun ShareConversation(): GrpcCall<ShareConversationRequest, ShareConversationResponse>

  public fun ListConversations(): GrpcCall<ListConversationsRequest, ListConversationsResponse>

  public fun LoadConversation(): GrpcCall<LoadConversationRequest, LoadConversationResponse>

  public fun RenameConversation(): GrpcCall<RenameConversationRequest, Unit>

  public fun PinConversation(): GrpcCall<PinConversationRequest, Unit>

  public fun DeleteConversation(): GrpcCall<DeleteConversationRequest, Unit>

  public fun SetResponseFeedback(): GrpcCall<SetResponseFeedbackRequest, Unit>
}
