/*
 * Shows the signed-in profile from the repository's state flow and keeps the edits in local state
 * until Save. On Save, profileError checks the fields first: a failure goes out as an ErrorEvent
 * on a shared flow that a collector started once turns into a snackbar message, while valid input
 * is sent to editProfile and its outcome is shown as inline text. The birthday is kept as an
 * Instant at UTC midnight, and it is converted through epoch milliseconds both for the date picker
 * and for display.
 */
package app.grok.userprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dispatch3.UserProfileComponent
import app.result.ApiSuccess
import java.time.ZoneOffset
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import material.MessageHost
import userprofile.data.LoggedInUserProfileData

/**
 * The user profile page's form: the first and last name, the birthday (picked in a date picker of
 * the years 1900 to now) and the read-only email of the signed-in user, saved through the
 * component's profile repository. An empty name or a missing birthday is not sent: the page sends
 * an [ErrorEvent] of its [ProfileError], which [ProfileFlowCollector] (kind 0) turns into the
 * error's message on the page's snackbar.
 */
@Composable
fun UserProfileForm(component: UserProfileComponent, modifier: Modifier = Modifier) {
    val repository = component.profileRepository
    val profile = repository.state.collectAsState().value as? LoggedInUserProfileData
    // These states are keyed on profile, so each new profile from the repository resets the fields
    // to its values and drops unsaved typing.
    var firstName by remember(profile) { mutableStateOf(profile?.firstName.orEmpty()) }
    var lastName by remember(profile) { mutableStateOf(profile?.lastName.orEmpty()) }
    var birthDate by remember(profile) { mutableStateOf(profile?.birthDate) }
    var message by remember { mutableStateOf<String?>(null) }
    var pickingDate by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val messages = remember { MessageHost() }
    // A buffer of one lets tryEmit succeed from the click handler without suspending; while that
    // slot is still full, a further event is dropped.
    val errors = remember { MutableSharedFlow<ErrorEvent>(extraBufferCapacity = 1) }
    // A message about the form goes once the form is answered (a field changed).
    LaunchedEffect(firstName, lastName, birthDate) { messages.hostState.currentSnackbarData?.dismiss() }
    // The key is the remembered flow, so the collector starts once and runs as long as the form
    // stays composed.
    LaunchedEffect(errors) {
        @Suppress("UNCHECKED_CAST")
        val showError = ProfileFlowCollector(
            "Enter your first name", "Enter your last name", "Enter your birthday", messages, 0,
        ) as FlowCollector<ErrorEvent>
        errors.collect(showError)
    }
    Box(modifier.fillMaxSize()) {
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // With no profile, this return skips the fields and the Save button; the snackbar host
        // below still composes because it sits outside the Column.
        if (profile == null) {
            Text("Sign in to edit your profile")
            return@Column
        }
        OutlinedTextField(firstName, { firstName = it }, Modifier.fillMaxWidth(), label = { Text("First name") }, singleLine = true)
        OutlinedTextField(lastName, { lastName = it }, Modifier.fillMaxWidth(), label = { Text("Last name") }, singleLine = true)
        TextButton({ pickingDate = true }) {
            Text("Birthday: " + (birthDate?.let { dateText(it) } ?: "not set"))
        }
        profile.email?.let { email ->
            OutlinedTextField(email, {}, Modifier.fillMaxWidth(), readOnly = true, label = { Text("Email") })
        }
        // The colour is chosen by comparing the text with SAVED, so only the success text uses the
        // default colour and every other message uses the error colour.
        message?.let { Text(it, color = if (it == SAVED) Color.Unspecified else MaterialTheme.colorScheme.error) }
        Button({
            // Clearing message first removes an old result line whether this click fails
            // validation or goes on to save.
            val error = profileError(firstName, lastName, birthDate)
            message = null
            if (error != null) {
                errors.tryEmit(ErrorEvent(error))
            } else {
                // The result is written to message only after editProfile returns. Names are
                // trimmed, so " Ann " is saved as "Ann", and a name of spaces alone was already
                // rejected by isBlank.
                scope.launch(component.context) {
                    val result = repository.editProfile(firstName.trim(), lastName.trim(), birthDate)
                    message = if (result is ApiSuccess) SAVED else "Your profile could not be saved"
                }
            }
        }) { Text("Save") }
    }
    SnackbarHost(messages.hostState, Modifier.align(Alignment.BottomCenter))
    }
    if (pickingDate) {
        // Because this remember sits inside the if, it leaves composition when the dialog closes,
        // so the current UTC year is taken again on each opening.
        val lastYear = remember { Clock.System.now().toJavaInstant().atZone(ZoneOffset.UTC).year }
        // A null birthday leaves the picker without a starting selection.
        val pickerState = rememberDatePickerState(birthDate?.toEpochMilliseconds(), yearRange = 1900..lastYear)
        DatePickerDialog(
            onDismissRequest = { pickingDate = false },
            confirmButton = {
                TextButton({
                    // Confirming with no date picked keeps the old birthday but still closes the
                    // dialog.
                    pickerState.selectedDateMillis?.let { birthDate = Instant.fromEpochMilliseconds(it) }
                    pickingDate = false
                }) { Text("OK") }
            },
            dismissButton = { TextButton({ pickingDate = false }) { Text("Cancel") } },
        ) { DatePicker(pickerState) }
    }
}

/** The first thing that keeps the profile from being saved: an empty first or last name, then a missing birthday. */
internal fun profileError(firstName: String, lastName: String, birthDate: Instant?): ProfileError? = when {
    // The check order picks the error: when both names are blank, only FirstNameEmpty is reported.
    firstName.isBlank() -> FirstNameEmpty.instance
    lastName.isBlank() -> LastNameEmpty.instance
    birthDate == null -> BirthdayMissing.instance
    else -> null
}

private const val SAVED = "Profile saved"

/**
 * The date is formatted in UTC as ISO yyyy-MM-dd, for example 0 millis gives 1970-01-01, which
 * matches the UTC-midnight millis that the picker returns.
 */
private fun dateText(instant: Instant): String =
    instant.toJavaInstant().atZone(ZoneOffset.UTC).toLocalDate().toString()

/**
 * Going through epoch milliseconds drops any precision finer than a millisecond.
 */
private fun Instant.toJavaInstant(): java.time.Instant = java.time.Instant.ofEpochMilli(toEpochMilliseconds())
