package highlights

import kotlinx.serialization.Serializable

/** A serializable highlights value whose serializer the serializer table hands out (its case 5); no caller reads a field. */
@Serializable
class CacheDataSourceFactory
