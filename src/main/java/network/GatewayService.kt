package network

/** The data gateway's HTTP service. */
interface GatewayService
