/*
 * Defines the stored environment mode as a proto3 Wire enum, where wire numbers 0 and 1 map to
 * PROD and CUSTOM, and its adapter encodes and decodes the mode by those numbers.
 */
package grok.environment2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import kotlin.Int
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/** Stored environment mode: PROD uses the built-in endpoints, CUSTOM the message's custom_* ones. */
public enum class Mode(
  override val `value`: Int,
) : WireEnum {
  PROD(0),
  CUSTOM(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Mode> = object : EnumAdapter<Mode>(
      Mode::class,
      PROTO_3,
      Mode.PROD
    ) {
      override fun fromValue(`value`: Int): Mode? = Mode.fromValue(`value`)
    }

    /**
     * Any number other than 0 or 1 returns null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): Mode? = when (`value`) {
      0 -> PROD
      1 -> CUSTOM
      else -> null
    }
  }
}
