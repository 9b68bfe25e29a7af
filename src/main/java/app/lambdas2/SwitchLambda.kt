/*
 * SwitchLambda packs many small callbacks into one Function1 type. The integer variant fixed at
 * construction picks the body, and that body casts the single untyped argument to the type it
 * needs. Some branches return new SwitchLambda instances as callbacks, so variants chain: 5
 * registers 6, 18 passes 19 and 20, 23 nests 21 and 25 nests 24. A wrong argument type surfaces as
 * a ClassCastException in the chosen branch.
 */
package app.lambdas2

import animated.FloatAnimationState
import animation.AnimationSpecState
import animation.AnimationSpecs
import app.backgesture.defaultBackground
import app.grok.media.GalleryPhoto
import app.grok.media.GalleryPhotoV2
import app.media3.CacheSingleton
import dateformat.AlternativeFormatBuilder
import dateformat.ComposeLambda
import dateformat.DateFormatHolder
import dateformat.FormatBuilderSink
import dateformat.FormatStyleHolder
import dateformat.FormatStyleValue
import dateformat.FormatValue
import dateformat.Iso8601DateTimeFormatBuilder
import dateformat.OffsetFormat
import dateformat.OffsetZero
import dateformat.OptionalFormatBuilder
import dateformat.SecondFractionField
import dateformat.StructureAppender
import dateformat.WrappedFormat
import dateformat.ZoneFormatBuilder
import datetime.DateTimeParserUtils
import drawcache.CacheDrawScope
import drawing.DrawRestore
import drawscope.CanvasDrawing
import drawscope.ContentDrawScope
import formatting.LeafNode
import graphics.ClipTransform
import io.intercom.android.sdk.survey.ui.models.Answer
import mappers.IndexedMapper
import nodes.ContentDrawer
import semantics.ChatEvent
import semantics.ChatUtils
import semantics.PropertyKeys
import transitions.AnimatedContentScope2
import transitions.AnimatedTransitionFactory
import transitions.CardDefaults
import uri.UriUtils
import drawcache.*
import drawscope.*
import graphics.*
import nodes.*

/** Function whose behaviour is chosen by [variant]. */
class SwitchLambda(val variant: Int) : Function1<Any?, Any?> {
    // Branches that only act on their argument return Unit, and the rest return a built value. Any
    // variant outside 0 to 28 falls to the else branch, which behaves exactly like 27.
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                ChatUtils.applyDefaults(p1 as ChatEvent)
                Unit
            }
            1 -> {
                val receiver = p1 as ChatEvent
                receiver.set(PropertyKeys.markerKey, Unit)
                Unit
            }
            2 -> {
                // The list must hold at least three elements, in the order width, height,
                // landscape flag. A shorter list throws IndexOutOfBoundsException, and wrong
                // element types throw ClassCastException.
                val list = p1 as List<*>
                val width = list[0] as Int
                val height = list[1] as Int
                val isLandscape = list[2] as Boolean
                ThumbnailSpec(width, height, isLandscape)
            }
            3 -> {
                Answer.MultipleAnswer.a(p1 as String)
            }
            4 -> {
                // The scope is only type-checked. Entering content gets a fade plus a slide, and
                // leaving content gets a fade plus a slide, all four with the same tween
                // arguments.
                p1 as AnimatedContentScope2
                CardDefaults.contentTransform(
                    AnimatedTransitionFactory.fadeIn(AnimationSpecs.tween(300, 0, null, 6), 0.0f, 2)
                        .plus(AnimatedTransitionFactory.slideIn(AnimationSpecs.tween(300, 0, null, 6), IndexedMapper(-1, 5))),
                    AnimatedTransitionFactory.fadeOut(AnimationSpecs.tween(300, 0, null, 6), 2)
                        .plus(AnimatedTransitionFactory.slideOut(AnimationSpecs.tween(300, 0, null, 6), IndexedMapper(-1, 6)))
                )
            }
            5 -> {
                (p1 as CacheDrawScope).onDrawWithContent(SwitchLambda(6))
            }
            6 -> {
                // The background is drawn before drawContent so the content paints over it.
                CanvasDrawing.drawRect(p1 as ContentDrawScope, defaultBackground, 0L, 0L, 0.0f, null, null, 0, 126)
                (p1 as ContentDrawer).drawContent()
                Unit
            }
            7 -> {
                // Cases 7, 8, 10 and 22 only cast their argument: they throw for a wrong type and
                // otherwise return Unit with no side effect.
                p1 as ChatEvent
                Unit
            }
            8 -> {
                p1 as ChatEvent
                Unit
            }
            9 -> {
                AnimationSpecs.vectorOf(p1 as Float)
            }
            10 -> {
                p1 as Long
                Unit
            }
            11 -> {
                "imagine_feed_gallery:" + UriUtils.encode((p1 as GalleryPhoto).mediaId)
            }
            12 -> {
                "imagine_feed_v2_gallery:" + UriUtils.encode((p1 as GalleryPhotoV2).mediaId)
            }
            13 -> {
                ChatUtils.setRole(p1 as ChatEvent, 0)
                Unit
            }
            14 -> {
                (p1 as GalleryPhoto).id
            }
            15 -> {
                // This cast passes only for null, so any non-null argument throws before the
                // shared cache instance is returned.
                p1 as Nothing?
                CacheSingleton.instance
            }
            16 -> {
                val drawer = (p1 as ContentDrawScope) as ContentDrawer
                val context = drawer.drawContext()
                val previousSize = context.currentSize()
                // The save here and the restore in finally keep the clip from reaching later
                // draws, even if drawContent throws. previousSize is read before the clip so it
                // can be handed back to restore.
                context.currentCanvas().save()
                try {
                    (context.transform as ClipTransform).clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                    drawer.drawContent()
                } finally {
                    DrawRestore.restore(context, previousSize)
                }
                Unit
            }
            17 -> {
                FloatAnimationState(AnimationSpecState(p1 as Float, AnimationSpecs.floatConverter, null, 12))
            }
            18 -> {
                val builder = p1 as Iso8601DateTimeFormatBuilder
                // The DateFormatHolder structure is appended only when it is a WrappedFormat.
                // Otherwise the builder starts with the separator.
                val value = DateFormatHolder.format.value as FormatValue
                val sink = builder as FormatBuilderSink
                if (value is WrappedFormat) {
                    sink.appendFormat(value.structure)
                }
                // The separator comes from alternatives built by variant 19 (lowercase 't') and
                // variant 20 (uppercase 'T'). The FormatStyleHolder structure then follows it.
                DateTimeParserUtils.alternativeParsing(builder, arrayOf<Function1<Any?, Any?>>(SwitchLambda(19)), SwitchLambda(20))
                val style = FormatStyleHolder.format.value as FormatStyleValue
                (builder as StructureAppender).append(style.structure)
                Unit
            }
            19 -> {
                DateTimeParserUtils.appendChar(p1 as Iso8601DateTimeFormatBuilder, 't')
                Unit
            }
            20 -> {
                DateTimeParserUtils.appendChar(p1 as Iso8601DateTimeFormatBuilder, 'T')
                Unit
            }
            21 -> {
                val builder = p1 as OptionalFormatBuilder
                // Appends a dot and then a second-fraction field. Variant 23 passes this through
                // the optional helper.
                DateTimeParserUtils.appendChar(builder, '.')
                (builder as StructureAppender).append(LeafNode(SecondFractionField()))
                Unit
            }
            22 -> {
                p1 as OptionalFormatBuilder
                Unit
            }
            23 -> {
                val builder = p1 as OptionalFormatBuilder
                // Appends a colon and an offset leaf built from OffsetZero.ZERO, then the fraction
                // part from variant 21 through the optional helper.
                DateTimeParserUtils.appendChar(builder, ':')
                (builder as StructureAppender).append(LeafNode(OffsetFormat(OffsetZero.ZERO)))
                DateTimeParserUtils.optional(builder, "", SwitchLambda(21))
                Unit
            }
            24 -> {
                AlternativeFormatBuilder.offsetMinutes(p1 as AlternativeFormatBuilder)
                Unit
            }
            25 -> {
                val builder = p1 as AlternativeFormatBuilder
                // Hours are appended directly, while the minutes from variant 24 go through the
                // optional helper with an empty string.
                AlternativeFormatBuilder.offsetHours(builder)
                DateTimeParserUtils.optional(builder, "", SwitchLambda(24))
                Unit
            }
            26 -> {
                val builder = p1 as AlternativeFormatBuilder
                // Unlike variant 24, this branch puts a colon before the offset minutes.
                DateTimeParserUtils.appendChar(builder, ':')
                AlternativeFormatBuilder.offsetMinutes(builder)
                Unit
            }
            27 -> {
                val builder: ZoneFormatBuilder = p1 as AlternativeFormatBuilder
                builder.appendLiteral("z")
                Unit
            }
            28 -> {
                // Passes the literal "Z" with ComposeLambda(1), where variants 23 and 25 pass an
                // empty string.
                DateTimeParserUtils.optional(p1 as AlternativeFormatBuilder, "Z", ComposeLambda(1))
                Unit
            }
            else -> {
                // Same as variant 27: the argument is used as a ZoneFormatBuilder and a lowercase
                // "z" literal is appended.
                val builder: ZoneFormatBuilder = p1 as AlternativeFormatBuilder
                builder.appendLiteral("z")
                Unit
            }
        }
    }
}
