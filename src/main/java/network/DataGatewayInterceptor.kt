package network

import okhttp3.Interceptor

/** The interceptor that the data gateway's client runs on each request. */
interface DataGatewayInterceptor : Interceptor
