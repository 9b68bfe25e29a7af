// Stands in for compose-richtext's RichTextStyle and RichTextThemeConfiguration under renamed names (the defaults of its composition locals).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.draw

/** RichTextStyle: its Default is LocalRichTextStyle's default. */
typealias DrawDefaults = com.halilibo.richtext.ui.RichTextStyle

/** RichTextThemeConfiguration (internal to the library): a new one is LocalRichTextThemeConfiguration's default. */
internal typealias DrawState = com.halilibo.richtext.ui.RichTextThemeConfiguration
