/*
 * Declares the AuthFrontend gRPC calls: EditUser sends an EditUserRequest and answers with a
 * UserMessage, while SoftDeleteUser carries empty messages both ways.
 */
package auth_frontend

import app.user.proto.UserMessage
import authproto.EditUserRequest
import com.squareup.wire.GrpcCall
import com.squareup.wire.Service
import kotlin.Unit

public interface AuthFrontendClient : Service {
  public fun EditUser(): GrpcCall<EditUserRequest, UserMessage>

  public fun SoftDeleteUser(): GrpcCall<Unit, Unit>
}
