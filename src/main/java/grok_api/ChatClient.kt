package grok_api

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service
import kotlin.Unit

public interface ChatClient : Service {
  public fun AddResponse(): GrpcStreamingCall<AddResponseRequest, AddResponseResponse>

  public fun CreateConversation(): GrpcCall<CreateConversationRequest, Conversation>

  public fun CreateConversationAndRespond(): GrpcStreamingCall<CreateConversationAndRespondRequest, CreateConversationAndRespondResponseChunk>

  public fun SoftDeleteAllConversations(): GrpcCall<SoftDeleteAllConversationsRequest, Unit>

  public fun ListConversations(): GrpcCall<ListConversationsRequest, ListConversationsResponse>

  public fun LoadConversation(): GrpcCall<LoadConversationRequest, LoadConversationResponse>

  public fun RenameConversation(): GrpcCall<RenameConversationRequest, Unit>

  public fun PinConversation(): GrpcCall<PinConversationRequest, Unit>

  public fun DeleteConversation(): GrpcCall<DeleteConversationRequest, Unit>
}
