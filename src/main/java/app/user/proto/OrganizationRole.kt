/*
 * Maps the wire number of an organization role to its constant and back for Wire's proto3
 * encoding; only the number 0 has a constant.
 */
package app.user.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import kotlin.Int
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class OrganizationRole(
  override val `value`: Int,
) : WireEnum {
  /**
   * Value 0 is the proto3 default and the adapter's identity value.
   */
  ORGANIZATION_ROLE_UNSPECIFIED(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OrganizationRole> = object : EnumAdapter<OrganizationRole>(
      OrganizationRole::class,
      PROTO_3,
      OrganizationRole.ORGANIZATION_ROLE_UNSPECIFIED
    ) {
      // Delegates to the companion's fromValue so both keep one mapping; a null there makes the
      // adapter's decode throw EnumConstantNotFoundException, which UserAdapter catches.
      override fun fromValue(`value`: Int): OrganizationRole? = OrganizationRole.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): OrganizationRole? = when (`value`) {
      // Any other number, such as 3, yields null rather than a constant.
      0 -> ORGANIZATION_ROLE_UNSPECIFIED
      else -> null
    }
  }
}
