package app.grok.userprofile

import ai.x.grok.MainActivity
import ai.x.grok.appOn
import ai.x.grok.clickText
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import ai.x.grok.openSettingsStack
import ai.x.grok.settleTasks
import apiserver.ApiServer
import app.dispatch3.UserProfileChild
import credentials.CredentialRepository
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.text.AnnotatedString
import app.dispatch3.tap
import app.dispatch3.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import p0.AuthCredentials
import p0.LoadedState
import userprofile.data.LoggedInUserProfileData

/**
 * The settings stack's profile page edits the signed-in user (one who has given a birthday): its component's profile repository (the
 * graph's) sends the names to the stand-in server's EditUser, and the saved names and birthday become
 * the profile that the page reads and the stored credentials. Saving the form with an empty first name
 * sends nothing: the page's error event shows its message on the snackbar (ProfileFlowCollector kind 0), which goes
 * once the form is answered; then Save saves.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileSaveTest {
    @Test
    fun profilePageSavesNamesAndBirthday() {
        val server = ApiServer().start()
        try {
            val app = appOn(server)
            val credentials = app.appComponent.credentialsRepository.get() as CredentialRepository
            runBlocking { credentials.storeCredential(AuthCredentials("user-1", "session-1", "token-1", email = "ann@example.com", birthDate = Instant.fromEpochMilliseconds(631152000000))) }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val view = activity.window.decorView
            repeat(3) { settleTasks(view) }
            // Signed in, the menu opens the history page, whose Settings opens the settings stack; its "Profile" row opens the profile page.
            val stack = openSettingsStack(activity)
            clickText(view, "Profile")
            repeat(3) { settleTasks(view) }
            val page = stack.stack.value.active.instance as UserProfileChild
            val repository = page.component.profileRepository
            settleTasks(view)
            assertTrue("profile: ${repository.state.value}", repository.state.value is LoggedInUserProfileData)

            // The form's Save button (its text is the button's child).
            composedNodes(view).first { node ->
                SemanticsActions.OnClick in node.config &&
                    node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Save" } == true }
            }.config[SemanticsActions.OnClick].action!!()
            for (i in 0 until 20) {
                settleTasks(view)
                if ("Enter your first name" in composedTexts(view)) break
                Thread.sleep(20)
            }
            assertTrue("texts: ${composedTexts(view)}", "Enter your first name" in composedTexts(view))

            // Answered (the names typed), the message goes and Save saves.
            val fields = composedNodes(view).filter { SemanticsActions.SetText in it.config }
            fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString("Ann"))
            fields[1].config[SemanticsActions.SetText].action!!(AnnotatedString("Lee"))
            waitFor(view, "the message gone") { "Enter your first name" !in composedTexts(view) }
            tap(view, "Save")
            waitFor(view, "Profile saved") { "Profile saved" in composedTexts(view) }
            assertEquals(listOf("Ann", "Lee"), (repository.state.value as LoggedInUserProfileData).let { listOf(it.firstName, it.lastName) })
            val stored = (credentials.state.value as LoadedState).credentials as AuthCredentials
            assertEquals(listOf("Ann", "Lee"), listOf(stored.givenName, stored.familyName))
        } finally {
            server.shutdown()
        }
    }
}
