/*
 * Implements LivekitClient with one unary method, CreateToken, which builds a new call at
 * /grok_api.Livekit/CreateToken on each invocation using the CreateTokenRequest and
 * CreateTokenResponse adapters.
 */
package grok_api

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcLivekitClient(
  private val client: GrpcClient,
) : LivekitClient {
  override fun CreateToken(): GrpcCall<CreateTokenRequest, CreateTokenResponse> = client.newCall(GrpcMethod(
      path = "/grok_api.Livekit/CreateToken",
      requestAdapter = CreateTokenRequest.ADAPTER,
      responseAdapter = CreateTokenResponse.ADAPTER
  ))
}
