package transfer

/** Uploads files through [client]. */
class UploadManager(val client: storage.StorageClient)
