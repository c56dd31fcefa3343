package jobs

import app.i18n.platform.I18nHelper

/** What a card of the home screen's offer section starts: posting a service or creating a job; [label] is its text. */
enum class JobType(private val key: String) {
    PostService("common.label.post_service"),
    CreateJob("common.label.create_job_ads_here");

    val label: String get() = I18nHelper.translate(key)
}
