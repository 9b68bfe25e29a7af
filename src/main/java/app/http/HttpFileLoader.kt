package app.http

import okhttp3.OkHttpClient

/** Loads files over HTTP with [client]. */
class HttpFileLoader(val client: OkHttpClient)
