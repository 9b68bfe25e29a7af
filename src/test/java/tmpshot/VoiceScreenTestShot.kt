package tmpshot

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import ai.x.grok.signedInApp
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import app.R
import app.voice.GrokVoiceController
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VoiceScreenTestShot {
    @Test
    fun shots() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server)
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val view = activity.window.decorView
            frames(view) { composedNodes(view).any { it.describes("Voice mode") } }
            click(view) { it.describes("Voice mode") }
            val microphone = app.getString(R.string.error)
            frames(view) { microphone in composedTexts(view) }
            repeat(60) { frames(view) { true } }
            shoot(view, "target/shot-voice-before.png")
            click(view) { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == microphone } == true }
            frames(view) { shadowOf(activity).lastRequestedPermission != null }
            val request = shadowOf(activity).lastRequestedPermission
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            val controller = app.repositoryComponent.voiceController.get() as GrokVoiceController
            frames(view) { controller.roomDeferred.getCompleted().localParticipant.isMicrophoneEnabled && "Listening_" in composedTexts(view) }
            repeat(60) { frames(view) { true } }
            shoot(view, "target/shot-voice-after.png")
        } finally {
            server.shutdown()
        }
    }

    private fun shoot(decor: View, path: String) {
        println("composed texts: " + composedTexts(decor))
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun frames(view: View, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 20_000
        fun layout(v: View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        var once = false
        while (!once || !done()) {
            once = true
            check(System.currentTimeMillis() < deadline) { "timed out; texts: ${composedTexts(view)}" }
            Snapshot.sendApplyNotifications()
            var tasks = 0
            while (!looper.isIdle && tasks++ < 200) looper.runOneTask()
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            layout(view)
            Thread.sleep(5)
        }
    }

    private fun click(view: View, matches: (SemanticsNode) -> Boolean) {
        fun holds(node: SemanticsNode): Boolean = matches(node) || node.children.any(::holds)
        val node = composedNodes(view).last { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
