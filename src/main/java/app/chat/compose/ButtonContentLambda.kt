/*
 * Renders small composable pieces chosen by id. Ids 0 and 1 draw a Spacer for a LazyItemScope
 * item, and id 2 and every other id draw a translated Label inside a BubbleScope. Each call takes
 * the receiver, a ComposerHandle and an integer flag value, and returns Unit. The companion holds
 * one shared instance per id.
 */
package app.chat.compose

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.i18n.platform.I18nHelper
import modifiers.BaseModifier
import runtime.ComposerHandle
import typography.Label
import widgets.BubbleScope
import widgets.Spacer
import compute.isSkipping
import compute.skipGroup

class ButtonContentLambda(@JvmField val id: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val modifier = BaseModifier.INSTANCE
        // The id fixed at construction picks the branch. Any id other than 0, 1 or 2 falls into
        // the else branch and shows the confirm text.
        when (id) {
            0 -> {
                val item = obj as LazyItemScope
                val composer = obj2 as ComposerHandle
                val i = (obj3 as Number).toInt()
                // When the flags masked with 0x11 equal 16 and the composer can skip, the group is
                // skipped and nothing is drawn. Flags 16 therefore skip when skipping is allowed,
                // while flags 0 or 17 always render.
                if ((i and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    Spacer.render(composer, d_2.q(modifier, 16))
                }
                return Unit
            }
            1 -> {
                val item = obj as LazyItemScope
                val composer = obj2 as ComposerHandle
                val i = (obj3 as Number).toInt()
                if ((i and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    Spacer.render(composer, d_2.q(modifier, 16))
                }
                return Unit
            }
            2 -> {
                val scope = obj as BubbleScope
                val composer = obj2 as ComposerHandle
                val i = (obj3 as Number).toInt()
                if ((i and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val source = I18nHelper.platformKeys
                    // The translation key is resolved with an empty argument array. The resulting
                    // string is the label text, and the composer is passed near the end of the
                    // call.
                    Label.render(I18nHelper.translate("common.chat.message.finalize_details_form.confirmation_button", arrayOf<Any>(), null), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            else -> {
                val scope = obj as BubbleScope
                val composer = obj2 as ComposerHandle
                val i = (obj3 as Number).toInt()
                if ((i and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val source = I18nHelper.platformKeys
                    // This branch matches the id 2 branch except for the translation key.
                    Label.render(I18nHelper.translate("common.chat.message.confirm", arrayOf<Any>(), null), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val ITEM_FIRST = ButtonContentLambda(0)

        @JvmField
        val ITEM_SECOND = ButtonContentLambda(1)

        @JvmField
        val CONFIRM_BUTTON = ButtonContentLambda(2)

        @JvmField
        val PRIMARY_BUTTON = ButtonContentLambda(3)
    }
}
