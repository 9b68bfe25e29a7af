// Stand-in for the app's backend: gRPC (HTTP/2 prior knowledge) and HTTP on 127.0.0.1, state kept in memory.
package apiserver

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import grok.environment.GrokEnvironmentConfig
import grok_api.AddResponseRequest
import grok_api.AddResponseResponse
import grok_api.Conversation
import grok_api.CreateConversationAndRespondRequest
import grok_api.CreateConversationAndRespondResponseChunk
import grok_api.CreateConversationRequest
import grok_api.CreateMediaPostRequest
import grok_api.CreateMediaPostResponse
import grok_api.CreatePostLinkRequest
import grok_api.CreatePostLinkResponse
import grok_api.CreateTokenRequest
import grok_api.CreateTokenResponse
import grok_api.DeleteMediaPostRequest
import grok_api.DeleteMediaPostResponse
import grok_api.GetMediaPostRequest
import grok_api.GetMediaPostResponse
import grok_api.ImageAttachmentInfo
import grok_api.ImageDimensions
import grok_api.LikeMediaPostRequest
import grok_api.LikeMediaPostResponse
import grok_api.ListMediaPostsRequest
import grok_api.ListMediaPostsResponse
import grok_api.MediaPost
import grok_api.MediaPostSource
import grok_api.MediaPostType
import grok_api.QueryAction
import grok_api.Response
import grok_api.SoftDeleteAllConversationsRequest
import grok_api.StreamingImageGenerationResponse
import grok_api.StreamingVideoGenerationResponse
import grok_api.UnlikeMediaPostRequest
import grok_api.UnlikeMediaPostResponse
import grok_api.UpscaleVideoRequest
import grok_api.UpscaleVideoResponse
import grok_api_v2.CreateSystemPromptRequest
import grok_api_v2.SystemPrompt
import java.time.Instant
import java.util.concurrent.atomic.AtomicLong
import okhttp3.Headers.Companion.headersOf
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8

/**
 * Two listeners share one in-memory state: [grpcUrl] speaks HTTP/2 with prior knowledge (what Wire's
 * GrpcClient needs over http://) and, as one server behind one address, HTTP/1.1 too; [webUrl] speaks
 * HTTP/1.1 (media files, uploads, the voice token REST endpoint and the imagine listen WebSocket). Every
 * answer is computed from the request; what stands for a model's answer says it comes from the stand-in.
 */
class ApiServer {
    private val grpc = LoopbackServer(true, ::dispatch)
    private val web = LoopbackServer(false, ::dispatch)
    private val ids = AtomicLong()
    private val lock = Any()

    internal class Turn(val responseId: String, val parentId: String?, val message: String, val reply: String, val imageId: String? = null) {
        val time: Instant = Instant.now()
    }
    internal class Chat(val id: String, var title: String, val temporary: Boolean) {
        val turns = mutableListOf<Turn>()
        var deleted = false
        var pinned = false
        val created: Instant = Instant.now()
    }
    private class Post(
        val id: String, val type: MediaPostType, val prompt: String, val mediaUrl: String, val parentId: String?,
        val mode: String, val created: Instant,
    ) {
        var liked = false
        var deleted = false
        var hdUrl: String? = null
    }

    internal val chats = LinkedHashMap<String, Chat>()
    private val posts = LinkedHashMap<String, Post>()
    private val uploads = LinkedHashMap<String, ByteArray>()
    private val tokens = LinkedHashMap<String, String>()
    private val systemPrompts = LinkedHashMap<String, String>()
    private val profile = LinkedHashMap<Int, String>()
    internal val conversationSettings = ConversationSettings(this)
    private val conversationCalls = ConversationCalls(conversationSettings::share)

    /** The tasks, typeahead and highlights calls ([PagesCalls]), over this server's conversations and media posts. */
    val pages = PagesCalls({ chats.values.filterNot { it.deleted }.flatMap { chat -> chat.turns.map { it.message } } },
        { posts.values.filter { !it.deleted && it.parentId == null }.sortedByDescending { it.created }.map(::toProto) })

    /** The answers' tools and the feedback calls ([AnswerTools]): what a test reads of the feedback that came. */
    val answerTools = AnswerTools({ id -> chats.values.any { chat -> chat.turns.any { it.responseId == id } } },
        { id -> posts[id]?.deleted == false }, { id -> uploads[id]?.size })
    /** The image edit model ([ImageEdits]): the edits that came, each drawn from the image it edits. */
    val imageEdits = ImageEdits { id -> seeds[id] }
    var userDeleted = false
        private set

    lateinit var grpcUrl: HttpUrl
        private set
    lateinit var webUrl: HttpUrl
        private set

    /** Starts both listeners on free ports of 127.0.0.1. */
    fun start(): ApiServer {
        grpc.start()
        web.start()
        grpcUrl = grpc.url
        webUrl = web.url
        return this
    }

    fun shutdown() {
        grpc.shutdown()
        web.shutdown()
    }

    /** The environment setting that points the app's clients here (host = the gRPC base URL). */
    fun environmentConfig(): GrokEnvironmentConfig = GrokEnvironmentConfig(
        host = grpcUrl.toString(),
        livekitServerUrl = "ws://${webUrl.host}:${webUrl.port}/livekit",
        livekitTokenApiUrl = webUrl.resolve("/rest/livekit/tokens").toString(),
    )

    /** The client for gRPC calls here: the app's client with HTTP/2 prior knowledge. */
    fun grpcHttpClient(base: OkHttpClient): OkHttpClient =
        base.newBuilder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build()

    /**
     * Sends requests for the fixed placeholder hosts that the code names (any host under ".example", e.g.
     * the listen socket and the asset host) here, keeping their paths: gRPC calls to [grpcUrl], the rest
     * to [webUrl].
     */
    val routeInterceptor: Interceptor = Interceptor { chain ->
        val request = chain.request()
        val url = request.url
        if (url.host.endsWith(".example")) {
            val target = if (request.body?.contentType()?.subtype?.startsWith("grpc") == true) grpcUrl else webUrl
            val routed = url.newBuilder().scheme("http").host(target.host).port(target.port).build()
            chain.proceed(request.newBuilder().url(routed).build())
        } else {
            chain.proceed(request)
        }
    }

    private fun dispatch(request: Call): Reply {
        val path = request.path.substringBefore('?')
        return try {
            if (request.header("content-type")?.startsWith("application/grpc") == true) {
                grpcCall(path, request.body)
            } else {
                http(request, path)
            }
        } catch (e: GrpcFailure) {
            GrpcFrames.failure(e.status, e.message.orEmpty())
        }
    }

    // ---------------------------------------------------------------- gRPC

    private fun grpcCall(path: String, body: Buffer): Reply = synchronized(lock) {
        when (path) {
            "/grok_api.Chat/CreateConversation" -> {
                val req = GrpcFrames.request(body, CreateConversationRequest.ADAPTER)
                GrpcFrames.unary(Conversation.ADAPTER, Conversation(newChat(req.title, req.temporary).id))
            }
            "/grok_api.Chat/AddResponse" -> addResponse(GrpcFrames.request(body, AddResponseRequest.ADAPTER))
            "/grok_api.Chat/CreateConversationAndRespond" ->
                createConversationAndRespond(GrpcFrames.request(body, CreateConversationAndRespondRequest.ADAPTER))
            "/grok_api.Chat/SoftDeleteAllConversations" -> {
                GrpcFrames.request(body, SoftDeleteAllConversationsRequest.ADAPTER)
                chats.values.forEach { it.deleted = true }
                GrpcFrames.unary(ProtoAdapter.EMPTY, Unit)
            }
            "/grok_api.Media/CreateMediaPost" -> {
                val req = GrpcFrames.request(body, CreateMediaPostRequest.ADAPTER)
                val type = if (req.media_type == MediaPostType.MEDIA_POST_TYPE_UNSPECIFIED) {
                    if (req.video_url != null) MediaPostType.MEDIA_POST_TYPE_VIDEO else MediaPostType.MEDIA_POST_TYPE_IMAGE
                } else {
                    req.media_type
                }
                val prompt = req.prompt.orEmpty()
                val url = req.media_url ?: req.video_url
                val post = newPost(type, prompt, url, null, "custom")
                GrpcFrames.unary(CreateMediaPostResponse.ADAPTER, CreateMediaPostResponse(toProto(post)))
            }
            "/grok_api.Media/GetMediaPost" -> {
                val req = GrpcFrames.request(body, GetMediaPostRequest.ADAPTER)
                GrpcFrames.unary(GetMediaPostResponse.ADAPTER, GetMediaPostResponse(toProto(livePost(req.id))))
            }
            "/grok_api.Media/ListMediaPosts" -> {
                val req = GrpcFrames.request(body, ListMediaPostsRequest.ADAPTER)
                val filter = req.filter
                val all = posts.values.filter { p ->
                    !p.deleted && p.parentId == null &&
                        (filter?.source != MediaPostSource.MEDIA_POST_SOURCE_LIKED || p.liked) &&
                        (filter?.type == null || p.type == filter.type || children(p).any { it.type == filter.type })
                }.sortedByDescending { it.created }
                val start = req.cursor?.toIntOrNull() ?: 0
                val limit = if (req.limit > 0) req.limit else 20
                val page = all.drop(start).take(limit)
                val next = if (start + page.size < all.size) (start + page.size).toString() else null
                GrpcFrames.unary(ListMediaPostsResponse.ADAPTER, ListMediaPostsResponse(page.map(::toProto), next))
            }
            "/grok_api.Media/Like" -> {
                livePost(GrpcFrames.request(body, LikeMediaPostRequest.ADAPTER).id).liked = true
                GrpcFrames.unary(LikeMediaPostResponse.ADAPTER, LikeMediaPostResponse())
            }
            "/grok_api.Media/Unlike" -> {
                livePost(GrpcFrames.request(body, UnlikeMediaPostRequest.ADAPTER).id).liked = false
                GrpcFrames.unary(UnlikeMediaPostResponse.ADAPTER, UnlikeMediaPostResponse())
            }
            "/grok_api.Media/DeleteMediaPost" -> {
                livePost(GrpcFrames.request(body, DeleteMediaPostRequest.ADAPTER).id).deleted = true
                GrpcFrames.unary(DeleteMediaPostResponse.ADAPTER, DeleteMediaPostResponse())
            }
            "/grok_api.Media/CreatePostLink" -> {
                val req = GrpcFrames.request(body, CreatePostLinkRequest.ADAPTER)
                val post = livePost(req.post_id)
                val link = webUrl.newBuilder().addPathSegment("share").addPathSegment(post.id)
                    .addQueryParameter("source", req.source).addQueryParameter("platform", req.platform).build()
                GrpcFrames.unary(CreatePostLinkResponse.ADAPTER, CreatePostLinkResponse(link.toString()))
            }
            "/grok_api.Media/UpscaleVideo" -> {
                val post = livePost(GrpcFrames.request(body, UpscaleVideoRequest.ADAPTER).video_id)
                if (post.type != MediaPostType.MEDIA_POST_TYPE_VIDEO) {
                    throw GrpcFailure(GrpcFrames.INVALID_ARGUMENT, "post ${post.id} is not a video")
                }
                val hd = post.hdUrl ?: mediaUrl(post.id + "-hd", "mp4").also { post.hdUrl = it }
                GrpcFrames.unary(UpscaleVideoResponse.ADAPTER, UpscaleVideoResponse(hd))
            }
            "/grok_api.Livekit/CreateToken" -> {
                val req = GrpcFrames.request(body, CreateTokenRequest.ADAPTER)
                val (token, requestId) = newToken(req.conversation_id, req.action_metadata)
                GrpcFrames.unary(CreateTokenResponse.ADAPTER, CreateTokenResponse(token, requestId))
            }
            "/grok_api_v2.SystemPromptRepository/CreateSystemPrompt" -> {
                val req = GrpcFrames.request(body, CreateSystemPromptRequest.ADAPTER)
                val id = nextId("prompt")
                systemPrompts[id] = req.contents.joinToString("\n") { it.content }
                GrpcFrames.unary(SystemPrompt.ADAPTER, SystemPrompt(id, req.name))
            }
            "/auth_frontend.AuthFrontend/SoftDeleteUser" -> {
                userDeleted = true
                GrpcFrames.unary(ProtoAdapter.EMPTY, Unit)
            }
            "/auth_frontend.AuthFrontend/EditUser" -> editUser(GrpcFrames.readMessages(body).firstOrNull() ?: ByteArray(0))
            in CONVERSATION_CALLS -> conversationCall(path, body)
            in PagesCalls.PATHS -> pages.call(path, body)
            else -> conversationCalls.call(path, body) ?: conversationSettings.call(path, body) ?: answerTools.call(path, body)
                ?: throw GrpcFailure(GrpcFrames.UNIMPLEMENTED, "the stand-in has no method $path")
        }
    }

    /** A chat turn: text turns get a derived reply; image turns stream progress, then the image. */
    private fun addResponse(req: AddResponseRequest): Reply {
        val chat = chats[req.conversationId]?.takeUnless { it.deleted }
            ?: throw GrpcFailure(GrpcFrames.NOT_FOUND, "no conversation ${req.conversationId}")
        val out = mutableListOf<ByteArray>()
        val wantsImage = req.toolOverrides?.imageGen == true || answerTools.asksForImage(req.message)
        val responseId = nextId("response")
        val reply = if (wantsImage) {
            val reference = (req.modelConfigOverride?.get("modelMap") as? Map<*, *>)
                ?.values?.firstNotNullOfOrNull { (it as? Map<*, *>)?.get("imageReference") as? String }
            streamImage(responseId, req.message, imageEdits.source(req, reference, chat.turns)) { out += GrpcFrames.frame(AddResponseResponse.ADAPTER, it) }
        } else {
            answerTools.reply(describe(req.message, req.modelName), req.message, req.fileAttachments, chat.turns.count { it.message == req.message }, responseId)
        }
        if (!wantsImage) answerTools.toolResponse(responseId, req.message)?.let { out += GrpcFrames.frame(AddResponseResponse.ADAPTER, it) }
        val parent = req.responseId.ifEmpty { chat.turns.lastOrNull()?.responseId }
        chat.turns += Turn(responseId, parent, req.message, reply, if (wantsImage) seeds.keys.last() else null)
        if (!wantsImage) ConversationCalls.partials(responseId, reply).forEach {
            out += GrpcFrames.frame(AddResponseResponse.ADAPTER, AddResponseResponse(response_id = responseId, model_response = it))
        }
        out += GrpcFrames.frame(AddResponseResponse.ADAPTER, AddResponseResponse(
            response_id = responseId,
            model_response = Response(response_id = responseId, message = reply, parent_response_id = parent,
                thinking_start_time = Instant.now(), thinking_end_time = Instant.now()),
        ))
        return GrpcFrames.ok(out, pauseMillis = 150)
    }

    /** The responses of an image answer to [prompt] (the image drawn from it, as the listen socket draws), each to [out]. */
    private fun streamImage(responseId: String, prompt: String, reference: String?, out: (AddResponseResponse) -> Unit): String {
        val seed = prompt + (reference ?: "")
        // An edit's image id carries its seed's hash: its url is apart from another server's image of that number in a
        // client's image cache.
        val imageId = nextId("image") + (reference?.let { "-" + Integer.toHexString(seed.hashCode()) }.orEmpty())
        val side = 512 + (seed.length % 5) * 128
        out(AddResponseResponse(response_id = responseId,
            query_action = QueryAction(type = "image_generation"),
            image_attachment_info = ImageAttachmentInfo(1)))
        out(AddResponseResponse(response_id = responseId, image_dimensions = ImageDimensions(side, side)))
        val path = "media/$imageId.png"
        for (progress in listOf(0, 25, 50, 75, 100)) {
            out(AddResponseResponse(response_id = responseId,
                streaming_image_generation_response = StreamingImageGenerationResponse(
                    image_id = imageId, image_url = if (progress == 100) path else "", progress = progress, moderated = false)))
        }
        seeds[imageId] = seed
        return "Stand-in image for \"${prompt.trim()}\"" + (reference?.let { ", edited from $it" } ?: "")
    }

    /**
     * A new conversation's first turn: video generation (progress chunks, then the finished video as a child post), an
     * image answer when the message asks for one, else a text answer.
     */
    private fun createConversationAndRespond(req: CreateConversationAndRespondRequest): Reply {
        val chat = chats[req.conversationId]?.takeUnless { it.deleted } ?: newChat(req.message.trim().take(40), false)
        val out = mutableListOf<ByteArray>()
        val chunk = CreateConversationAndRespondResponseChunk.ADAPTER
        out += GrpcFrames.frame(chunk, CreateConversationAndRespondResponseChunk(conversation = Conversation(chat.id)))
        val override = (req.messageMetadata?.get("modelConfigOverride") as? Map<*, *>)?.get("modelMap") as? Map<*, *>
        val videoConfig = override?.values?.firstOrNull { it is Map<*, *> && it.containsKey("parentPostId") } as? Map<*, *>
        val responseId = nextId("response")
        val reply: String
        var imageId: String? = null
        if (videoConfig != null) {
            val parentId = videoConfig["parentPostId"] as? String
            val mode = Regex("--mode=(\\S+)").find(req.message)?.groupValues?.get(1)
            val prompt = req.message.replace(Regex("--mode=\\S+"), "").trim()
            val parent = parentId?.let { posts[it] }
            val video = newPost(MediaPostType.MEDIA_POST_TYPE_VIDEO, prompt.ifEmpty { parent?.prompt.orEmpty() }, null,
                parent?.id, mode ?: "normal")
            for (progress in listOf(0, 20, 40, 60, 80)) {
                out += GrpcFrames.frame(chunk, CreateConversationAndRespondResponseChunk(response = AddResponseResponse(
                    response_id = responseId,
                    streaming_video_generation_response = StreamingVideoGenerationResponse(
                        video_id = video.id, progress = progress, moderated = false, mode = mode)),
                ))
            }
            out += GrpcFrames.frame(chunk, CreateConversationAndRespondResponseChunk(response = AddResponseResponse(
                response_id = responseId,
                streaming_video_generation_response = StreamingVideoGenerationResponse(
                    video_id = video.id, video_url = video.mediaUrl, progress = 100, moderated = false,
                    thumbnail_image_url = mediaUrl(video.id, "png"), mode = mode)),
            ))
            val length = (videoConfig["videoLength"] as? Number)?.toDouble()
            reply = "Stand-in video ${video.id} for \"${prompt}\"" + (length?.let { ", $it s requested" } ?: "")
        } else if (answerTools.asksForImage(req.message)) {
            reply = streamImage(responseId, req.message, null) { out += GrpcFrames.frame(chunk, CreateConversationAndRespondResponseChunk(response = it)) }
            imageId = seeds.keys.last()
        } else {
            reply = answerTools.reply(describe(req.message, req.modelName), req.message, req.fileAttachments, 0, responseId)
            answerTools.toolResponse(responseId, req.message)?.let { out += GrpcFrames.frame(chunk, CreateConversationAndRespondResponseChunk(response = it)) }
            ConversationCalls.partials(responseId, reply).forEach {
                out += GrpcFrames.frame(chunk, CreateConversationAndRespondResponseChunk(response = AddResponseResponse(response_id = responseId, model_response = it)))
            }
        }
        chat.turns += Turn(responseId, null, req.message, reply, imageId)
        out += GrpcFrames.frame(chunk, CreateConversationAndRespondResponseChunk(response = AddResponseResponse(
            response_id = responseId,
            model_response = Response(response_id = responseId, message = reply),
        )))
        return GrpcFrames.ok(out, pauseMillis = 150)
    }

    /**
     * EditUser: the request's first message field is the user (prod_auth.User), its second the update
     * mask. Masked fields of the stored profile take the sent values; the whole profile is returned.
     */
    private fun editUser(bytes: ByteArray): Reply {
        var user = okio.ByteString.EMPTY
        val paths = mutableListOf<String>()
        val reader = ProtoReader(Buffer().write(bytes))
        reader.forEachTag { tag ->
            when (tag) {
                1 -> user = ProtoAdapter.BYTES.decode(reader)
                2 -> {
                    val mask = ProtoReader(Buffer().write(ProtoAdapter.BYTES.decode(reader)))
                    mask.forEachTag { t -> if (t == 1) paths += ProtoAdapter.STRING.decode(mask) else mask.readUnknownField(t) }
                }
                else -> reader.readUnknownField(tag)
            }
        }
        val sent = LinkedHashMap<Int, String>()
        val userReader = ProtoReader(Buffer().write(user))
        userReader.forEachTag { tag ->
            if (tag in USER_NAME_TAGS.values) sent[tag] = ProtoAdapter.STRING.decode(userReader) else userReader.readUnknownField(tag)
        }
        for (path in paths) {
            val tag = USER_NAME_TAGS[path] ?: throw GrpcFailure(GrpcFrames.INVALID_ARGUMENT, "cannot edit $path")
            profile[tag] = sent[tag].orEmpty()
        }
        val reply = Buffer()
        val writer = ProtoWriter(reply)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, "standin-user")
        for ((tag, value) in profile) if (value.isNotEmpty()) ProtoAdapter.STRING.encodeWithTag(writer, tag, value)
        return GrpcFrames.ok(listOf(GrpcFrames.raw(reply.readByteArray())))
    }

    // ---------------------------------------------------------------- HTTP/1.1

    private fun http(request: Call, path: String): Reply = synchronized(lock) {
        val segments = path.trim('/').split('/')
        when {
            path == "/ws/imagine/listen" -> Reply(code = 400, webSocket = ListenSocket())
            path.startsWith("/media/") -> {
                val name = segments.last()
                val id = name.substringBeforeLast('.')
                val upload = uploads[id]
                when {
                    upload != null -> file("application/octet-stream", upload)
                    name.endsWith(".png") -> file("image/png", Placeholders.png(seeds[id] ?: posts[id]?.prompt ?: id))
                    name.endsWith(".mp4") -> file("video/mp4", Placeholders.mp4(seeds[id] ?: posts[id.removeSuffix("-hd")]?.prompt ?: id))
                    else -> Reply(code = 404)
                }
            }
            path == ChartPage.PATH || path.startsWith("/webjars/") -> ChartPage.reply(path)
            path == "/rest/imagine/templates" -> json(ImagineTemplates { posts.values.filter { !it.deleted && it.parentId == null }.sortedByDescending { it.created }.map { it.id to it.prompt } }.answer(request.path))
            path == "/rest/livekit/tokens" && request.method == "POST" -> {
                val body = request.body.readUtf8()
                val conversation = Regex("\"conversationId\"\\s*:\\s*\"([^\"]*)\"").find(body)?.groupValues?.get(1)
                val (token, requestId) = newToken(conversation, emptyMap())
                json("{\"token\":\"$token\",\"requestId\":\"$requestId\",\"serverUrl\":\"${environmentConfig().livekitServerUrl}\"}")
            }
            request.method == "POST" && segments.last().contains("upload") -> {
                val id = nextId("file")
                val bytes = request.body.readByteArray()
                uploads[id] = bytes
                json("{\"fileMetadataId\":\"$id\",\"fileUri\":\"${mediaUrl(id, "bin")}\",\"size\":${bytes.size}}")
            }
            segments.firstOrNull() == "share" && segments.size == 2 -> {
                val post = posts[segments[1]]?.takeUnless { it.deleted }
                if (post == null) Reply(code = 404)
                else file("text/html", "<a href=\"${post.mediaUrl}\">${post.prompt}</a>".toByteArray())
            }
            else -> Reply(code = 404, headers = headersOf("content-type", "application/json"),
                parts = listOf("{\"error\":\"the stand-in has no ${request.method} $path\"}".toByteArray()))
        }
    }

    /**
     * The imagine listen socket: image generation requests are answered by [ImagineGeneration]; every other text
     * frame with an acknowledgement naming it.
     */
    private inner class ListenSocket : WebSocketListener() {
        private val generation = ImagineGeneration({ kind -> synchronized(lock) { nextId(kind) } }) { id, prompt, seed ->
            synchronized(lock) { seeds[id] = seed; posts[id] = Post(id, MediaPostType.MEDIA_POST_TYPE_IMAGE, prompt, mediaUrl(id, "png"), null, "normal", Instant.now()) }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (generation.onEvent(webSocket, text)) return
            val type = Regex("\"type\"\\s*:\\s*\"([^\"]*)\"").find(text)?.groupValues?.get(1) ?: "message"
            webSocket.send("{\"type\":\"ack\",\"of\":\"$type\",\"length\":${text.length}}")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, reason)
        }
    }

    // ---------------------------------------------------------------- state helpers

    private val seeds = LinkedHashMap<String, String>()

    private fun nextId(kind: String) = "$kind-${ids.incrementAndGet()}"

    private fun mediaUrl(id: String, ext: String) = webUrl.resolve("/media/$id.$ext").toString()

    private fun json(body: String) = file("application/json", body.toByteArray())

    private fun file(type: String, bytes: ByteArray) = Reply(headers = headersOf("content-type", type), parts = listOf(bytes))

    private fun newChat(title: String, temporary: Boolean) =
        Chat(nextId("conversation"), title, temporary).also { chats[it.id] = it }

    private fun newPost(type: MediaPostType, prompt: String, url: String?, parentId: String?, mode: String): Post {
        val id = nextId("post")
        val ext = if (type == MediaPostType.MEDIA_POST_TYPE_VIDEO) "mp4" else "png"
        return Post(id, type, prompt, url ?: mediaUrl(id, ext), parentId, mode, Instant.now()).also { posts[id] = it }
    }

    private fun livePost(id: String): Post =
        posts[id]?.takeUnless { it.deleted } ?: throw GrpcFailure(GrpcFrames.NOT_FOUND, "no media post $id")

    private fun children(post: Post) = posts.values.filter { it.parentId == post.id && !it.deleted }

    private fun toProto(post: Post): MediaPost = MediaPost(
        id = post.id,
        prompt = post.prompt,
        title = post.prompt.split(Regex("\\s+")).filter { it.isNotEmpty() }.take(6).joinToString(" ").ifEmpty { null },
        mode = post.mode,
        media_url = post.mediaUrl,
        media_type = post.type,
        create_time = post.created,
        original_post = post.parentId?.let { posts[it] }?.let { parent -> toProto(parent).copy(child_posts = emptyList()) },
        child_posts = if (post.parentId == null) children(post).map { it.toChild() } else emptyList(),
        thumbnail_image_url = thumbnailOf(post),
    )

    /** A video's still: the stand-in's picture of the video's prompt (see [dispatch]'s /media/ route). */
    private fun thumbnailOf(post: Post) = if (post.type == MediaPostType.MEDIA_POST_TYPE_VIDEO) mediaUrl(post.id, "png") else null

    private fun Post.toChild() = MediaPost(id = id, prompt = prompt, mode = mode, media_url = mediaUrl, media_type = type,
        create_time = created, thumbnail_image_url = thumbnailOf(this))

    private fun newToken(conversationId: String?, metadata: Map<String, String>): Pair<String, String> {
        val requestId = nextId("request")
        // Unlike a LiveKit access token, which is a signed JWT, this token is only a bar-joined
        // string, base64url-encoded and not signed. For conversation "c", request id "request-3"
        // and metadata keys b and a, the string is "standin|c|request-3|a,b". With no conversation
        // it is "standin||request-3|".
        val token = "standin|${conversationId.orEmpty()}|$requestId|${metadata.keys.sorted().joinToString(",")}".encodeUtf8().base64Url()
        tokens[requestId] = token
        return token to requestId
    }

    /** What stands for a model's reply: a plain description of the message it got, from [model] (none: the default one). */
    private fun describe(message: String, model: String): String {
        val words = message.split(Regex("\\s+")).filter { it.isNotEmpty() }
        return "Stand-in reply from ${model.ifEmpty { "the default model" }} to \"${message.trim()}\": ${words.size} words, ${message.length} characters" +
            (words.maxByOrNull { it.length }?.let { ", longest word \"$it\"" } ?: "")
    }

    private companion object {
        /** prod_auth.User field numbers of the names that EditUser can change. */
        val USER_NAME_TAGS = mapOf("given_name" to 5, "family_name" to 6)
    }
}
