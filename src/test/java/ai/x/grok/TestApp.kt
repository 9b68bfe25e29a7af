package ai.x.grok

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import apiserver.ApiServer
import app.dispatch3.DefaultSettingsStackComponent
import app.history.HistoryChild
import credentials.CredentialRepository
import di.GraphWorkerFactory
import environment.GrokEnvironment
import grok.environment.GrokEnvironmentMode
import grok.environment.GrokEnvironmentState
import java.nio.ByteBuffer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import p0.AuthCredentials
import root.DefaultRootComponent
import root.SettingsStackChild

/** The app under test with its environment pointed at [server], before the app graph builds its clients. */
fun appOn(server: ApiServer): GrokApplication {
    // Native graphics look their JNI constants (the NIO buffer classes) up on first use through the JNIEnv that the latest
    // caller stored, shared by all threads: coil's decoders racing there on its IO threads find no java/nio/FloatBuffer and
    // abort the JVM. One first use here, on the main thread before any image loads, looks them up once for all.
    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
    val app = RuntimeEnvironment.getApplication() as GrokApplication
    (app.appComponent.grokEnvironment.get() as GrokEnvironment).stateHolder.state.value =
        GrokEnvironmentState(GrokEnvironmentMode.CUSTOM, server.environmentConfig())
    return app
}

/**
 * The app under test with its environment pointed at [server], signed in as user-1, and WorkManager for tests over
 * the app's own worker factory when [work] is set.
 */
fun signedInApp(server: ApiServer, work: Boolean = false): GrokApplication {
    val app = appOn(server)
    runBlocking { (app.appComponent.credentialsRepository.get() as CredentialRepository).storeCredential(AuthCredentials("user-1", "session-1", "token-1")) }
    if (work) testWorkManager(app)
    return app
}

/** WorkManager for tests over the app's own worker factory, running its work at once. */
fun testWorkManager(app: GrokApplication) = WorkManagerTestInitHelper.initializeTestWorkManager(app,
    Configuration.Builder().setWorkerFactory(GraphWorkerFactory(app.workerComponent)).setExecutor(SynchronousExecutor()).build())

/** A frame's time on the main looper, then every composition under [view] laid out. */
fun settleFrame(view: View) {
    Snapshot.sendApplyNotifications()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    layoutAll(view)
}

/** The main looper's queued tasks run, then every composition under [view] laid out. */
fun settleTasks(view: View) {
    Snapshot.sendApplyNotifications()
    shadowOf(Looper.getMainLooper()).runToEndOfTasks()
    layoutAll(view)
}

private fun layoutAll(view: View) {
    fun layout(v: View) {
        if (v is ViewRootForTest) v.measureAndLayoutForTest()
        if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
    }
    layout((view as ViewGroup).getChildAt(0))
}

/** Taps the clickable node under [view] that shows [text], once it is shown (content that waits on a background load may come a moment later). */
fun clickText(view: View, text: String) {
    for (attempt in 0 until 50) {
        val node = composedNodes(view).firstOrNull {
            SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
        }
        if (node != null) return node.config[SemanticsActions.OnClick].action!!().let { }
        settleTasks(view)
        Thread.sleep(20)
    }
    throw NoSuchElementException("no clickable \"$text\" under the view")
}

/**
 * Taps the conversation page's menu button (not its voice or attach button); signed out, the root opens the history drawer on
 * the settings stack, signed in on the history page, whose "Settings" is tapped then; returns the settings stack.
 */
fun openSettingsStack(activity: MainActivity): DefaultSettingsStackComponent {
    val view = activity.window.decorView
    tapMenu(view)
    val drawer = activity.root.stack.value.active.instance as DefaultRootComponent.HistoryChild
    if (drawer.component.childStackValue.value.active.instance is HistoryChild) {
        composedNodes(view).last { SemanticsActions.OnClick in it.config && it.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Settings" } == true } }
            .config[SemanticsActions.OnClick].action!!()
        repeat(5) { settleTasks(view) }
    }
    return (drawer.component.childStackValue.value.active.instance as SettingsStackChild).stack as DefaultSettingsStackComponent
}

/** Answers the start's notification prompt, where it shows, with its Cancel, as a user does to reach what it covers. */
fun dismissNotificationPrompt(view: View) {
    if ("Get notified when your answers are ready." !in composedTexts(view)) return
    composedNodes(view).last { SemanticsActions.OnClick in it.config && it.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Cancel" } == true } }
        .config[SemanticsActions.OnClick].action!!()
    settleTasks(view)
}

/**
 * Dismisses the start's notification prompt, then taps the conversation page's menu button (not its voice or attach
 * button), which opens the history drawer.
 */
fun tapMenu(view: View) {
    dismissNotificationPrompt(view)
    composedNodes(view).single { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && !it.describes("Voice mode") && !it.describes("Attach") }
        .config[SemanticsActions.OnClick].action!!()
    repeat(5) { settleTasks(view) }
}

/** Whether this node or one below it has a content description that contains [text]. */
fun SemanticsNode.describes(text: String): Boolean =
    config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true || children.any { it.describes(text) }
