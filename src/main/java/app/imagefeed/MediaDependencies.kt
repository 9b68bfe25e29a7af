/*
 * Holds the media feature's dependencies as read-only constructor properties, ten of the twelve
 * being star-projected generic types.
 */
package app.imagefeed

import imagine.ImagineConfigController
import app.media.actions.MediaActionHandlerV2

internal class MediaDependencies(
    val mediaDataStore: Vf.a<*>,
    val mediaActionHandlerV2: MediaActionHandlerV2,
    val imagineConfigController: ImagineConfigController,
    val booleanPreferenceDataStore: Vf.a<*>,
    val videoGenerationRepositoryV2: Vf.a<*>,
    val imageUploadRepository: Vf.a<*>,
    val imageEditRepository: Vf.a<*>,
    val coroutineScope: Vf.a<*>,
    val context: cf.b_2<*>,
    val grokAnalytics: Vf.a<*>,
    val audioEventHandler: Vf.a<*>,
    val loggingHelperV2: Vf.a<*>,
)
