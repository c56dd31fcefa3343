package app

import app.i18n.platform.I18nHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A plural text (the chat list's room count) takes the right form for 1 and for 5. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class libJobsTest {
    @Test
    fun pluralTextTakesTheFormOfTheCount() {
        I18nHelper.setLocale("en", "", "", "")
        assertEquals("1 chat", I18nHelper.translate("common.label.chats_size", arrayOf(1), null))
        assertEquals("5 chats", I18nHelper.translate("common.label.chats_size", arrayOf(5), null))
    }
}
