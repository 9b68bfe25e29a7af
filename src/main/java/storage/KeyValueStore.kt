package storage

/** A small key-value store that the settings screen reads. */
interface KeyValueStore
