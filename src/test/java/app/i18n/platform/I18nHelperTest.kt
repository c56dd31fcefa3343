package app.i18n.platform

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A registered key translates to its English text, to its Indonesian one in an Indonesian locale, and a plural text takes its count's form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class I18nHelperTest {
    @Test
    fun translatesKeyInEnglishAndIndonesian() {
        I18nHelper.setLocale("en", "", "", "")
        assertEquals("Accept", I18nHelper.translate("common.button.accept", arrayOf(), null))
        try {
            I18nHelper.setLocale("id", "", "", "")
            assertEquals("Terima", I18nHelper.translate("common.button.accept", arrayOf(), null))
            assertEquals("Keluar", I18nHelper.translate("common.menu.label.logout", arrayOf(), null))
        } finally {
            I18nHelper.setLocale("en", "", "", "")
        }
    }

    @Test
    fun pluralTextTakesTheFormOfTheCount() {
        I18nHelper.setLocale("en", "", "", "")
        assertEquals("1 chat", I18nHelper.translate("common.label.chats_size", arrayOf(1), null))
        assertEquals("5 chats", I18nHelper.translate("common.label.chats_size", arrayOf(5), null))
    }
}
