/*
 * A link to open on one platform, as the server sends it ({"platform": ..., "url": ...}).
 */
package links

data class UriResolverConfig(val platform: String, val url: String)
