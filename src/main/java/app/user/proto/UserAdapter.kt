/*
 * Serializes and parses the user message with Wire. encodedSize, both encode methods and decode
 * share one table of 31 tags, and each tag's presence test must agree across them, or a length
 * written ahead of an embedded message will not match its bytes. Non-null strings, booleans and
 * the int field are skipped at their proto3 defaults, nullable fields are written whenever
 * non-null, and field 14 is written once per element. Decode rebuilds the message starting from
 * defaults and keeps unrecognised tags as unknown fields; redact returns a copy without them.
 */
package app.user.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Instant
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.Boolean
import kotlin.Int
import kotlin.String
import kotlin.reflect.KClass
import okio.ByteString

/**
 * The adapter of [UserMessage] (prod_auth.User). Fields are numbered in declaration order.
 */
public class UserAdapter(
  encoding: FieldEncoding,
  type: KClass<UserMessage>,
  typeUrl: String?,
  syntax: Syntax,
  identity: UserMessage?,
  sourceFile: String?,
) : ProtoAdapter<UserMessage>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Sums the bytes that encode would write for every field, each with its tag and, for strings and
   * timestamps, its length prefix. The conditions here mirror encode, so a field added or changed
   * in one method must change in the others too.
   */
  override fun encodedSize(`value`: UserMessage): Int {
    // Unknown fields are held as raw encoded bytes, so their size is just their byte count.
    var size = value.unknownFields.size
    // user_id is skipped when empty; "abc" costs one tag byte, one length byte and three content
    // bytes, 5 in all.
    if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
    if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(2, value.create_time)
    if (value.email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.email)
    if (value.profile_image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.profile_image)
    if (value.given_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.given_name)
    if (value.family_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.family_name)
    if (value.x_subscription_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.x_subscription_type)
    if (value.x_user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.x_user_id)
    if (value.x_username != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.x_username)
    if (value.role != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.role)
    // Booleans count only when true; field 11 set to true costs one tag byte plus one varint byte,
    // 2 in all.
    if (value.email_confirmed != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.email_confirmed)
    // Zero is skipped; a version of 300 costs one tag byte plus a two-byte varint, 3 in all, while
    // a negative int32 takes a ten-byte varint.
    if (value.tos_accepted_version != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.tos_accepted_version)
    // Nullable fields such as this one are tested only against null, so a non-null empty string
    // still costs a tag byte and a zero length byte, 2 in all, and is written.
    if (value.blocked_reason != null) size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.blocked_reason)
    // The repeated field has no presence check: an empty list adds 0, and each element adds its
    // own tag, length and content, so ["a","b"] adds 6.
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.acl_strings)
    if (value.session_tier_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.session_tier_id)
    if (value.birth_date != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(16, value.birth_date)
    if (value.email_domain != null) size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.email_domain)
    // Field 18 is a non-null string tested against empty, unlike its nullable neighbours 17 and
    // 19.
    if (value.grok_db != "") size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.grok_db)
    if (value.delete_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(19, value.delete_time)
    if (value.vercel_avatar_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.vercel_avatar_url)
    if (value.vercel_email != null) size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.vercel_email)
    if (value.vercel_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.vercel_id)
    if (value.vercel_name != null) size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.vercel_name)
    if (value.vercel_role != null) size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.vercel_role)
    if (value.has_password != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(25, value.has_password)
    if (value.google_email != null) size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.google_email)
    if (value.email_subscribed != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(27, value.email_subscribed)
    if (value.migrated_from_x != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(28, value.migrated_from_x)
    if (value.x_migration_status != null) size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.x_migration_status)
    if (value.organization_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.organization_id)
    // Any non-null role reaches the enum adapter, ORGANIZATION_ROLE_UNSPECIFIED included; tag 31
    // needs a two-byte tag key, so value 0 costs 3 bytes.
    if (value.organization_role != null) size += OrganizationRole.ADAPTER.encodedSizeWithTag(31, value.organization_role)
    return size
  }

  /**
   * Writes the fields front to back in ascending tag order, under the same presence tests as
   * encodedSize, and appends the unknown fields last.
   */
  override fun encode(writer: ProtoWriter, `value`: UserMessage) {
    if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
    if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.create_time)
    if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email)
    if (value.profile_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.profile_image)
    if (value.given_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.given_name)
    if (value.family_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.family_name)
    if (value.x_subscription_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.x_subscription_type)
    if (value.x_user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.x_user_id)
    if (value.x_username != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.x_username)
    if (value.role != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.role)
    if (value.email_confirmed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.email_confirmed)
    if (value.tos_accepted_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.tos_accepted_version)
    if (value.blocked_reason != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.blocked_reason)
    // asRepeated writes each element under its own tag 14 and writes nothing for an empty list.
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.acl_strings)
    if (value.session_tier_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.session_tier_id)
    if (value.birth_date != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 16, value.birth_date)
    if (value.email_domain != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.email_domain)
    if (value.grok_db != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.grok_db)
    if (value.delete_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 19, value.delete_time)
    if (value.vercel_avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.vercel_avatar_url)
    if (value.vercel_email != null) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.vercel_email)
    if (value.vercel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.vercel_id)
    if (value.vercel_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.vercel_name)
    if (value.vercel_role != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.vercel_role)
    if (value.has_password != false) ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.has_password)
    if (value.google_email != null) ProtoAdapter.STRING.encodeWithTag(writer, 26, value.google_email)
    if (value.email_subscribed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.email_subscribed)
    if (value.migrated_from_x != false) ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.migrated_from_x)
    if (value.x_migration_status != null) ProtoAdapter.STRING.encodeWithTag(writer, 29, value.x_migration_status)
    if (value.organization_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.organization_id)
    if (value.organization_role != null) OrganizationRole.ADAPTER.encodeWithTag(writer, 31, value.organization_role)
    // Unknown fields go out as their original tagged bytes, so values this adapter cannot read
    // survive a round trip, including an unlisted role that decode caught.
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Fills the output from its end backwards, so the calls run in the exact reverse of encode and
   * the bytes come out in the same order: the unknown fields, written first here, land last, and
   * tag 1, written last, opens the message. Writing backwards lets a length prefix follow its
   * content without a separate size pass.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: UserMessage) {
    writer.writeBytes(value.unknownFields)
    // Tag 31 is written first among the known fields because it must end up just before the
    // unknown fields.
    if (value.organization_role != null) OrganizationRole.ADAPTER.encodeWithTag(writer, 31, value.organization_role)
    if (value.organization_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.organization_id)
    if (value.x_migration_status != null) ProtoAdapter.STRING.encodeWithTag(writer, 29, value.x_migration_status)
    if (value.migrated_from_x != false) ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.migrated_from_x)
    if (value.email_subscribed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.email_subscribed)
    if (value.google_email != null) ProtoAdapter.STRING.encodeWithTag(writer, 26, value.google_email)
    if (value.has_password != false) ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.has_password)
    if (value.vercel_role != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.vercel_role)
    if (value.vercel_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.vercel_name)
    if (value.vercel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.vercel_id)
    if (value.vercel_email != null) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.vercel_email)
    if (value.vercel_avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.vercel_avatar_url)
    if (value.delete_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 19, value.delete_time)
    if (value.grok_db != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.grok_db)
    if (value.email_domain != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.email_domain)
    if (value.birth_date != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 16, value.birth_date)
    if (value.session_tier_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.session_tier_id)
    // The repeated adapter also writes its elements back to front here, so ["a","b"] still comes
    // out as "a" then "b".
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.acl_strings)
    if (value.blocked_reason != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.blocked_reason)
    if (value.tos_accepted_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.tos_accepted_version)
    if (value.email_confirmed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.email_confirmed)
    if (value.role != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.role)
    if (value.x_username != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.x_username)
    if (value.x_user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.x_user_id)
    if (value.x_subscription_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.x_subscription_type)
    if (value.family_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.family_name)
    if (value.given_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.given_name)
    if (value.profile_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.profile_image)
    if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email)
    if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.create_time)
    if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
  }

  /**
   * Reads one message from reader; its fields may arrive in any order and any number of times.
   */
  override fun decode(reader: ProtoReader): UserMessage {
    // Each local starts at the value that encode skips, or at the null it never writes, so a field
    // absent from the input decodes to the value that would have suppressed it.
    var user_id: String = ""
    var create_time: Instant? = null
    var email: String = ""
    var profile_image: String = ""
    var given_name: String = ""
    var family_name: String = ""
    var x_subscription_type: String = ""
    var x_user_id: String = ""
    var x_username: String = ""
    var role: String = ""
    var email_confirmed: Boolean = false
    var tos_accepted_version: Int = 0
    var blocked_reason: String? = null
    // The repeated field collects into a list that grows by one entry for each tag 14, in the
    // order read.
    val acl_strings = mutableListOf<String>()
    var session_tier_id: String = ""
    var birth_date: Instant? = null
    var email_domain: String? = null
    var grok_db: String = ""
    var delete_time: Instant? = null
    var vercel_avatar_url: String? = null
    var vercel_email: String? = null
    var vercel_id: String? = null
    var vercel_name: String? = null
    var vercel_role: String? = null
    var has_password: Boolean = false
    var google_email: String? = null
    var email_subscribed: Boolean = false
    var migrated_from_x: Boolean = false
    var x_migration_status: String? = null
    var organization_id: String? = null
    var organization_role: OrganizationRole? = null
    // forEachTag reads tags until the message ends and returns the unknown-field bytes that
    // readUnknownField and addUnknownField gathered along the way.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A scalar tag seen twice keeps its last value: user_id "a" followed by "b" decodes to
        // "b".
        1 -> user_id = ProtoAdapter.STRING.decode(reader)
        2 -> create_time = ProtoAdapter.INSTANT.decode(reader)
        3 -> email = ProtoAdapter.STRING.decode(reader)
        4 -> profile_image = ProtoAdapter.STRING.decode(reader)
        5 -> given_name = ProtoAdapter.STRING.decode(reader)
        6 -> family_name = ProtoAdapter.STRING.decode(reader)
        7 -> x_subscription_type = ProtoAdapter.STRING.decode(reader)
        8 -> x_user_id = ProtoAdapter.STRING.decode(reader)
        9 -> x_username = ProtoAdapter.STRING.decode(reader)
        10 -> role = ProtoAdapter.STRING.decode(reader)
        11 -> email_confirmed = ProtoAdapter.BOOL.decode(reader)
        12 -> tos_accepted_version = ProtoAdapter.INT32.decode(reader)
        13 -> blocked_reason = ProtoAdapter.STRING.decode(reader)
        14 -> acl_strings.add(ProtoAdapter.STRING.decode(reader))
        15 -> session_tier_id = ProtoAdapter.STRING.decode(reader)
        16 -> birth_date = ProtoAdapter.INSTANT.decode(reader)
        17 -> email_domain = ProtoAdapter.STRING.decode(reader)
        18 -> grok_db = ProtoAdapter.STRING.decode(reader)
        19 -> delete_time = ProtoAdapter.INSTANT.decode(reader)
        20 -> vercel_avatar_url = ProtoAdapter.STRING.decode(reader)
        21 -> vercel_email = ProtoAdapter.STRING.decode(reader)
        22 -> vercel_id = ProtoAdapter.STRING.decode(reader)
        23 -> vercel_name = ProtoAdapter.STRING.decode(reader)
        24 -> vercel_role = ProtoAdapter.STRING.decode(reader)
        25 -> has_password = ProtoAdapter.BOOL.decode(reader)
        26 -> google_email = ProtoAdapter.STRING.decode(reader)
        27 -> email_subscribed = ProtoAdapter.BOOL.decode(reader)
        28 -> migrated_from_x = ProtoAdapter.BOOL.decode(reader)
        29 -> x_migration_status = ProtoAdapter.STRING.decode(reader)
        30 -> organization_id = ProtoAdapter.STRING.decode(reader)
        // A role number with no constant makes the enum adapter throw; a role of 2, for example,
        // is caught here instead of failing the whole message.
        31 -> try {
          organization_role = OrganizationRole.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // The number is kept as an unknown varint under tag 31, so organization_role stays null
          // but encode writes the 2 back out with the unknown fields.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    // The collected locals and unknown fields become the message; acl_strings is passed as the
    // mutable list built above.
    return UserMessage(
      user_id = user_id,
      create_time = create_time,
      email = email,
      profile_image = profile_image,
      given_name = given_name,
      family_name = family_name,
      x_subscription_type = x_subscription_type,
      x_user_id = x_user_id,
      x_username = x_username,
      role = role,
      email_confirmed = email_confirmed,
      tos_accepted_version = tos_accepted_version,
      blocked_reason = blocked_reason,
      acl_strings = acl_strings,
      session_tier_id = session_tier_id,
      birth_date = birth_date,
      email_domain = email_domain,
      grok_db = grok_db,
      delete_time = delete_time,
      vercel_avatar_url = vercel_avatar_url,
      vercel_email = vercel_email,
      vercel_id = vercel_id,
      vercel_name = vercel_name,
      vercel_role = vercel_role,
      has_password = has_password,
      google_email = google_email,
      email_subscribed = email_subscribed,
      migrated_from_x = migrated_from_x,
      x_migration_status = x_migration_status,
      organization_id = organization_id,
      organization_role = organization_role,
      unknownFields = unknownFields,
    )
  }

  /**
   * Copies every field unchanged and drops only the unknown fields, because no field here is
   * marked for redaction; a redacted message still carries email and the other strings.
   */
  override fun redact(`value`: UserMessage): UserMessage = UserMessage(
    user_id = value.user_id,
    create_time = value.create_time,
    email = value.email,
    profile_image = value.profile_image,
    given_name = value.given_name,
    family_name = value.family_name,
    x_subscription_type = value.x_subscription_type,
    x_user_id = value.x_user_id,
    x_username = value.x_username,
    role = value.role,
    email_confirmed = value.email_confirmed,
    tos_accepted_version = value.tos_accepted_version,
    blocked_reason = value.blocked_reason,
    acl_strings = value.acl_strings,
    session_tier_id = value.session_tier_id,
    birth_date = value.birth_date,
    email_domain = value.email_domain,
    grok_db = value.grok_db,
    delete_time = value.delete_time,
    vercel_avatar_url = value.vercel_avatar_url,
    vercel_email = value.vercel_email,
    vercel_id = value.vercel_id,
    vercel_name = value.vercel_name,
    vercel_role = value.vercel_role,
    has_password = value.has_password,
    google_email = value.google_email,
    email_subscribed = value.email_subscribed,
    migrated_from_x = value.migrated_from_x,
    x_migration_status = value.x_migration_status,
    organization_id = value.organization_id,
    organization_role = value.organization_role,
    unknownFields = ByteString.EMPTY,
  )
}
