package app.storage

/** Where the app's downloads are kept on the device: the shared movies. */
enum class StorageLocation {
    Movies,
}
