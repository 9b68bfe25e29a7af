// Stands in for the messaging SDK's team presence drawing (not served): draws the presence dot.
package io.intercom.android.sdk.m5.helpcenter.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.graphics.UserInfo

object TeamPresenceComponentKt {
    /**
     * Draws an active member's dot in [color] (a packed Compose colour) at the bottom end corner.
     */
    @JvmStatic
    fun e(user: UserInfo, color: Long, drawing: Any?): Any {
        val scope = drawing as DrawScope
        if (user.isActive) {
            val r = user.indicatorRadius
            scope.drawCircle(Color(color.toULong()), r, Offset(scope.size.width - r, scope.size.height - r))
        }
        return Unit
    }
}
