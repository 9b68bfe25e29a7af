package app.search

import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.settleFrame
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import com.squareup.wire.GrpcClient
import grok_api.CreateMediaPostRequest
import grok_api.MediaClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

/** Creates media posts with [prompts] on the server, the last the newest. */
fun ApiServer.postMedia(vararg prompts: String) = runBlocking {
    val grpc = GrpcClient.Builder().baseUrl(environmentConfig().host).client(grpcHttpClient(OkHttpClient()))
        .minMessageToCompress(Long.MAX_VALUE).build()
    val media = grpc.create(MediaClient::class)
    for (prompt in prompts) media.CreateMediaPost().execute(CreateMediaPostRequest(prompt = prompt, media_url = "https://media.example/p.png"))
}

/** Frames pass under [view] until [done] holds. */
fun waitForFrames(view: View, done: () -> Boolean) {
    for (i in 0 until 150) {
        settleFrame(view)
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("not reached; texts: ${composedTexts(view)}")
}

/** Taps the clickable node under [view] that shows [text] (its own or a child's). */
fun tapText(view: View, text: String) {
    fun SemanticsNode.shows(): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.shows() }
    waitForFrames(view) { composedNodes(view).any { SemanticsActions.OnClick in it.config && it.shows() } }
    composedNodes(view).last { SemanticsActions.OnClick in it.config && it.shows() }.config[SemanticsActions.OnClick].action!!()
    repeat(3) { settleFrame(view) }
}

/** Creates video posts with [prompts] on the server (their videos elsewhere), the last the newest. */
fun ApiServer.postVideos(vararg prompts: String) = runBlocking {
    val grpc = GrpcClient.Builder().baseUrl(environmentConfig().host).client(grpcHttpClient(OkHttpClient()))
        .minMessageToCompress(Long.MAX_VALUE).build()
    val media = grpc.create(MediaClient::class)
    for (prompt in prompts) media.CreateMediaPost().execute(CreateMediaPostRequest(prompt = prompt, video_url = "https://media.example/v.mp4"))
}

/** Whether the screen under [view] has, a quarter into [node]'s width and height, a pixel of one of [colours] (RGB). */
fun drawsPixel(view: View, node: SemanticsNode, colours: List<Int>): Boolean {
    val shot = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
    view.draw(android.graphics.Canvas(shot))
    val box = node.boundsInWindow
    return shot.getPixel((box.left + box.width / 4).toInt(), (box.top + box.height / 4).toInt()) in colours.map { it or 0xFF000000.toInt() }
}
