/*
 * Holds one user record as an immutable proto3 message and gives it value semantics. The
 * constructor takes every field plus the unknown fields, and passes the shared companion adapter
 * and the unknown fields to the Wire Message base class, which uses the adapter for encoding and
 * decoding. The ACL strings are copied into an immutable list when the object is built, so later
 * changes to the caller's list cannot reach the message. Equality, hashing and the text form all
 * walk the same fields in declaration order, so a field added to the constructor has to be added
 * to all three methods to keep them consistent.
 */
package app.user.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import ji.n_2
import java.time.Instant

/**
 * Wire message for `prod_auth.User` from prod_auth.proto.
 */
class UserMessage(
    @JvmField
    val user_id: String,
    @JvmField
    val create_time: Instant?,
    @JvmField
    val email: String,
    @JvmField
    val profile_image: String,
    @JvmField
    val given_name: String,
    @JvmField
    val family_name: String,
    @JvmField
    val x_subscription_type: String,
    @JvmField
    val x_user_id: String,
    @JvmField
    val x_username: String,
    @JvmField
    val role: String,
    @JvmField
    val email_confirmed: Boolean,
    @JvmField
    val tos_accepted_version: Int,
    @JvmField
    val blocked_reason: String?,
    acl_strings: List<String>,
    @JvmField
    val session_tier_id: String,
    @JvmField
    val birth_date: Instant?,
    @JvmField
    val email_domain: String?,
    @JvmField
    val grok_db: String,
    @JvmField
    val delete_time: Instant?,
    @JvmField
    val vercel_avatar_url: String?,
    @JvmField
    val vercel_email: String?,
    @JvmField
    val vercel_id: String?,
    @JvmField
    val vercel_name: String?,
    @JvmField
    val vercel_role: String?,
    @JvmField
    val has_password: Boolean,
    @JvmField
    val google_email: String?,
    @JvmField
    val email_subscribed: Boolean,
    @JvmField
    val migrated_from_x: Boolean,
    @JvmField
    val x_migration_status: String?,
    @JvmField
    val organization_id: String?,
    @JvmField
    val organization_role: OrganizationRole?,
    unknownFields: n_2,
) : Message<UserMessage, Nothing>(USER_ADAPTER, unknownFields) {
    /** ACL strings. */
    @JvmField
    val acl_strings: List<String> = immutableCopyOf("acl_strings", acl_strings)

    /**
     * Always throws, so this type has no builder; a changed message has to be made by calling the
     * constructor again with every field.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two messages are equal only when their unknown fields and every declared field match, so two
     * records with the same known values but different retained unknown data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserMessage) return false
        // Unknown fields are checked first, and each check after it returns false on the first
        // field that differs.
        if (unknownFields != other.unknownFields) return false
        if (user_id != other.user_id) return false
        if (create_time != other.create_time) return false
        if (email != other.email) return false
        if (profile_image != other.profile_image) return false
        if (given_name != other.given_name) return false
        if (family_name != other.family_name) return false
        if (x_subscription_type != other.x_subscription_type) return false
        if (x_user_id != other.x_user_id) return false
        if (x_username != other.x_username) return false
        if (role != other.role) return false
        if (email_confirmed != other.email_confirmed) return false
        if (tos_accepted_version != other.tos_accepted_version) return false
        if (blocked_reason != other.blocked_reason) return false
        // List equality compares elements in order, so the same ACL strings in a different order
        // make the messages unequal.
        if (acl_strings != other.acl_strings) return false
        if (session_tier_id != other.session_tier_id) return false
        if (birth_date != other.birth_date) return false
        if (email_domain != other.email_domain) return false
        if (grok_db != other.grok_db) return false
        if (delete_time != other.delete_time) return false
        if (vercel_avatar_url != other.vercel_avatar_url) return false
        if (vercel_email != other.vercel_email) return false
        if (vercel_id != other.vercel_id) return false
        if (vercel_name != other.vercel_name) return false
        if (vercel_role != other.vercel_role) return false
        if (has_password != other.has_password) return false
        if (google_email != other.google_email) return false
        if (email_subscribed != other.email_subscribed) return false
        if (migrated_from_x != other.migrated_from_x) return false
        if (x_migration_status != other.x_migration_status) return false
        if (organization_id != other.organization_id) return false
        if (organization_role !== other.organization_role) return false
        return true
    }

    /**
     * The hash is computed once and stored in the inherited hashCode field, which is safe to cache
     * because every field is read-only.
     */
    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks "not yet computed", so a message whose combined hash really comes out as zero
        // is recomputed on every call, though it still gets the same value each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // Int overflow simply wrapping; for example, starting from 5 and adding a field hash
            // of 2 gives 5 * 37 + 2 = 187.
            result = result * 37 + user_id.hashCode()
            // A null optional field adds 0, so null and any value whose own hash is 0 add the same
            // amount at this step.
            result = result * 37 + (create_time?.hashCode() ?: 0)
            result = result * 37 + email.hashCode()
            result = result * 37 + profile_image.hashCode()
            result = result * 37 + given_name.hashCode()
            result = result * 37 + family_name.hashCode()
            result = result * 37 + x_subscription_type.hashCode()
            result = result * 37 + x_user_id.hashCode()
            result = result * 37 + x_username.hashCode()
            result = result * 37 + role.hashCode()
            // Boolean hashes follow the JVM convention of 1231 for true and 1237 for false, and
            // the Int field on the next line adds its own value.
            result = result * 37 + email_confirmed.hashCode()
            result = result * 37 + tos_accepted_version.hashCode()
            result = result * 37 + (blocked_reason?.hashCode() ?: 0)
            result = result * 37 + acl_strings.hashCode()
            result = result * 37 + session_tier_id.hashCode()
            result = result * 37 + (birth_date?.hashCode() ?: 0)
            result = result * 37 + (email_domain?.hashCode() ?: 0)
            result = result * 37 + grok_db.hashCode()
            result = result * 37 + (delete_time?.hashCode() ?: 0)
            result = result * 37 + (vercel_avatar_url?.hashCode() ?: 0)
            result = result * 37 + (vercel_email?.hashCode() ?: 0)
            result = result * 37 + (vercel_id?.hashCode() ?: 0)
            result = result * 37 + (vercel_name?.hashCode() ?: 0)
            result = result * 37 + (vercel_role?.hashCode() ?: 0)
            result = result * 37 + has_password.hashCode()
            result = result * 37 + (google_email?.hashCode() ?: 0)
            result = result * 37 + email_subscribed.hashCode()
            result = result * 37 + migrated_from_x.hashCode()
            result = result * 37 + (x_migration_status?.hashCode() ?: 0)
            result = result * 37 + (organization_id?.hashCode() ?: 0)
            result = result * 37 + (organization_role?.hashCode() ?: 0)
            // Stored only after the whole chain has run, so a later call never sees a partial
            // result.
            hashCode = result
        }
        return result
    }

    /**
     * Builds "name=value" entries in field order and wraps them in braces; string values are
     * passed through sanitize, while timestamps, booleans, numbers and the role are written
     * directly.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """user_id=${sanitize(user_id)}"""
        // Nullable fields appear only when set. Non-null strings are always written, even when
        // empty, so an unset email still shows as "email=".
        if (create_time != null) result += """create_time=$create_time"""
        result += """email=${sanitize(email)}"""
        result += """profile_image=${sanitize(profile_image)}"""
        result += """given_name=${sanitize(given_name)}"""
        result += """family_name=${sanitize(family_name)}"""
        result += """x_subscription_type=${sanitize(x_subscription_type)}"""
        result += """x_user_id=${sanitize(x_user_id)}"""
        result += """x_username=${sanitize(x_username)}"""
        result += """role=${sanitize(role)}"""
        result += """email_confirmed=$email_confirmed"""
        result += """tos_accepted_version=$tos_accepted_version"""
        if (blocked_reason != null) result += """blocked_reason=${sanitize(blocked_reason)}"""
        // The ACL list is left out when it is empty rather than printed as an empty list.
        if (acl_strings.isNotEmpty()) result += """acl_strings=${sanitize(acl_strings)}"""
        result += """session_tier_id=${sanitize(session_tier_id)}"""
        if (birth_date != null) result += """birth_date=$birth_date"""
        if (email_domain != null) result += """email_domain=${sanitize(email_domain)}"""
        result += """grok_db=${sanitize(grok_db)}"""
        if (delete_time != null) result += """delete_time=$delete_time"""
        if (vercel_avatar_url != null) result += """vercel_avatar_url=${sanitize(vercel_avatar_url)}"""
        if (vercel_email != null) result += """vercel_email=${sanitize(vercel_email)}"""
        if (vercel_id != null) result += """vercel_id=${sanitize(vercel_id)}"""
        if (vercel_name != null) result += """vercel_name=${sanitize(vercel_name)}"""
        if (vercel_role != null) result += """vercel_role=${sanitize(vercel_role)}"""
        result += """has_password=$has_password"""
        if (google_email != null) result += """google_email=${sanitize(google_email)}"""
        result += """email_subscribed=$email_subscribed"""
        result += """migrated_from_x=$migrated_from_x"""
        if (x_migration_status != null) result += """x_migration_status=${sanitize(x_migration_status)}"""
        if (organization_id != null) result += """organization_id=${sanitize(organization_id)}"""
        if (organization_role != null) result += """organization_role=$organization_role"""
        // Joins the entries with ", " between "User{" and "}"; for example, the three entries a, b
        // and c give "User{a, b, c}".
        return result.joinToString(prefix = "User{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * One adapter is shared by every instance, and each constructor call hands it to the base
         * class. It is set up for length-delimited encoding under the prod_auth.User type URL with
         * proto3 syntax, and it names prod_auth.proto as its source file.
         */
        @JvmField
        public val USER_ADAPTER: UserAdapter = UserAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            UserMessage::class,
            "type.googleapis.com/prod_auth.User",
            Syntax.PROTO_3,
            null,
            "prod_auth.proto",
        )
    }
}
