/*
 * Maps an integer index to a newly built value. Most of these values are kotlinx.serialization
 * serializers for contract types, and the rest are default instances, Compose state, Coil
 * component lists or color schemes. The when on index is the only logic, and each call builds its
 * result again. Identity is shared only where a branch returns an existing object. Indices 0
 * through 28 have their own branches, and any other index falls to the final else call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, coil3.annotation.InternalCoilApi::class)

package app.grok.media

import androidx.compose.runtime.mutableStateOf
import app.adapters.colorOf
import app.adapters.withAlpha
import app.content.I2vGenMode
import app.draw.DrawDefaults
import app.draw.DrawState
import app.grok.chat.searchsuggestions.SuggestionType
import app.grok.media.VideoGenerationContract.VideoGenerationType
import app.palette.Palette
import app.sections.Section
import app.text.TextStyleHolder
import theme.ColorScheme
import app.util.toImmutableList
import coil3.gif.internal.GifDecoderServiceLoaderTarget
import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget
import coil3.video.internal.MediaDataSourceFetcherServiceLoaderTarget
import coil3.video.internal.VideoFrameDecoderServiceLoaderTarget
import com.google.android.gms.internal.measurement.N1_2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import java.util.ServiceConfigurationError
import kotlin.reflect.KClass

/**
 * Shared factory for lazily created values; [index] selects which value [invoke] produces.
 */
class VideoGenerationSerializerProvider(val index: Int) : () -> Any? {

    /**
     * Each string argument below becomes the serial name that the built descriptor reports.
     */
    override fun invoke(): Any? = when (index) {
        // Decoding with an object serializer returns this same singleton. The empty array gives
        // the descriptor no class annotations.
        0 -> ObjectSerializer(
            "ai.x.grok.image.api.model.SocketConnectionState.Connecting",
            SocketConnectionState.Connecting,
            emptyArray(),
        )
        1 -> ObjectSerializer(
            "ai.x.grok.image.api.model.SocketConnectionState.Disconnected",
            SocketConnectionState.Disconnected,
            emptyArray(),
        )
        // Enum serializer over every VideoGenerationType constant in declaration order, with each
        // constant's name used as its element name.
        2 -> createSimpleEnumSerializer(
            "ai.x.grok.image.api.model.VideoGenerationContract.VideoGenerationType",
            VideoGenerationType.values(),
        )
        3 -> ListSerializer(String.serializer())
        // Identical to index 2 but a separate instance. Indices 9 and 10 do the same, and index 17
        // repeats index 3.
        4 -> createSimpleEnumSerializer(
            "ai.x.grok.image.api.model.VideoGenerationContract.VideoGenerationType",
            VideoGenerationType.values(),
        )
        // The Moderated, Other and UpscaleFailure singletons each get an object serializer under
        // their own serial name.
        5 -> ObjectSerializer(
            "ai.x.grok.image.api.model.VideoGenerationContract.VideoGenerationError.Moderated",
            VideoGenerationContract.VideoGenerationError.Moderated,
            emptyArray(),
        )
        6 -> ObjectSerializer(
            "ai.x.grok.image.api.model.VideoGenerationContract.VideoGenerationError.Other",
            VideoGenerationContract.VideoGenerationError.Other,
            emptyArray(),
        )
        7 -> ObjectSerializer(
            "ai.x.grok.image.api.model.VideoGenerationContract.VideoGenerationError.UpscaleFailure",
            VideoGenerationContract.VideoGenerationError.UpscaleFailure,
            emptyArray(),
        )
        // The class array and the serializer array pair up by position and must have equal length.
        // A new I2vGenMode subclass needs an entry in both arrays at the same index.
        8 -> SealedClassSerializer(
            "ai.x.grok.image.args.I2vGenMode",
            I2vGenMode::class,
            arrayOf<KClass<out I2vGenMode>>(I2vGenMode.Normal::class, I2vGenMode.Custom::class),
            arrayOf<KSerializer<out I2vGenMode>>(I2vGenMode.Normal.serializer(), I2vGenMode.Custom.serializer()),
            emptyArray(),
        )
        9 -> createSimpleEnumSerializer(
            "ai.x.grok.image.api.model.VideoGenerationContract.VideoGenerationType",
            VideoGenerationType.values(),
        )
        10 -> createSimpleEnumSerializer(
            "ai.x.grok.image.api.model.VideoGenerationContract.VideoGenerationType",
            VideoGenerationType.values(),
        )
        // Serializer for lists of the sealed State type. Its Pending, Generating and Completed
        // subclasses pair with their serializers by position, as above.
        11 -> ListSerializer(
            SealedClassSerializer(
                "ai.x.grok.image.api.model.VideoGenerationContract.State",
                VideoGenerationContract.State::class,
                arrayOf<KClass<out VideoGenerationContract.State>>(
                    VideoGenerationContract.State.Pending::class,
                    VideoGenerationContract.State.Generating::class,
                    VideoGenerationContract.State.Completed::class,
                ),
                arrayOf<KSerializer<out VideoGenerationContract.State>>(
                    VideoGenerationContract.State.Pending.serializer(),
                    VideoGenerationContract.State.Generating.serializer(),
                    VideoGenerationContract.State.Completed.serializer(),
                ),
                emptyArray(),
            )
        )
        // Lists of Completed only, with no sealed wrapper, so every element is written as that
        // single type.
        12 -> ListSerializer(VideoGenerationContract.State.Completed.serializer())
        // From here on, branches return plain values rather than serializers, starting with a
        // boxed Int zero.
        13 -> 0
        14 -> TextStyleHolder.Default
        15 -> DrawDefaults.Default
        // Unlike the two defaults above, a new DrawState is built on every call.
        16 -> DrawState()
        17 -> ListSerializer(String.serializer())
        // Enum serializer over every SuggestionType constant.
        18 -> createSimpleEnumSerializer(
            "ai.x.grok.chat.searchsuggestions.SuggestionType",
            SuggestionType.values(),
        )
        // Any Throwable from building the fetcher targets or their iterator is rethrown as
        // ServiceConfigurationError with the same message and cause. This is the error type
        // java.util.ServiceLoader uses.
        19 -> {
            val iterator = try {
                listOf(
                    MediaDataSourceFetcherServiceLoaderTarget(),
                    OkHttpNetworkFetcherServiceLoaderTarget(),
                ).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            // Drains the iterator into an immutable list in the order written above.
            iterator.asSequence().toList().toImmutableList()
        }
        // Same pattern for the GIF and video frame decoder targets.
        20 -> {
            val iterator = try {
                listOf(
                    GifDecoderServiceLoaderTarget(),
                    VideoFrameDecoderServiceLoaderTarget(),
                ).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            iterator.asSequence().toList().toImmutableList()
        }
        // Index 21 is a constant false, and indices 22 and 23 return Unit.
        21 -> false
        22 -> Unit
        23 -> Unit
        // Passes the seven Section values, in this order, to N1_2.z0 and returns its result.
        24 -> N1_2.z0(
            arrayOf<Section>(
                Section.Home,
                Section.Explore,
                Section.Create,
                Section.Library,
                Section.Activity,
                Section.Profile,
                Section.Settings,
            )
        )
        // Each call makes a new Compose state that starts at false, so two invokes never share
        // one.
        25 -> mutableStateOf(false)
        // Each scheme takes a Boolean and then twelve colors in ColorScheme's parameter order.
        // This one sets the flag to true and mostly uses Palette constants.
        26 -> ColorScheme(
            true,
            Palette.White,
            Palette.Background,
            Palette.Surface,
            Palette.Border,
            Palette.Black,
            Palette.DarkGray,
            Palette.Border,
            Palette.Black,
            withAlpha(Palette.Black, 0.75F),
            colorOf(4293717744L),
            Palette.Accent,
            Palette.Highlight,
        )
        // The flag is false here, and most color slots are filled by colorOf literals in the same
        // positions as above.
        27 -> ColorScheme(
            false,
            Palette.White,
            Palette.Black,
            colorOf(4287142310L),
            colorOf(4282209382L),
            Palette.Black,
            Palette.White,
            colorOf(4281877581L),
            colorOf(4279574571L),
            colorOf(3205832747L),
            colorOf(4279245090L),
            colorOf(4279644227L),
            colorOf(4279772208L),
        )
        // The flag is false, and the fourth and seventh colors use the same colorOf value.
        28 -> ColorScheme(
            false,
            Palette.White,
            colorOf(4292467161L),
            colorOf(4286350218L),
            colorOf(4281283382L),
            Palette.Black,
            Palette.White,
            colorOf(4281283382L),
            Palette.Gray,
            withAlpha(Palette.Gray, 0.5F),
            colorOf(4279374612L),
            colorOf(4278525227L),
            colorOf(4279572508L),
        )
        else -> N1_2.G(-2, null, null, 6)
    }
}
