/*
 * Sets an OkHttp builder's connect, read and write timeouts from a client config.
 */
package httpsetup

import java.util.concurrent.TimeUnit
import network.ClientConfig
import okhttp3.OkHttpClient

object ClientSetup {
    /** Applies [config]'s timeouts to [builder]. */
    fun applyConfig(builder: OkHttpClient.Builder, config: ClientConfig) {
        // Each value is read as milliseconds; other builder settings stay as they were.
        builder.connectTimeout(config.connectTimeoutMillis, TimeUnit.MILLISECONDS)
        builder.readTimeout(config.readTimeoutMillis, TimeUnit.MILLISECONDS)
        builder.writeTimeout(config.writeTimeoutMillis, TimeUnit.MILLISECONDS)
    }
}
