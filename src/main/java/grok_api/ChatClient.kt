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

  public fun ShareConversation(): GrpcCall<ShareConversationRequest, ShareConversationResponse>

  public fun SetResponseFeedback(): GrpcCall<SetResponseFeedbackRequest, Unit>
}
