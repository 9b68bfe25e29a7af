package app.widget.update

import ai.x.grok.widget.GrokAppWidgetReceiver

/**
 * The widget receiver whose class has the given name, made with its no-argument constructor, or
 * null when no such receiver class exists.
 */
internal fun findReceiver(className: String): GrokAppWidgetReceiver? =
    try {
        Class.forName(className).getDeclaredConstructor().newInstance() as? GrokAppWidgetReceiver
    } catch (e: ReflectiveOperationException) {
        null
    }
