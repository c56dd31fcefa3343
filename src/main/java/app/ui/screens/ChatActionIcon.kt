package app.ui.screens

import ai.ixrerio.common.enums.ChatActionType
import compute.block
import compute.end
import graphics.ColorValues
import material.IconComponents
import outlines.ComposeOutlines
import restart.RestartLambda
import runtime.ComposerImpl
import ui.Modifier
import ui.ModifierCompanion
import vector.ImageVector

// The icon of a chat room's action (moved out of ComposeScreens.kt, whose other parts are still out of the build).

/**
 * Several action types share a drawable: finalize job details with propose service order,
 * complete job with complete service order, and cancel job with cancel service order. Every
 * other type gets the fallback icon.
 */
fun ChatActionIcon(modifier: Modifier, type: ChatActionType, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-1742612883)
    // Each parameter owns a three-bit slot of changed starting at bit 1, and bit 0 forces a
    // run. In a slot, 2 means unchanged, 4 means changed and 6 means static. OR-ing 6 pins the
    // modifier slot to static so it is never compared; only type (bits 4-6, 32 or 16) can
    // differ.
    val dirty = changed or 6
    val usedModifier: Modifier
    // Mask 0x13 reads bit 0 and the low bit of slots 0 and 1. The value 18 means neither
    // changed and no run is forced, so the previous output is kept.
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(type)) 32 else 16) else dirty) and 0x13) == 18 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
        usedModifier = modifier
    } else {
        usedModifier = ModifierCompanion.instance
        val icon: ImageVector
        when (type) {
            ChatActionType.FINALIZE_JOB_DETAILS -> {
                // Each branch has its own replace-group key, so switching type swaps the whole
                // group instead of reusing slots meant for another icon.
                composer.startReplaceGroup(324659093)
                icon = ComposeOutlines.painterInGroup(composer, 2064753010, 2131165283, composer, false)
                composer.end(false)
            }

            ChatActionType.START_JOB -> {
                composer.startReplaceGroup(324661648)
                icon = ComposeOutlines.painterInGroup(composer, 671212296, 2131165287, composer, false)
                composer.end(false)
            }

            ChatActionType.COMPLETE_JOB -> {
                composer.startReplaceGroup(324664145)
                icon = ComposeOutlines.painterInGroup(composer, 2011872462, 2131165286, composer, false)
                composer.end(false)
            }

            ChatActionType.CANCEL_JOB -> {
                composer.startReplaceGroup(324666607)
                icon = ComposeOutlines.painterInGroup(composer, -1448982900, 2131165285, composer, false)
                composer.end(false)
            }

            ChatActionType.PROPOSE_SERVICE_ORDER -> {
                composer.startReplaceGroup(324669397)
                icon = ComposeOutlines.painterInGroup(composer, 2064753010, 2131165283, composer, false)
                composer.end(false)
            }

            ChatActionType.COMPLETE_SERVICE_ORDER -> {
                composer.startReplaceGroup(324672369)
                icon = ComposeOutlines.painterInGroup(composer, 2011872462, 2131165286, composer, false)
                composer.end(false)
            }

            ChatActionType.CANCEL_SERVICE_ORDER -> {
                composer.startReplaceGroup(324675151)
                icon = ComposeOutlines.painterInGroup(composer, -1448982900, 2131165285, composer, false)
                composer.end(false)
            }

            else -> {
                composer.startReplaceGroup(324676910)
                icon = ComposeOutlines.painterInGroup(composer, 398324520, 2131165284, composer, false)
                composer.end(false)
            }
        }
        IconComponents.icon(
            icon,
            null,
            androidx.compose.foundation.layout.a_2.c(
                androidx.compose.foundation.layout.a_2.i(usedModifier, 6f),
                1.0f,
                false,
            ).then(usedModifier),
            ColorValues.white,
            composer,
            3120,
            0,
        )
    }
    // endRestartGroup returns null when nothing in this scope can be invalidated. Otherwise
    // the block captures the arguments so this function can be re-run alone.
    composer.endRestartGroup()?.block = RestartLambda(usedModifier, changed, 14, type)
}
