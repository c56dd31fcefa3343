package app.format

import ai.ixrerio.common.api.models.common.job.MonetaryResponse
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.api.models.consumer.job.BasicJobResponse
import ai.ixrerio.common.api.models.consumer.job.FullJobResponse
import ai.ixrerio.common.api.models.consumer.service.BasicServiceResponse
import ai.ixrerio.common.api.models.consumer.town.TownResponse
import ai.ixrerio.common.api.models.consumer.user.BasicUserResponse
import ai.ixrerio.common.api.models.consumer.user.UserDataResponse
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import app.i18n.platform.I18nHelper
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.services.ServicesListItem
import compute.block
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Maps server responses to the texts and items the screens show; its members are static (NoopSettings extends it). */
abstract class UiMappers {
    companion object {
        private val UTC = TimeZone.getTimeZone("UTC")

        /**
         * A chat text message: AbstractTypedDecoder.ChatMessageItem, at the room's end when
         * [isSelected] (the user's own).
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun ChatMessageBubble(modifier: androidx.compose.ui.Modifier?, message: app.chat.data.Text, isSelected: Boolean) =
            app.jobpost.ui.AbstractTypedDecoder.ChatMessageItem(modifier ?: androidx.compose.ui.Modifier,
                model.MessageItem(if (isSelected) model.MessagePlacement.End else model.MessagePlacement.Start, message),
                null, null, androidx.compose.runtime.currentComposer, 0)

        /** A profile's header: [content] in a full-width column (the restart of ComposeSwitchAdapter's kinds but 0). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ProfileHeader(modifier: androidx.compose.ui.Modifier, content: composable.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.foundation.layout.Column(modifier.fillMaxWidth(), content = composable.scoped(content))
            }
            (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        }

        /**
         * The profile flow's continue bar: its main button with [label], enabled as [state] says, a tap calling [onClick];
         * ComposeRestartAction's kind 5 restarts it.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ContinueButtonBar(
            modifier: androidx.compose.ui.Modifier,
            state: app.profile3.ProfileCreationModelState,
            label: String,
            onClick: Function0<*>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1207312906)
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.material3.Button(
                    { onClick() },
                    modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 8.dp),
                    enabled = state.isContinueButtonEnabled,
                ) { androidx.compose.material3.Text(label) }
            }
            (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            composer.endRestartGroup()?.block = app.ui.compose.ComposeRestartAction(modifier, state, label, onClick, changed, 5)
        }

        /** The name of the town with [townId] in [towns] (TownResponse items), or "" if none. */
        @JvmStatic
        fun findTownName(townId: Int?, towns: List<*>): String =
            towns.filterIsInstance<TownResponse>().firstOrNull { it.id == townId }?.name.orEmpty()

        /** The categories of [categories] whose ids are in [ids], in the order of [categories]. */
        @JvmStatic
        fun selectedCategories(categories: List<CategoryResponse>, ids: List<Int>?): List<CategoryResponse> =
            categories.filter { ids.orEmpty().contains(it.id) }

        @JvmStatic
        fun findSelectedCategory(categoryId: Int, categories: List<CategoryResponse>): CategoryResponse? =
            categories.firstOrNull { it.id == categoryId }

        /** Display name, else full name, else "". */
        @JvmStatic
        fun getUserDisplayName(user: BasicUserResponse): String = user.displayName ?: user.fullName.orEmpty()

        @JvmStatic
        fun getUserDisplayName(user: UserDataResponse): String = user.displayName ?: user.fullName.orEmpty()

        /** "Rp75.000" style text for an amount; null for no amount. */
        @JvmStatic
        fun formatPrice(price: MonetaryResponse?): String? {
            if (price == null) return null
            val format = NumberFormat.getNumberInstance(Locale("in", "ID"))
            format.maximumFractionDigits = 0
            val symbol = if (price.currency == "IDR") "Rp" else price.currency + " "
            return symbol + format.format(price.amount)
        }

        /** The salary, or the salary type's label when the salary is negotiable or missing. */
        @JvmStatic
        fun formatSalary(salary: MonetaryResponse?, salaryType: SalaryType): String =
            if (salaryType == SalaryType.NEGOTIABLE || salary == null) {
                I18nHelper.translate("common.label.negotiable")
            } else {
                formatPrice(salary).orEmpty()
            }

        /**
         * The start date and time of a dated job, else the time constraint's label. A job's start is
         * the typed date and time sent as UTC, so it is read back in UTC.
         */
        @JvmStatic
        fun formatStartTime(type: TimeConstraintType, startDatetime: Long?): String =
            if (type == TimeConstraintType.DATE && startDatetime != null) {
                SimpleDateFormat("d MMM yyyy, HH:mm", Locale.getDefault()).apply { timeZone = UTC }.format(Date(startDatetime))
            } else {
                timeConstraintLabel(type)
            }

        /** The job's duration in hours, empty when it has none (its start already names the time constraint). */
        @JvmStatic
        fun formatTimeConstraint(job: BasicJobResponse): String = formatDuration(job.estimatedDuration).orEmpty()

        /** "HH:mm - HH:mm" for a dated job with a duration, else its start time text; an undated job's duration in hours. */
        @JvmStatic
        fun formatTimeRange(type: TimeConstraintType, startDatetime: Long?, estimatedDuration: Long?): String {
            if (type != TimeConstraintType.DATE || startDatetime == null) return formatDuration(estimatedDuration) ?: timeConstraintLabel(type)
            val format = SimpleDateFormat("HH:mm", Locale.getDefault()).apply { timeZone = UTC }
            val start = format.format(Date(startDatetime))
            return if (estimatedDuration == null) start else start + " - " + format.format(Date(startDatetime + estimatedDuration))
        }

        /** The job's own image, else its category's image. */
        @JvmStatic
        fun resolveJobImageUrl(job: BasicJobResponse, categories: List<CategoryResponse>): String? =
            job.imageUrl ?: findSelectedCategory(job.categoryId, categories)?.image?.imageUrl

        /** The job's images, or its category's image when it has none. */
        @JvmStatic
        fun resolveJobImageUrls(job: FullJobResponse, categories: List<CategoryResponse>): List<String> =
            job.imageList.map { it.imageUrl }.ifEmpty {
                listOfNotNull(findSelectedCategory(job.categoryId, categories)?.image?.imageUrl)
            }

        /** A service card of the lists and the home screen, with its poster. */
        @JvmStatic
        fun toServiceUi(service: BasicServiceResponse, user: BasicUserResponse): ServicesListItem =
            service.toServiceCardItem(user)

        /** A job card of the lists and the home screen, with its category. */
        @JvmStatic
        fun toJobUi(job: BasicJobResponse, categories: List<CategoryResponse>) = job.toJobCardItem(categories)

        private fun timeConstraintLabel(type: TimeConstraintType): String = when (type) {
            TimeConstraintType.DATE -> I18nHelper.translate("common.label.enum.date")
            TimeConstraintType.ASAP -> I18nHelper.translate("common.label.enum.asap")
            TimeConstraintType.FLEXIBLE -> I18nHelper.translate("common.label.enum.flexible")
        }

        private fun formatDuration(millis: Long?): String? {
            if (millis == null || millis <= 0) return null
            val hours = millis / 3_600_000.0
            val text = if (hours % 1.0 == 0.0) hours.toLong().toString() else String.format(Locale.US, "%.1f", hours)
            return "$text h"
        }
    }
}

/** A service card: its image, prices, completed orders and its poster's name, picture and status. */
fun BasicServiceResponse.toServiceCardItem(user: BasicUserResponse): ServicesListItem =
    ServicesListItem(
        id = id,
        imageUrl = firstImageUrl,
        title = title,
        minPrice = UiMappers.formatPrice(minPrice).orEmpty(),
        maxPrice = UiMappers.formatPrice(maxPrice),
        ordersCompleted = completedServiceOrderCount,
        description = description,
        posterProfileImage = user.profileImageUrl,
        posterTitle = UiMappers.getUserDisplayName(user),
        posterVerificationStatus = user.verificationStatus,
    )
