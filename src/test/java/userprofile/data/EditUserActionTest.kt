package userprofile.data

import apiserver.ApiServer
import auth_frontend.AuthFrontendClient
import com.squareup.wire.GrpcClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test

/** Editing one name at a time through the profile service leaves the other name as the stand-in server stored it. */
class EditUserActionTest {
    @Test
    fun namesEditedOneAtATime() = runBlocking {
        val server = ApiServer().start()
        try {
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).build()
            val auth = grpc.create(AuthFrontendClient::class)
            val service = UserProfileService({ auth }, emptyMap(), "profile")
            service.EditUserAction("Ann", null)
            val user = service.EditUserAction(null, " Lee ")
            assertEquals("Ann", user.given_name)
            assertEquals("Lee", user.family_name)
        } finally {
            server.shutdown()
        }
    }
}
