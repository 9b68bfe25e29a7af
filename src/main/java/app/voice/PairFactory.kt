/*
 * Pair's constructor as a suspend function joining a flag and session state.
 */
package app.voice

object PairFactory {
    val PAIR_FACTORY: suspend (Boolean, VoiceSessionState) -> Pair<Boolean, VoiceSessionState> = ::Pair
}
