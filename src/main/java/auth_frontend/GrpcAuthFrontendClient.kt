/*
 * Implements the AuthFrontend client over a Wire GrpcClient; each method builds a new call from
 * its service path and its request and response adapters.
 */
package auth_frontend

import app.user.proto.UserMessage
import authproto.EditUserRequest
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import kotlin.Unit

public class GrpcAuthFrontendClient(
  private val client: GrpcClient,
) : AuthFrontendClient {
  override fun EditUser(): GrpcCall<EditUserRequest, UserMessage> = client.newCall(GrpcMethod(
      path = "/auth_frontend.AuthFrontend/EditUser",
      requestAdapter = EditUserRequest.ADAPTER,
      responseAdapter = UserMessage.USER_ADAPTER
  ))

  /**
   * Both directions use ProtoAdapter.EMPTY, so this call sends and receives empty messages seen as
   * Unit.
   */
  override fun SoftDeleteUser(): GrpcCall<Unit, Unit> = client.newCall(GrpcMethod(
      path = "/auth_frontend.AuthFrontend/SoftDeleteUser",
      requestAdapter = ProtoAdapter.EMPTY,
      responseAdapter = ProtoAdapter.EMPTY
  ))
}
