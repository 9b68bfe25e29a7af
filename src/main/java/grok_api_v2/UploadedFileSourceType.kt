/*
 * Maps the proto3 wire numbers 0 and 1 of an uploaded file's source to enum constants and back,
 * for Wire's encoding and decoding.
 */
package grok_api_v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import kotlin.Int
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class UploadedFileSourceType(
  override val `value`: Int,
) : WireEnum {
  UPLOADED_FILE_SOURCE_TYPE_UNSPECIFIED(0),
  IMAGINE_SELF_UPLOAD_FILE_SOURCE(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UploadedFileSourceType> = object : EnumAdapter<UploadedFileSourceType>(
      UploadedFileSourceType::class,
      PROTO_3,
      UploadedFileSourceType.UPLOADED_FILE_SOURCE_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): UploadedFileSourceType? = UploadedFileSourceType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): UploadedFileSourceType? = when (`value`) {
      0 -> UPLOADED_FILE_SOURCE_TYPE_UNSPECIFIED
      1 -> IMAGINE_SELF_UPLOAD_FILE_SOURCE
      else -> null
    }
  }
}
