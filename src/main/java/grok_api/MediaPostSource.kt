/*
 * Maps three post-source constants to the wire numbers 0, 1 and 2 and back. 0 is the default the
 * adapter is given.
 */
package grok_api

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import kotlin.Int
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class MediaPostSource(
  override val `value`: Int,
) : WireEnum {
  MEDIA_POST_SOURCE_UNSPECIFIED(0),
  MEDIA_POST_SOURCE_PUBLIC(1),
  MEDIA_POST_SOURCE_LIKED(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MediaPostSource> = object : EnumAdapter<MediaPostSource>(
      MediaPostSource::class,
      PROTO_3,
      MediaPostSource.MEDIA_POST_SOURCE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): MediaPostSource? = MediaPostSource.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): MediaPostSource? = when (`value`) {
      0 -> MEDIA_POST_SOURCE_UNSPECIFIED
      1 -> MEDIA_POST_SOURCE_PUBLIC
      2 -> MEDIA_POST_SOURCE_LIKED
      else -> null
    }
  }
}
