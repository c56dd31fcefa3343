package app.home.state

import app.i18n.platform.I18nHelper

/** The two kinds of listing the home screen and the user's lists switch between: jobs and services; [label] is its text. */
enum class CategoryType(private val key: String) {
    JOBS("common.label.jobs"),
    SERVICES("common.label.services");

    val label: String get() = I18nHelper.translate(key)
}
