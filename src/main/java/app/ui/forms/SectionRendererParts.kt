package app.ui.forms

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.category.CategoryItem
import app.i18n.platform.I18nHelper
import app.ui.compose.ComposableIcons
import app.util3.AppHelpers
import chipstyle.ChipStyle
import java.util.Locale

/** A translated text with its arguments, as the form sections call it. */
internal fun I18nHelper.getString(key: String, arguments: Array<out Any?>, locale: Locale?): String =
    translate(key, arguments, locale)

/** The icons of SectionRenderer's address section: the location icon before its title, the field's end icon. */
internal object SectionComposables {
    @JvmField val coverageHeaderContent = ComposableIcons.sectionIcon
    @JvmField val addressFieldContent = ComposableIcons.addressIcon
}

/**
 * The candidate card's categories as chips of [style]: AppHelpers.renderCategoryRow, [rows] rows high (mask bit 2: two),
 * lowered as the card calls it.
 */
@Suppress("UNCHECKED_CAST")
internal fun AppHelpers.chipGroup(
    modifier: Modifier, style: ChipStyle, rows: Int?, categories: List<CategoryResponse>, composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        renderCategoryRow(modifier, style, if (defaults and 4 != 0) 2 else rows, categories.map { CategoryItem(it.id, it.name) })
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
