/*
 * Builds one of nine objects on demand, choosing which by the kind value that the chosen
 * constructor sets. Each constructor stores its three arguments in dependency1 to dependency3, but
 * the field each argument lands in differs from constructor to constructor. get() casts each field
 * back to the wrapper type that constructor took and unwraps it, by calling get() or reading the
 * field a. It then passes the results to the matching constructor, so each call creates a new
 * object. Kind 6 hands its values to createAppComponent, which configures a builder and returns
 * what it builds.
 */
package app.videodownload

import account.Account2
import account.CredentialsRepository
import age.AgeCalculator
import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import android.content.Context
import chat.ChatRepository
import clock.Clock2
import app.screen.AppConfig
import app.grok.customize.DependencyProvider
import featureflag.FeatureFlagClient
import app.imagegen.LikeRepository
import app.imagegen.PostRepository
import imagerequest.ImageRequestQueue
import app.chat.imagine.ImageQueryProcessor
import app.chat.imagine.ImageResponseHandler
import kotlin.coroutines.CoroutineContext
import app.media.DownloadConfig
import app.media.GrokMediaPostDataSource
import media.like.MediaLikeRepository
import media.like.SessionStore
import mediastore.MediaStore
import requests.RequestFactory
import requests.RequestHeaders
import requests.VideoStore
import tracking.Tracker
import usercomponent.UserComponentProvider
import userprofile.data.ModelResolver
import caldaza.VideoGenerationRepository

class ServiceFactory : cf.c_2<Any> {
    // Selects which object get() builds; set by the constructor that was used.
    @JvmField
    val kind: Int

    /**
     * The first of the three stored dependencies. Which argument ends up here depends on the
     * constructor; for kind 5 it holds requestHeaders, not the first parameter.
     */
    @JvmField
    val dependency1: Vf.a<*>

    @JvmField
    val dependency2: Vf.a<*>

    @JvmField
    val dependency3: Vf.a<*>

    /**
     * The arguments are stored out of parameter order. Branch 5 of get() reads each field by what
     * it holds, so the assignments and that branch must change together, or a cast there fails
     * with ClassCastException.
     */
    constructor(userProfileRepository: Vf.a<*>, ageCalculator: AgeCalculator, requestHeaders: cf.c_2<*>) {
        kind = 5
        dependency2 = userProfileRepository
        dependency3 = ageCalculator
        dependency1 = requestHeaders
    }

    /**
     * Kind 8 casts dependency2 and dependency3 back to DependencyProvider and MediaStore in get(),
     * so they must keep those types.
     */
    constructor(featureConfigRepository: Vf.a<*>, imageResponseProcessor: DependencyProvider, mediaStore: MediaStore) {
        kind = 8
        dependency1 = featureConfigRepository
        dependency2 = imageResponseProcessor
        dependency3 = mediaStore
    }

    /**
     * Kind 0 keeps the three arguments in parameter order; get() adds a Clock2 of its own as the
     * second constructor argument.
     */
    constructor(downloadRepository: cf.c_2<*>, mainContext: Vd.a<*>, ioContext: Vd.a<*>) {
        kind = 0
        dependency1 = downloadRepository
        dependency2 = mainContext
        dependency3 = ioContext
    }

    constructor(scope: Vf.a<*>, computeContext: Vd.a<*>, mediaPostDataStore: Vf.a<*>) {
        kind = 3
        dependency1 = scope
        dependency2 = computeContext
        dependency3 = mediaPostDataStore
    }

    constructor(imagineMediaNetworkService: Vf.a<*>, sessionStore: cf.c_2<*>, computeContext: Vd.a<*>) {
        kind = 7
        dependency2 = imagineMediaNetworkService
        dependency1 = sessionStore
        dependency3 = computeContext
    }

    /**
     * Kind 2 takes two cf.b_2 wrappers, and get() reads their field a rather than calling get() on
     * them.
     */
    constructor(downloadConfig: cf.b_2<*>, coroutineScope: cf.b_2<*>, computeContext: Vd.a<*>) {
        kind = 2
        dependency1 = downloadConfig
        dependency2 = coroutineScope
        dependency3 = computeContext
    }

    constructor(scope: cf.c_2<*>, videoGenerationRepository: Vf.a<*>, mediaLikeRepository: Vf.a<*>) {
        kind = 4
        dependency1 = scope
        dependency2 = videoGenerationRepository
        dependency3 = mediaLikeRepository
    }

    /**
     * This constructor and the kind 6 one share their first two parameter types. Only the type of
     * the third argument, cf.d_2 here and cf.c_2 there, decides which one is called.
     */
    constructor(context: cf.b_2<*>, videoRepository: cf.c_2<*>, authRequestHeaderProviders: cf.d_2<*>) {
        kind = 1
        dependency2 = context
        dependency1 = videoRepository
        dependency3 = authRequestHeaderProviders
    }

    constructor(context: cf.b_2<*>, userComponentProvider: cf.c_2<*>, credentialsRepository: cf.c_2<*>) {
        kind = 6
        dependency2 = context
        dependency1 = userComponentProvider
        dependency3 = credentialsRepository
    }

    /**
     * Each branch unwraps the dependencies again before building. If a field holds a type other
     * than the one its branch casts to, the call throws ClassCastException.
     */
    override fun get(): Any {
        when (kind) {
            0 -> {
                val param0: DownloadRepository = (dependency1 as cf.c_2<*>).get() as DownloadRepository
                // The clock is not injected; each service built by kind 0 gets a new Clock2.
                val param1: Clock2 = Clock2()
                val param2: CoroutineContext = (dependency2 as Vd.a<*>).get() as CoroutineContext
                val param3: CoroutineContext = (dependency3 as Vd.a<*>).get() as CoroutineContext
                return GrokGeneratedVideoDownloadService(param0, param1, param2, param3)
            }
            1 -> {
                val param0: Context = (dependency2 as cf.b_2<*>).a as Context
                val param1: VideoRepository = (dependency1 as cf.c_2<*>).get() as VideoRepository
                val param2: Set<Account2> = (dependency3 as cf.d_2<*>).get() as Set<Account2>
                return VideoDownloader(param0, param1, param2)
            }
            2 -> {
                val param0: DownloadConfig = (dependency1 as cf.b_2<*>).a as DownloadConfig
                val param1: lh.G_2 = (dependency2 as cf.b_2<*>).a as lh.G_2
                val param2: CoroutineContext = (dependency3 as Vd.a<*>).get() as CoroutineContext
                return ChatRepository(param0, param1, param2)
            }
            3 -> {
                // dependency1 and dependency3 are declared as Vf.a, so kind 3 calls get() on them
                // without casting the wrapper first.
                val param0: lh.G_2 = dependency1.get() as lh.G_2
                val param1: CoroutineContext = (dependency2 as Vd.a<*>).get() as CoroutineContext
                val param2: ImageRequestQueue = dependency3.get() as ImageRequestQueue
                return PostRepository(param0, param1, param2)
            }
            4 -> {
                val param0: lh.G_2 = (dependency1 as cf.c_2<*>).get() as lh.G_2
                val param1: VideoGenerationRepository = dependency2.get() as VideoGenerationRepository
                val param2: MediaLikeRepository = dependency3.get() as MediaLikeRepository
                return LikeRepository(param0, param1, param2)
            }
            5 -> {
                val param0: ModelResolver = dependency2.get() as ModelResolver
                val param1: RequestFactory = (dependency3 as AgeCalculator).get() as RequestFactory
                val param2: RequestHeaders = (dependency1 as cf.c_2<*>).get() as RequestHeaders
                return VideoStore(param0, param1, param2)
            }
            6 -> {
                val context: Context = (dependency2 as cf.b_2<*>).a as Context
                // AppConfig is used as a single object, not taken from a dependency.
                val appConfig: AppConfig = AppConfig
                val provider: UserComponentProvider = (dependency1 as cf.c_2<*>).get() as UserComponentProvider
                val credentialsRepository: CredentialsRepository = (dependency3 as cf.c_2<*>).get() as CredentialsRepository
                return createAppComponent(context, appConfig, provider, credentialsRepository)
            }
            7 -> {
                val param0: GrokMediaPostDataSource = dependency2.get() as GrokMediaPostDataSource
                val param1: SessionStore = (dependency1 as cf.c_2<*>).get() as SessionStore
                val param2: CoroutineContext = (dependency3 as Vd.a<*>).get() as CoroutineContext
                return ImageRequestQueue(param0, param1, param2)
            }
            else -> {
                val param0: FeatureFlagClient = dependency1.get() as FeatureFlagClient
                val param1: ImageResponseHandler = (dependency2 as DependencyProvider).get() as ImageResponseHandler
                val param2: Tracker = (dependency3 as MediaStore).get() as Tracker
                return ImageQueryProcessor(param0, param1, param2)
            }
        }
    }

    companion object {
        @JvmStatic
        fun createAppComponent(
            context: Context,
            appConfig: AppConfig,
            provider: UserComponentProvider,
            credentialsRepository: CredentialsRepository
        ): y8.t_2 {
            // Steps on the builder run before builder.i() is called. Each call to this function
            // starts from a new builder for the given context.
            val builder = A0.m_2(context)
            builder.c = lazy(d2.c_2(context, 2))
            (builder.e as y8.h_2).a[O8.i_2.a] = R8.b_2(200)
            // Two lists are collected here. Three factory entries, each paired with 0, go into
            // factoryEntries, and one class-keyed entry goes into typedEntries.
            val typedEntries = ArrayList<Any>()
            val factoryEntries = ArrayList<Any>()
            factoryEntries.add(y8.c_2(T8.e_2(), 0))
            factoryEntries.add(y8.c_2(E8.a(), 0))
            factoryEntries.add(y8.c_2(T.h_2(), 0))
            // The entry built from the user's components and credentials is registered for y8.z_2.
            typedEntries.add(
                A9.i_2(
                    26,
                    K8.j(A7.f_2(A9.i_2(22, provider, credentialsRepository), 12)),
                    y8.z_2::class
                )
            )
            // The five lists are passed by position: three empty ones, then typedEntries, then
            // factoryEntries. Reordering them would change which slot each entry fills.
            builder.d = y8.d_2(
                K8.g_2.G(ArrayList<Any>()),
                K8.g_2.G(ArrayList<Any>()),
                K8.g_2.G(ArrayList<Any>()),
                K8.g_2.G(typedEntries),
                K8.g_2.G(factoryEntries)
            )
            // The result of builder.i() is returned as the y8.t_2 that get() hands back for kind
            // 6.
            return builder.i()
        }
    }
}
