// Cases 6, 15, 18 and 24 of StateLambda (app/compose/wrappers/StateLambda.kt), moved out unchanged; see the README for
// why they stay out of the build.
package app.compose.wrappers

import Ab.a_2
import D8.a0_2
import Db.r_2
import androidx.lifecycle.Lifecycle
import app.ui.compose.ConstantProvider
import chat.ChatState
import chat.ChatTab
import mapview.MapHostView

/**
 * Casts s to the type each case expects, so a wrong or null s throws. The result is Unit except in
 * case 15.
 */
internal fun StateLambda.movedCases(s: Any?): Any? {
        when(caseIndex) {
            6 -> {
                s as a_2
                return Unit
            }
            15 -> {
                s as ChatState
                // Returns a new state from copy with only selectedChatTab changed, and s itself is
                // left as it was.
                return s.copy(selectedChatTab = ChatTab.ChatJobs)
            }
            18 -> {
                s as MapHostView
                val container = s
                val existing = container.getTag() as a0_2
                // The container's tag must hold an a0_2: its a is unregistered from the context.
                container.getContext().unregisterComponentCallbacks(existing.a)
                val lifecycle = existing.b
                // Lifecycle.State compares in declaration order, so only CREATED, STARTED and
                // RESUMED lead to DESTROYED being passed on.
                if ((lifecycle.x as Lifecycle.State) > Lifecycle.State.INITIALIZED) {
                    lifecycle.c(Lifecycle.State.DESTROYED)
                }
                // Clearing the tag means a second run of this case fails at the cast above.
                container.setTag(null)
                return Unit
            }
            24 -> {
                s as a_2
                // Registers five names, each with an r_2 around a ConstantProvider, with arguments
                // 3 to 7 in this order.
                a_2.b(s, "JsonPrimitive", r_2(ConstantProvider(3)))
                a_2.b(s, "JsonNull", r_2(ConstantProvider(4)))
                a_2.b(s, "JsonLiteral", r_2(ConstantProvider(5)))
                a_2.b(s, "JsonObject", r_2(ConstantProvider(6)))
                a_2.b(s, "JsonArray", r_2(ConstantProvider(7)))
                return Unit
            }
        }
        // Case indexes not listed above return Unit without touching s.
        return Unit
}
