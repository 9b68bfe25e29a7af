/*
 * Maps the wire numbers 0, 1 and 2 to three enum constants and back. ADAPTER reads and writes a
 * constant by its number, decodes through fromValue, and treats MEDIA_POST_TYPE_UNSPECIFIED (0) as
 * the proto3 default.
 */
package grok_api

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import kotlin.Int
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class MediaPostType(
  override val `value`: Int,
) : WireEnum {
  MEDIA_POST_TYPE_UNSPECIFIED(0),
  MEDIA_POST_TYPE_IMAGE(1),
  MEDIA_POST_TYPE_VIDEO(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MediaPostType> = object : EnumAdapter<MediaPostType>(
      MediaPostType::class,
      PROTO_3,
      MediaPostType.MEDIA_POST_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): MediaPostType? = MediaPostType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): MediaPostType? = when (`value`) {
      0 -> MEDIA_POST_TYPE_UNSPECIFIED
      1 -> MEDIA_POST_TYPE_IMAGE
      2 -> MEDIA_POST_TYPE_VIDEO
      else -> null
    }
  }
}
