// The data gateway's host context and a gateway's configuration.
package gateway

import android.content.Context

class GatewayHost(val context: Context)

class GatewayConfig(val id: String)
