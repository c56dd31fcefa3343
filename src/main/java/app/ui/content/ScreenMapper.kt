/*
 * Packs up to four untyped arguments and a flag into one function object. Its invoke casts the
 * argument and the stored fields according to the flag, then either fills a lazy list or returns
 * an updated copy of a screen state. Flags 0 and 3 add items to a LazyListScope and return Unit.
 * Flags 1, 2 and 4 rebuild job details, profile details and chat room state, and any other flag
 * updates a CategoryItem. Each branch reads the fields in its own roles, so the constructor
 * arguments must match the flag, or a cast throws ClassCastException.
 */
package app.ui.content

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.api.models.consumer.job.FullJobResponse
import ai.ixrerio.common.api.models.consumer.service.FullServiceResponse
import ai.ixrerio.common.api.models.consumer.user.BasicUserResponse
import ai.ixrerio.common.api.models.consumer.user.ProfileResponse
import ai.ixrerio.common.api.models.consumer.user.UserDataResponse
import ai.ixrerio.common.enums.JobAction
import android.icu.text.DateTimePatternGenerator
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.applicants.JobDetailsState
import app.applicants.JobPoster
import app.category.ui2.CategoryItem
import app.collections.stableListOf
import app.collections.toStableList
import app.common.CommonUtils
import app.common.ImageSize
import app.home.state.CategoryType
import app.format.UiMappers
import app.jobs.toJobSummary
import app.main.ErrorSource
import app.profile4.OnlineStatus
import app.profile4.ProfileDetailsState
import app.profile4.ProfileStats
import app.chat.session.DateStyle
import app.state.RowState
import app.time.formatDate
import app.ui.components.ListGap
import app.ui5.ChatRoomState
import java.util.Locale

/**
 * Implementing Function1 lets an instance be passed where a one-argument lambda is expected. The
 * result is Any? because each branch returns a different type.
 */
class ScreenMapper : Function1<Any?, Any?> {
    /**
     * Picks the branch in invoke. It is set once at construction and never changes.
     */
    val flag: Int
    /**
     * type, extra, extra2 and extra3 have no fixed meaning. Their roles and runtime types depend
     * on flag, as noted at each branch.
     */
    val type: Any?
    val extra: Any?
    val extra2: Any?
    val extra3: Any?

    constructor(type: Any?, extra: Any?, extra2: Any?, extra3: Any?, flag: Int) {
        this.flag = flag
        this.type = type
        this.extra = extra
        this.extra2 = extra2
        this.extra3 = extra3
    }

    /**
     * Sets the same fields as the first constructor but requires type to be a List. Note that
     * extra comes first in this argument order.
     */
    constructor(extra: Any?, type: List<*>, extra2: Any?, extra3: Any?, flag: Int) {
        this.flag = flag
        this.extra = extra
        this.type = type
        this.extra2 = extra2
        this.extra3 = extra3
    }

    /**
     * Fixes flag to 3. type holds the rows, extra2 a second list, extra3 the row state and extra a
     * function, and all of them go on to ErrorSource.
     */
    constructor(type: List<*>, extra2: List<*>, extra3: RowState, extra: Function1<*, *>) {
        this.flag = 3
        this.type = type
        this.extra2 = extra2
        this.extra3 = extra3
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to the type its flag expects, so passing the wrong state type
        // throws ClassCastException.
        return when (flag) {
            0 -> {
                val scope = p1 as LazyListScope
                // A gap item sits on each side of the tiles, so n categories add n + 2 items; for
                // example, 3 categories give 5.
                scope.item { ListGap(Modifier.q(16.dp)) }
                val categories = type as List<CategoryResponse>
                // One CategoryTileItem serves every index. Here type is the category list, extra
                // the click callback, extra2 the icon type and extra3 the selected category or
                // null.
                val tile = CategoryTileItem(
                    categories,
                    extra as (CategoryResponse) -> Unit,
                    extra2 as CategoryType,
                    extra3 as CategoryResponse?
                )
                scope.items(categories.size) { index -> with(tile) { invoke(index) } }
                scope.item { ListGap(Modifier.q(16.dp)) }
                Unit
            }

            1 -> {
                // Roles here: extra is the job, type the category list, extra2 the poster and
                // extra3 the job action.
                val it = p1 as JobDetailsState
                val extra = extra as FullJobResponse
                val categories = type as List<CategoryResponse>
                val poster = extra2 as BasicUserResponse
                // Each image URL resolved from the job and the categories is rebuilt at
                // EXTRA_LARGE size. A poster with no full name gets an empty string.
                it.copy(
                    jobId = extra.id,
                    title = extra.title,
                    images = toStableList(
                        UiMappers.resolveJobImageUrls(extra, categories)
                            .map { CommonUtils.buildImageUrl(it, ImageSize.EXTRA_LARGE) }
                    ),
                    jobAction = extra3 as JobAction,
                    jobPoster = JobPoster(
                        poster.id,
                        poster.profileImageUrl,
                        poster.fullName.orEmpty(),
                        poster.rating,
                        poster.verificationStatus
                    ),
                    location = extra.area,
                    startTime = UiMappers.formatStartTime(extra.timeConstraintType, extra.startDatetime),
                    startDate = UiMappers.formatTimeRange(extra.timeConstraintType, extra.startDatetime, extra.estimatedDuration),
                    jobSalary = UiMappers.formatSalary(extra.salary, extra.salaryType),
                    description = extra.description,
                    category = UiMappers.findSelectedCategory(extra.categoryId, categories)
                )
            }

            2 -> {
                // Roles here: extra is the profile, type the town list for the hometown lookup,
                // extra2 the category list and extra3 the online status.
                val currentState = p1 as ProfileDetailsState
                with(currentState) {
                    val extra = extra as ProfileResponse
                    val createdAt = extra.createdAt
                    // The joined date uses the locale's best pattern for the long date skeleton.
                    // When createdAt is null, the stats show a dash instead.
                    val joinedDate = if (createdAt != null) {
                        val generator = DateTimePatternGenerator.getInstance(Locale.getDefault())
                        val datePatterns = hashMapOf(
                            DateStyle.FULL to generator.getBestPattern("EEEE, MMMM d, yyyy"),
                            DateStyle.SHORT to generator.getBestPattern("MM/dd/yy"),
                            DateStyle.LONG to generator.getBestPattern("MMMM d, yyyy")
                        )
                        // Time and date-time patterns are resolved too, but only the long date pattern is used
                        hashMapOf(
                            DateStyle.FULL to generator.getBestPattern("HH:mm:ss zzz"),
                            DateStyle.SHORT to generator.getBestPattern("HH:mm"),
                            DateStyle.LONG to generator.getBestPattern("HH:mm:ss")
                        )
                        hashMapOf(
                            DateStyle.FULL to generator.getBestPattern("EEEE, MMMM d, yyyy HH:mm:ss zzz"),
                            DateStyle.SHORT to generator.getBestPattern("MM/dd/yy HH:mm"),
                            DateStyle.LONG to generator.getBestPattern("MMMM d, yyyy HH:mm:ss")
                        )
                        // The !! holds because the LONG key was put into datePatterns just above.
                        formatDate(datePatterns[DateStyle.LONG]!!, createdAt.toLong())
                    } else {
                        "-"
                    }
                    // A null hometownId, description or name becomes an empty string, and a null
                    // categoryIdList gives an empty list. The three job lists are each mapped to
                    // summaries.
                    copy(
                        name = extra.fullName.orEmpty(),
                        profileImages = toStableList(extra.profileImageList),
                        onlineStatus = extra3 as OnlineStatus,
                        rating = extra.rating,
                        Hometown = extra.hometownId?.let {
                            UiMappers.findTownName(
                                it,
                                type as List<*>
                            )
                        }.orEmpty(),
                        about = extra.description.orEmpty(),
                        gender = extra.gender,
                        verificationStatus = extra.verificationStatus,
                        profileStats = ProfileStats(
                            joinedDate,
                            extra.completedJobsCountAsWorker,
                            extra.completedJobsCountAsBoss,
                            extra.completedServiceOrderCount,
                            extra.availableJobCount
                        ),
                        categories = extra.categoryIdList?.let { selectedCategories ->
                            toStableList(
                                UiMappers.selectedCategories(
                                    extra2 as List<CategoryResponse>,
                                    selectedCategories
                                )
                            )
                        } ?: stableListOf(),
                        completedAsWorker = toStableList(
                            extra.completedJobsAsWorker.map { response -> response.toJobSummary() }
                        ),
                        completedAsBoss = toStableList(
                            extra.completedJobsAsBoss.map { response -> response.toJobSummary() }
                        ),
                        availableJobs = toStableList(
                            extra.availableJobs.map { response -> response.toJobSummary() }
                        )
                    )
                }
            }

            3 -> {
                // type holds the rows and sets the item count. Every field is handed, together
                // with the constant 1, to ErrorSource as each item's content.
                val it = p1 as LazyListScope
                val rows = type as List<*>
                it.items(
                    count = rows.size,
                    itemContent = ErrorSource(
                        rows,
                        extra2 as List<*>,
                        extra3 as RowState,
                        extra as Function1<*, *>,
                        1
                    )
                )
                Unit
            }

            4 -> {
                // Roles here: extra is the service, extra2 its creator, type the category list and
                // extra3 the current user.
                val it = p1 as ChatRoomState
                with(it) {
                    val extra = extra as FullServiceResponse
                    val extra2 = extra2 as BasicUserResponse
                    // The price shows only the minimum when maxPrice is null, and a range
                    // otherwise; for example, min 10 and max 20 give the formatted 10, a dash,
                    // then the formatted 20. isItMine is true when the current user's id equals
                    // the creator id. Images are rebuilt at LARGE size.
                    copy(
                        serviceID = extra.id,
                        serviceImages = extra.imageList.map { CommonUtils.buildImageUrl(it.imageUrl, ImageSize.LARGE) },
                        serviceTitle = extra.title,
                        serviceDescription = extra.description,
                        serviceCategory = (type as List<CategoryResponse>).let {
                            UiMappers.findSelectedCategory(
                                extra.categoryId,
                                it
                            )
                        },
                        serviceLocation = extra.area,
                        servicePrice = if (extra.maxPrice == null) UiMappers.formatPrice(extra.minPrice)!! else "${UiMappers.formatPrice(extra.minPrice)} - ${UiMappers.formatPrice(extra.maxPrice)}",
                        isItMine = (extra3 as UserDataResponse).userId == extra.createdById,
                        itemCreatorId = extra.createdById,
                        creatorProfileImageUrl = extra2.profileImageUrl,
                        creatorName = UiMappers.getUserDisplayName(extra2),
                        rating = extra2.rating,
                        verificationStatus = extra2.verificationStatus,
                    )
                }
            }

            else -> {
                // Any flag outside 0 to 4 lands here. Roles here: type is the user, extra the
                // title, extra2 the subtitle and extra3 the button text, each of them nullable.
                val state = p1 as CategoryItem
                with(state) {
                    val user = type as UserDataResponse
                    // The user name falls back from displayName to fullName, then to an empty
                    // string.
                    copy(
                        title = extra as String?,
                        subtitle = extra2 as String?,
                        buttonText = extra3 as String?,
                        userId = user.userId,
                        userImageUrl = user.profileImageUrl,
                        userName = user.displayName ?: user.fullName.orEmpty()
                    )
                }
            }
        }
    }
}
