package storage

/** The client of the remote file storage. */
interface StorageClient
