// Stands in for the renamed member of Glance's TranslationContext (internal) that qb.CommonUtils reads: its view-id counter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package qb

import androidx.glance.appwidget.TranslationContext
import java.util.concurrent.atomic.AtomicInteger

/** TranslationContext.lastViewId: the counter the session numbers its views from. */
val TranslationContext.g: AtomicInteger get() = lastViewId
