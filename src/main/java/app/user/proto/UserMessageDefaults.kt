package app.user.proto

import com.squareup.wire.Instant
import kotlin.Boolean
import kotlin.Int
import kotlin.String
import kotlin.collections.List
import okio.ByteString

/**
 * Builds a [UserMessage] with the proto3 defaults for every field not given, as callers that set only a
 * few fields (an edit request) do. Its constructor has no defaults and also takes the unknown fields.
 */
public fun UserMessage(
  user_id: String = "",
  create_time: Instant? = null,
  email: String = "",
  profile_image: String = "",
  given_name: String = "",
  family_name: String = "",
  x_subscription_type: String = "",
  x_user_id: String = "",
  x_username: String = "",
  role: String = "",
  email_confirmed: Boolean = false,
  tos_accepted_version: Int = 0,
  blocked_reason: String? = null,
  acl_strings: List<String> = emptyList(),
  session_tier_id: String = "",
  birth_date: Instant? = null,
  email_domain: String? = null,
  grok_db: String = "",
  delete_time: Instant? = null,
  vercel_avatar_url: String? = null,
  vercel_email: String? = null,
  vercel_id: String? = null,
  vercel_name: String? = null,
  vercel_role: String? = null,
  has_password: Boolean = false,
  google_email: String? = null,
  email_subscribed: Boolean = false,
  migrated_from_x: Boolean = false,
  x_migration_status: String? = null,
  organization_id: String? = null,
  organization_role: OrganizationRole? = null,
): UserMessage = UserMessage(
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
  unknownFields = ByteString.EMPTY,
)
