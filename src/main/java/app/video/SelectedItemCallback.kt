/*
 * Looks up an entry with Xf.g_2.B1 from d.b.f() and the current items list. If it finds one, the
 * callback held in callbackState gets its conversationState.
 */
package app.video

import model.MediaPostQuery
import Y3.d
import z4.i0_2
import z4.*

public suspend fun Y3.b_2.onSelectedItem(
    items: i0_2,
    callbackState: i0_2
) {
    val itemList = items.getValue() as List<Any?>
    val itemId = Xf.g_2.B1(
        d.b.f(),
        itemList
    )
    // A non-null result of another type throws here, while null ends the call with no callback.
    val selectedItem = itemId as MediaPostQuery?
    if (selectedItem == null) return
    val itemProvider = selectedItem.conversationState
    val callback = callbackState.getValue() as Function1<Any?, Unit>
    callback.invoke(itemProvider)
}
