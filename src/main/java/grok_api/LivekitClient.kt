/*
 * Declares a single gRPC call taking CreateTokenRequest and returning CreateTokenResponse.
 */
package grok_api

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

public interface LivekitClient : Service {
  public fun CreateToken(): GrpcCall<CreateTokenRequest, CreateTokenResponse>
}
