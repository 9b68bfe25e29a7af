package ai.x.grok

import activity.ActivityOwner
import activity.PermissionRequester
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import app.compose.util.ComposeHelpers
import app.screen.ScreenComponent
import app.screen.ScreenHost
import com.arkivanov.decompose.defaultComponentContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import permissions.Permission
import permissions.PermissionChecker
import root.RootComponent

/**
 * The launcher Activity: builds the screen graph over the app graph, the root component from it, and
 * shows the root composable over that component in the app theme.
 */
class MainActivity : ComponentActivity(), ScreenHost, ActivityOwner, PermissionRequester {
    lateinit var root: RootComponent
        private set

    private var onPermissionResult: ((Boolean) -> Unit)? = null

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onPermissionResult?.invoke(granted)
        onPermissionResult = null
    }

    private var permissionAnswers: CancellableContinuation<Map<String, Boolean>>? = null

    private val permissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { answers ->
        permissionAnswers?.resume(answers)
        permissionAnswers = null
    }

    /** Asks the system for [permissions] (its dialog) and returns which were granted. */
    private val askPermissions: suspend (List<Permission>) -> Map<Permission, Boolean> = { permissions ->
        val answers = suspendCancellableCoroutine { answer ->
            permissionAnswers = answer
            permissionsLauncher.launch(permissions.map { it.manifestName }.toTypedArray())
        }
        permissions.associateWith { answers[it.manifestName] == true }
    }

    private val checker get() = (application as GrokApplication).appComponent.permissionChecker.get() as PermissionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application as GrokApplication
        // The app graph's permission checker (voice mode's microphone) asks through this Activity while it lives.
        checker.launcher = askPermissions
        checker.rationaleSource = { shouldShowRequestPermissionRationale(it.manifestName) }
        val screenComponent = ScreenComponent(app.appComponent, app.repositoryComponent, this, this, this)
        root = screenComponent.rootComponentFactory.a.create(defaultComponentContext())
        setContent {
            ComposeHelpers.AppTheme(provider.ThemeProvider.pickedTheme(screenComponent.grokCustomizationComponentFactory.a.settingsStore, this)) {
                ComposeHelpers.RootContent(root)
            }
        }
        // The screen graph's screen observers (the satisfaction prompt's) are told of this screen.
        for (entry in screenComponent.screenObservers.get() as Set<*>) {
            val (host, observer) = entry as Pair<*, *>
            (observer as observers.ScreenObserver).observe(host as ScreenHost)
        }
        // The link that started the Activity (the home-screen widget's) opens its page.
        if (savedInstanceState == null) root.openLink(intent.data)
    }

    /** A link that arrives while the Activity lives (the widget's, which clears the task down to it) opens its page. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        root.openLink(intent.data)
    }

    override fun onDestroy() {
        if (checker.launcher === askPermissions) {
            checker.launcher = null
            checker.rationaleSource = null
        }
        super.onDestroy()
    }

    override fun requestPermission(permission: String, onResult: (Boolean) -> Unit) {
        onPermissionResult = onResult
        permissionLauncher.launch(permission)
    }

    /** What the screen shows now: the configuration of the root's active child. */
    override fun state(): ScreenHost.State = object : ScreenHost.State {
        override val current: Any? get() = root.stack.value.active.configuration
    }
}
