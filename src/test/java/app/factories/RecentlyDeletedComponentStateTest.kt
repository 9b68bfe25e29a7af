package app.factories

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The recently deleted screen's saved state restores its stateless cases through their own lazy serializers. */
class RecentlyDeletedComponentStateTest {
    @Suppress("UNCHECKED_CAST")
    private val json = Json {
        serializersModule = SerializersModule {
            polymorphic(RecentlyDeletedState::class) {
                subclass(RecentlyDeletedEmpty::class, RecentlyDeletedEmpty.INSTANCE.serializer() as KSerializer<RecentlyDeletedEmpty>)
                subclass(RecentlyDeletedErrorState::class, RecentlyDeletedErrorState.INSTANCE.serializer() as KSerializer<RecentlyDeletedErrorState>)
            }
            polymorphic(MenuSheetState::class) {
                subclass(MenuSheetHidden::class, MenuSheetHidden.INSTANCE.serializer() as KSerializer<MenuSheetHidden>)
            }
            polymorphic(DeleteConfirmationDialogState::class) {
                subclass(DialogHidden::class, DialogHidden.INSTANCE.serializer() as KSerializer<DialogHidden>)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun savedStateRestoresTheErrorCase() {
        val serializer = ViewStateSerializerHolder().serializer() as KSerializer<RecentlyDeletedComponentState>
        val saved = json.encodeToString(serializer, RecentlyDeletedComponentState(recentlyDeletedState = RecentlyDeletedErrorState.INSTANCE))
        val restored = json.decodeFromString(serializer, saved)
        assertSame(RecentlyDeletedErrorState.INSTANCE, restored.recentlyDeletedState)
        assertEquals(RecentlyDeletedComponentState(recentlyDeletedState = RecentlyDeletedErrorState.INSTANCE), restored)
        assertEquals(RecentlyDeletedEmpty.INSTANCE, json.decodeFromString(serializer, json.encodeToString(serializer, RecentlyDeletedComponentState())).recentlyDeletedState)
    }
}
