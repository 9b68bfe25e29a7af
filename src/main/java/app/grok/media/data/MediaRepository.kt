package app.grok.media.data

/**
 * The upload repository under the name that its flow collector (FlowTransformer kind 13) casts it
 * to: once the video started from an upload shows in the container store, the upload's entry is
 * dropped from its state.
 */
typealias MediaRepository = imagine.upload.ImagineImageUploadRepository
