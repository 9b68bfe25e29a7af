// Stands in for Glance's TranslationContext (internal to glance-appwidget) under a renamed name: the session that numbers a RemoteViews tree's views.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package P6

typealias d1_2 = androidx.glance.appwidget.TranslationContext
