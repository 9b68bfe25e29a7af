// The voice chat's module: the dependencies its session is built from; the voice client and session under the voice chat's names.
package voicechat

import app.grok.customize.CustomizeDependencies
import events.EventStream
import features.FeatureFlags
import hooks.VoiceCallbacks
import kotlin.coroutines.CoroutineContext
import profile.ProfileProvider
import providers.IndexedProvider
import voice.VoiceComponent

typealias VoiceClient = app.voice.VoiceClient

class VoiceModule(val dependencies: CustomizeDependencies)

/** A voice conversation of [component] over [client], reporting through [callbacks]. */
class VoiceSession(
    val component: VoiceComponent,
    val callbacks: VoiceCallbacks,
    val client: VoiceClient,
    val featureFlags: FeatureFlags,
    val profileProvider: ProfileProvider,
    val eventStream: EventStream,
    val provider: IndexedProvider,
    val context: CoroutineContext,
) : voice.VoiceSession
