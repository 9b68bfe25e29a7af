/*
 * Lists the text-box sizes with their wire numbers 0 to 3 and maps a number back to its constant
 * for decoding through the companion ADAPTER.
 */
package grok_api

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import kotlin.Int
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class TextBoxSize(
  override val `value`: Int,
) : WireEnum {
  TEXT_BOX_SIZE_UNSPECIFIED(0),
  TEXT_BOX_SIZE_SM(1),
  TEXT_BOX_SIZE_MD(2),
  TEXT_BOX_SIZE_LG(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextBoxSize> = object : EnumAdapter<TextBoxSize>(
      TextBoxSize::class,
      PROTO_3,
      TextBoxSize.TEXT_BOX_SIZE_UNSPECIFIED
    ) {
      // Delegates to the companion lookup, so both paths agree on which numbers are known.
      override fun fromValue(`value`: Int): TextBoxSize? = TextBoxSize.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): TextBoxSize? = when (`value`) {
      0 -> TEXT_BOX_SIZE_UNSPECIFIED
      1 -> TEXT_BOX_SIZE_SM
      2 -> TEXT_BOX_SIZE_MD
      3 -> TEXT_BOX_SIZE_LG
      else -> null
    }
  }
}
