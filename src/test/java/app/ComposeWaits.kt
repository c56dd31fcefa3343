package app

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onLast
import androidx.compose.ui.semantics.SemanticsProperties
import app.i18n.platform.I18nHelper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.printToString
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Compose sends the notifications of state written outside a composition (e.g. by Coil's image painters) from
 * AndroidUiDispatcher.Main, which stops for good once Robolectric's reset between tests drops the message it had
 * posted; such state then never reaches the screen and Compose never gets idle. This sends them from the main looper
 * too: registered once per Robolectric sandbox, at its first wait.
 */
private val applyNotifications by lazy {
    Snapshot.registerGlobalWriteObserver { Handler(Looper.getMainLooper()).post { Snapshot.sendApplyNotifications() } }
}

/**
 * Waits up to 30 s for [done], letting Compose settle and the main thread's clock run (for the app's delays on the
 * main dispatcher) between tries.
 */
fun ComposeTestRule.until(done: () -> Boolean) {
    applyNotifications
    repeat(120) {
        waitForIdle()
        if (done()) return
        Thread.sleep(250)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    }
    throw AssertionError("not reached in 30 s; the screen:\n" + runCatching { onAllNodes(isRoot()).printToString(Int.MAX_VALUE) }.getOrElse { it.toString() })
}

/** Taps the home graph's bottom-bar item labelled by the message [key] (the home tabs share some labels: not those). */
fun ComposeTestRule.bottomBar(key: String) {
    until { onAllNodes(hasText(I18nHelper.translate(key)) and hasClickAction() and !isSelectable()).fetchSemanticsNodes().isNotEmpty() }
    onNode(hasText(I18nHelper.translate(key)) and hasClickAction() and !isSelectable()).performClick()
}

/**
 * Taps [choice] until [chosen] shows, then [next], until [done]: a tap lost while the screen still settles (a bar
 * going as a screen opens moves its content) is tried again.
 */
fun ComposeTestRule.chooseAndGoOn(choice: SemanticsMatcher, chosen: SemanticsMatcher, next: String, done: () -> Boolean) = until {
    done() || run {
        // A node may go between its lookup and the click while the screen loads again: the next round looks again.
        runCatching {
            if (onAllNodes(chosen).fetchSemanticsNodes().isEmpty()) onAllNodes(choice)[0].performClick()
            else onAllNodes(hasText(next))[0].performClick()
        }
        false
    }
}

/** The profile form's field that shows [key]'s text (its placeholder while empty, or its value), and can be tapped. */
fun ComposeTestRule.profileField(key: String) = onNode(hasText(I18nHelper.translate(key)) and hasClickAction())

/** Taps the option [name] in the dialog that is open. */
fun ComposeTestRule.pickInDialog(name: String) = onNode(hasText(name) and hasClickAction() and hasAnyAncestor(isDialog())).performClick()

/** The profile form's first step: the full name, the town and the category picked in their dialogs. */
fun ComposeTestRule.fillProfile(fullName: String, town: String, category: String) {
    profileField("common.label.placeholder.full_name").performTextInput(fullName)
    profileField("common.placeholder.town").performScrollTo().performClick()
    until { onAllNodes(hasText(town) and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
    pickInDialog(town)
    // the category dialog stays open for more; a second tap on its field closes it
    profileField("common.placeholder.categories").performScrollTo().performClick()
    until { onAllNodes(hasText(category) and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
    pickInDialog(category)
    profileField("common.placeholder.categories").performClick()
    until { onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
}

/** The profile form's Continue. */
fun ComposeTestRule.profileContinue() = onNode(hasText(I18nHelper.translate("common.button.continue")) and hasClickAction())

/** Taps the screen header's icon (back or close): the last control without a text, as the top bar comes last. */
fun ComposeTestRule.headerIcon() =
    onAllNodes(hasClickAction() and SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config }).onLast().performClick()
