package app.cache

/** A response kept from an earlier request, as the JSON text it arrived in. */
class CachedResult(val json: String)
