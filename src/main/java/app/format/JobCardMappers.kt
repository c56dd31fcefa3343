/*
 * Maps a job from the server into its card state, looking up the category name and image in the
 * given category list and formatting the start, time range, salary and gender label through
 * UiMappers and I18nHelper.
 */
package app.format

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.api.models.consumer.job.BasicJobResponse
import ai.ixrerio.common.enums.GenderPreference
import app.i18n.platform.I18nHelper
import categories.CategoryItem
import joblist.JobPostListItemState

/** A job card of the lists and the home screen: image, category, start, place, salary, gender wanted. */
fun BasicJobResponse.toJobCardItem(categories: List<CategoryResponse>): JobPostListItemState {
    // May be null, in which case the card keeps categoryId but shows an empty category name.
    val category = UiMappers.findSelectedCategory(categoryId, categories)
    // date is derived from the constraint type and start time alone, while time is formatted from
    // the whole job.
    return JobPostListItemState(
        id = id,
        imageUrl = UiMappers.resolveJobImageUrl(this, categories),
        title = title,
        category = CategoryItem(categoryId, category?.name.orEmpty()),
        date = UiMappers.formatStartTime(timeConstraintType, startDatetime),
        time = UiMappers.formatTimeConstraint(this),
        location = area,
        salary = UiMappers.formatSalary(salary, salaryType),
        genderPreference = when (preferredGender) {
            // Only MALE and FEMALE get a translated label; any other preference leaves
            // genderPreference null.
            GenderPreference.MALE -> I18nHelper.translate("common.label.male")
            GenderPreference.FEMALE -> I18nHelper.translate("common.label.female")
            else -> null
        },
    )
}
