/*
 * Adapts a controller to a one-argument callback. The constructor chosen fixes the mode: (Boolean,
 * f_2) gives mode 0 and (f_2, Boolean) gives mode 1.
 */
package app.video

import app.lifecycle.flows.i_2
import kotlin.jvm.functions.Function1
import y2.f_2

public class LifecycleResumeObserver : Function1<Any?, Any?> {
    val enabled: Boolean
    val mode: Int
    val controller: f_2

    constructor(enabled: Boolean, controller: f_2) {
        this.mode = 0
        this.controller = controller
        this.enabled = enabled
    }

    constructor(controller: f_2, enabled: Boolean) {
        this.mode = 1
        this.controller = controller
        this.enabled = enabled
    }

    override operator fun invoke(p1: Any?): Any? {
        p1 as i_2
        return when (mode) {
            0 -> {
                // In mode 0, b(false) is called only when enabled. Mode 1 always passes enabled
                // straight to b.
                if (enabled) {
                    controller.b(false)
                }
                LifecyclePauseResult(0)
            }
            else -> {
                controller.b(enabled)
                LifecyclePauseResult(1)
            }
        }
    }
}
