package grok_api

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

/** The remote configuration: a value by its key. */
public interface ConfigClient : Service {
  public fun GetConfig(): GrpcCall<GetConfigRequest, GetConfigResponse>
}
