/*
 * Updates the user's first and last names through the edit_user gRPC call and returns the
 * unwrapped result.
 */
package userprofile.data

suspend fun UserProfileService.EditUserAction(firstName: String?, lastName: String?) = callGrokGrpc(
    environment = clientProvider.get(),
    metadata = metadata,
    logTag = logTag,
    gRpcName = "edit_user",
    grpcCall = { client ->
        client.EditUserRequestCall(firstName, lastName)
    }
).unwrap()
