/*
 * Implements ConfigClient by giving each GetConfig invocation a new unary call on the shared
 * GrpcClient at /grok_api.Config/GetConfig, using the GetConfigRequest and GetConfigResponse
 * adapters.
 */
package grok_api

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcConfigClient(
  private val client: GrpcClient,
) : ConfigClient {
  override fun GetConfig(): GrpcCall<GetConfigRequest, GetConfigResponse> = client.newCall(GrpcMethod(
      path = "/grok_api.Config/GetConfig",
      requestAdapter = GetConfigRequest.ADAPTER,
      responseAdapter = GetConfigResponse.ADAPTER
  ))
}
