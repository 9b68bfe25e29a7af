package userprofile.data

import app.user.proto.UserMessage
import auth_frontend.AuthFrontendClient
import authproto.EditUserRequest

/**
 * Sends an EditUser request; only the names that are not null are listed in the update mask.
 */
suspend fun AuthFrontendClient.EditUserRequestCall(
    firstName: String?,
    lastName: String?,
): UserMessage {
    // A null name stays out of the mask, so that field is not updated even though the message
    // carries an empty string.
    val updateMask = listOfNotNull(
        "given_name".takeIf { firstName != null },
        "family_name".takeIf { lastName != null },
    )
    val request = EditUserRequest(
        user = UserMessage(
            given_name = firstName?.trim().orEmpty(),
            family_name = lastName?.trim().orEmpty(),
        ),
        update_mask = com.google.protobuf.FieldMask(paths = updateMask),
    )
    return EditUser().execute(request)
}
