/*
 * Defines the EditUser request message and its Wire adapter, which sizes, writes, reads and
 * redacts two optional fields: user at tag 1 and update_mask at tag 2. Unknown fields read from
 * the wire are kept and written back out. Null fields are left off the wire and decode back to
 * null.
 */
package authproto

import app.user.proto.UserMessage
import com.google.protobuf.FieldMask
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * EditUser request: the user with the new values (field 1) and the mask naming the fields to change
 * (field 2).
 */
public class EditUserRequest(
  public val user: UserMessage? = null,
  public val update_mask: FieldMask? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EditUserRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; make changed requests with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    user: UserMessage? = this.user,
    update_mask: FieldMask? = this.update_mask,
    unknownFields: ByteString = this.unknownFields,
  ): EditUserRequest = EditUserRequest(user, update_mask, unknownFields)

  /**
   * Compares unknown fields too, so two requests with the same user and mask but different unread
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EditUserRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (user != other.user) return false
    if (update_mask != other.update_mask) return false
    return true
  }

  /**
   * Caches the hash in the Message's hashCode field; 0 means not yet computed, so a hash that
   * really comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (user?.hashCode() ?: 0)
      result = result * 37 + (update_mask?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so an empty request prints as EditUserRequest{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (user != null) result += "user=$user"
    if (update_mask != null) result += "update_mask=$update_mask"
    return result.joinToString(prefix = "EditUserRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EditUserRequest> = object : ProtoAdapter<EditUserRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      EditUserRequest::class,
      "type.googleapis.com/auth_frontend.EditUserRequest",
      Syntax.PROTO_3,
      null,
      "auth_frontend.proto"
    ) {
      // Sums the tagged sizes of the present fields plus the raw unknown bytes; this must match
      // what encode writes.
      override fun encodedSize(`value`: EditUserRequest): Int {
        var size = value.unknownFields.size
        if (value.user != null) size += UserMessage.USER_ADAPTER.encodedSizeWithTag(1, value.user)
        if (value.update_mask != null) size += FieldMask.ADAPTER.encodedSizeWithTag(2, value.update_mask)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EditUserRequest) {
        if (value.user != null) UserMessage.USER_ADAPTER.encodeWithTag(writer, 1, value.user)
        if (value.update_mask != null) FieldMask.ADAPTER.encodeWithTag(writer, 2, value.update_mask)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the parts go in the opposite order (unknown
      // fields, then tag 2, then tag 1), which gives the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: EditUserRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.update_mask != null) FieldMask.ADAPTER.encodeWithTag(writer, 2, value.update_mask)
        if (value.user != null) UserMessage.USER_ADAPTER.encodeWithTag(writer, 1, value.user)
      }

      // forEachTag returns the bytes of unmatched tags, which become unknownFields; if tag 1 or 2
      // appears twice, the last value read is kept.
      override fun decode(reader: ProtoReader): EditUserRequest {
        var user: UserMessage? = null
        var update_mask: FieldMask? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user = UserMessage.USER_ADAPTER.decode(reader)
            2 -> update_mask = FieldMask.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EditUserRequest(user, update_mask, unknownFields)
      }

      // Redacts the nested messages through their own adapters and drops unknown fields, whose
      // contents cannot be inspected.
      override fun redact(`value`: EditUserRequest): EditUserRequest = value.copy(
        user = value.user?.let(UserMessage.USER_ADAPTER::redact),
        update_mask = value.update_mask?.let(FieldMask.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
