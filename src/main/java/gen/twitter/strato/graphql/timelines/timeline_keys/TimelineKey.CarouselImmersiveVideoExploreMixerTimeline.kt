/*
 * Serializable TimelineKey variant wrapping a CarouselImmersiveVideoTimeline from the
 * immersive_video package, whose toString reports it under
 * carouselImmersiveVideoExploreMixerTimeline, so the printed name follows the key variant rather
 * than the wrapped type.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import gen.twitter.strato.graphql.timelines.immersive_video.CarouselImmersiveVideoTimeline
import kotlinx.serialization.Serializable

@Serializable()
public data class `TimelineKey$CarouselImmersiveVideoExploreMixerTimeline`(
  public val carouselTimeline: CarouselImmersiveVideoTimeline,
) : TimelineKey() {
  public override fun toString(): String =
      "TimelineKey(carouselImmersiveVideoExploreMixerTimeline=$carouselTimeline)"
}
