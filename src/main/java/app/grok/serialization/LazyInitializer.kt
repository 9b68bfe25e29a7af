/*
 * Maps an integer kind to one freshly built object. Most results are kotlinx.serialization
 * serializers for lists, a map, polymorphic types and a sealed type, and a few are plain values.
 * The class is itself a zero-argument function, so an instance fixed to one kind can be passed
 * anywhere a () -> Any factory is expected. Each invoke call constructs a new result. Callers
 * receive Any and must cast it to the type that matches the kind they chose.
 */
package app.grok.serialization

import age.AgeGate
import age.AgeVerificationStatus
import ai.x.grok.tasks.DailyRecurrence
import ai.x.grok.tasks.GrokTaskRecurrence
import ai.x.grok.tasks.MonthlyRecurrence
import ai.x.grok.tasks.OneTimeRecurrence
import ai.x.grok.tasks.WeeklyRecurrence
import ai.x.grok.tasks.YearlyRecurrence
import androidx.compose.ui.graphics.Color
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import model.Attachment
import model.Content

/**
 * Produces the lazily created serializers and default values; [kind] selects which one.
 */
class LazyInitializer(
    private val kind: Int,
) : () -> Any {
    /**
     * The opt-in is required because SealedClassSerializer, used below, is marked as internal
     * serialization API.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any {
        // Kinds 0 to 28 have fixed results, and several repeat: 4, 5, 6, 17 and 18 all give a list
        // of ValueSerializer. Any other kind, including a negative one, falls through to the last
        // branch.
        return when (kind) {
            0 -> ListSerializer(EntrySerializer)
            1 -> ListSerializer(String.serializer())
            2 -> ListSerializer(ConversationState.serializer())
            3 -> ListSerializer(Section.serializer())
            4 -> ListSerializer(ValueSerializer)
            5 -> ListSerializer(ValueSerializer)
            6 -> ListSerializer(ValueSerializer)
            7 -> ListSerializer(String.serializer())
            8 -> ListSerializer(Schedule2TeamRaw.serializer())
            9 -> ListSerializer(Event.serializer())
            10 -> ListSerializer(Event.serializer())
            11 -> ListSerializer(String.serializer())
            12 -> MapSerializer(String.serializer(), ListSerializer(StockChartDataPoint.serializer()))
            13 -> ListSerializer(Row.serializer())
            14 -> ListSerializer(String.serializer())
            15 -> ListSerializer(CellSerializer)
            16 -> ListSerializer(String.serializer())
            17 -> ListSerializer(ValueSerializer)
            18 -> ListSerializer(ValueSerializer)
            19 -> ListSerializer(String.serializer())
            20 -> PolymorphicSerializer(Attachment::class)
            21 -> PolymorphicSerializer(Content::class)
            22 -> PolymorphicSerializer(Content::class)
            // Kinds 23 and 24 return Unit, so casting their result to any other type fails.
            23 -> Unit
            24 -> Unit
            // Builds a lookup from each CharDirectionality value to its entry; if two entries
            // share a value, the later one wins.
            25 -> CharDirectionality.entries.associateBy { it.value }
            // The subclass array and the serializer array must stay in the same order, because the
            // serializer pairs them by index.
            26 -> SealedClassSerializer(
                "ai.x.grok.tasks.GrokTaskRecurrence",
                GrokTaskRecurrence::class,
                arrayOf(
                    DailyRecurrence::class,
                    MonthlyRecurrence::class,
                    OneTimeRecurrence::class,
                    WeeklyRecurrence::class,
                    YearlyRecurrence::class
                ),
                arrayOf(
                    DailyRecurrence.serializer(),
                    MonthlyRecurrence.serializer(),
                    OneTimeRecurrence.serializer(),
                    WeeklyRecurrence.serializer(),
                    YearlyRecurrence.serializer()
                )
            )
            27 -> Color(0x4DFFEB3B)
            // Kind 28 gives an age gate with only OVER_AGE; every unmatched kind also adds
            // UNDER_AGE.
            28 -> AgeGate(arrayOf(AgeVerificationStatus.OVER_AGE))
            else -> AgeGate(arrayOf(AgeVerificationStatus.OVER_AGE, AgeVerificationStatus.UNDER_AGE))
        }
    }
}
