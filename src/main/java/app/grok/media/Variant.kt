/*
 * Model config for an experiment group, with a default duration and the durations it allows.
 */
package app.grok.media

data class Variant(override val experimentGroupId: Int, val defaultDuration: Int, val durationOptions: List<Int>) : ModelConfig {
    /**
     * Keeps a requested duration only if listed, e.g. options [5, 10] with request 7 gives
     * defaultDuration.
     */
    fun durationFor(duration: Int): Int = durationOptions.firstOrNull { durationOption -> durationOption == duration } ?: defaultDuration
}
