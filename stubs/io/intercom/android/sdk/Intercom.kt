// Stands in for the support SDK's client (the SDK is not served): its help centre, sent tickets and offered surveys, kept in memory.
package io.intercom.android.sdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import io.intercom.android.sdk.m5.IntercomRootActivity
import io.intercom.android.sdk.m5.helpcenter.HelpArticle
import io.intercom.android.sdk.m5.helpcenter.HelpCollection
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity
import io.intercom.android.sdk.survey.ui.models.Answer
import java.util.concurrent.CopyOnWriteArrayList

/** The spaces of the SDK that [Intercom.present] opens. */
enum class IntercomSpace { HelpCenter, Tickets }

/** A ticket sent through the SDK: its id and what the user wrote. */
data class Ticket(val id: String, val description: String)

/** A survey's answers as sent: the survey's id and each question's answer by question id. */
data class SurveyResponse(val surveyId: String, val answers: Map<String, Answer>)

class Intercom private constructor(private val application: Application?) : Application.ActivityLifecycleCallbacks {
    /** The help centre's collections, each with its articles: the stand-in's own plain data. */
    val collections: MutableList<HelpCollection> = CopyOnWriteArrayList(
        listOf(
            HelpCollection(
                "getting-started", "Getting started", "The basics",
                listOf(
                    HelpArticle("first-question", "Asking your first question", "Type your question in the prompt field and tap send."),
                    HelpArticle("voice", "Talking in voice mode", "Tap the voice button beside the empty prompt field and speak."),
                ),
            ),
            HelpCollection(
                "account", "Your account", "Sign-in and data",
                listOf(
                    HelpArticle("delete-account", "Deleting your account", "Open Settings, then Data controls, and tap Delete account."),
                ),
            ),
        ),
    )

    /** The tickets sent, oldest first. */
    val tickets: MutableList<Ticket> = CopyOnWriteArrayList()

    /** The surveys offered and not shown yet; the next one shows over the app's next resumed screen. */
    val offeredSurveys: MutableList<SurveyData> = CopyOnWriteArrayList()

    /** The surveys shown, by id, until they are answered. */
    internal val shownSurveys = java.util.concurrent.ConcurrentHashMap<String, SurveyData>()

    /** The answers sent to surveys, in the order they were sent. */
    val surveyResponses: MutableList<SurveyResponse> = CopyOnWriteArrayList()

    /** Opens [space] in the SDK's screen, over the app. */
    fun present(space: IntercomSpace) {
        val app = application ?: return
        app.startActivity(
            Intent(app, IntercomRootActivity::class.java)
                .putExtra(IntercomRootActivity.EXTRA_SPACE, space.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    /** Offers [survey]: it shows over the app's next resumed screen. */
    fun offerSurvey(survey: SurveyData) {
        offeredSurveys.add(survey)
    }

    /** Sends a ticket with [description]; returns it. */
    internal fun sendTicket(description: String): Ticket =
        Ticket("ticket-${tickets.size + 1}", description).also { tickets.add(it) }

    /** Sends [answers] to the shown survey [surveyId]. */
    internal fun sendSurveyResponse(surveyId: String, answers: Map<String, Answer>) {
        shownSurveys.remove(surveyId)
        surveyResponses.add(SurveyResponse(surveyId, answers))
    }

    override fun onActivityResumed(activity: Activity) {
        // The SDK's own screens show no survey over themselves.
        if (activity.javaClass.name.startsWith("io.intercom.")) return
        val survey = offeredSurveys.firstOrNull() ?: return
        offeredSurveys.remove(survey)
        shownSurveys[survey.id] = survey
        activity.startActivity(Intent(activity, IntercomSurveyActivity::class.java).putExtra(IntercomSurveyActivity.EXTRA_SURVEY_ID, survey.id))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @Volatile
        private var client = Intercom(null)

        /** Starts the SDK for [application]: a new client, which watches the app's screens. */
        @JvmStatic
        fun initialize(application: Application) {
            client = Intercom(application)
            application.registerActivityLifecycleCallbacks(client)
        }

        /** The SDK's client. */
        @JvmStatic
        fun client(): Intercom = client
    }
}
