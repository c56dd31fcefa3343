/*
 * Shows another user's profile. ProfileDetailsRoute gets the named flow and the navigator from
 * Koin, starts loading the profile for the route's id, and passes the collected state to
 * ProfileDetailsScreen. ProfileDetailsScreen puts a back button and any error above
 * ProfileContent. toViewState maps the details state to ProfileContent's fields: missing stats
 * count as 0, gender is always null, and each job becomes a skill rating.
 */
package app.profile4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ai.ixrerio.navigation.DeepLinkTemplates
import ai.ixrerio.navigation.NavigationController
import app.category.CategoryItem
import app.common.ImageSize
import app.common.ScreenState
import app.common.buildImageUrl
import app.common.runSafely
import app.i18n.platform.I18nHelper
import app.jobpost.CreationFlow
import app.jobs2.JobInfo
import app.jobs2.ProfileContent
import app.jobs2.ProfileViewState
import app.jobs2.toSkillRating
import app.profile.args.ProfileDetailsArgs
import org.koin.compose.koinInject
import profileid.ProfileIdParams
import theme.AppTypography

/**
 * The ProfileDetails route: the profile details flow (CreationFlow kind 1) from Koin loads the
 * profile of [params] and the screen shows it.
 */
@Composable
fun ProfileDetailsRoute(modifier: Modifier, params: ProfileIdParams) {
    // The qualifier picks the flow registered under that name; its state must hold a
    // ProfileDetailsState, since the screen call below casts it.
    val flow = koinInject<CreationFlow>(qualifier = org.koin.core.qualifier.named("ProfileDetailsFlow"))
    val navigator = koinInject<NavigationController>()
    val state by flow.state.collectAsState()
    // Keyed on params, so the load runs again when the profile id changes but not on
    // recomposition; the load runs through runSafely with the flow.
    LaunchedEffect(params) {
        runSafely(flow) { CreationFlow.loadProfileData(flow, ProfileDetailsArgs(params.profileId)) }
    }
    // A job tap navigates to the job deep link, built by filling jobId with the tapped job's id.
    ProfileDetailsScreen(
        state as ProfileDetailsState,
        { navigator.navigateBack() },
        { navigator.navigate(DeepLinkTemplates.job.create(mapOf("jobId" to it.id)), false) },
        modifier,
    )
}

@Composable
fun ProfileDetailsScreen(state: ProfileDetailsState, onBack: () -> Unit, onJob: (JobInfo) -> Unit, modifier: Modifier = Modifier) {
    // ProfileContent takes weight 1f, so the back button and the error keep their own height and
    // the content fills the rest.
    Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only an Error screen state shows its message here; Default and Success states show none.
        OutlinedButton(onClick = onBack) { Text(I18nHelper.translate("common.label.back")) }
        (state.screenState as? ScreenState.Error)?.message?.let { Text(it.toString(), style = AppTypography.body) }
        // The profile content: its photos, name, rating and town, job counts, description, categories
        // and job lists (a job opens its details).
        ProfileContent(Modifier.weight(1f), state.toViewState(), onJob)
    }
}

/** The profile as ProfileContent reads it. */
private fun ProfileDetailsState.toViewState() = ProfileViewState(
    name = name,
    images = images.items.map { buildImageUrl(it.imageUrl, ImageSize.MEDIUM) },
    rating = rating,
    location = town,
    completedJobsCount = stats?.completedJobs ?: 0,
    postedJobsCount = stats?.postedJobs ?: 0,
    memberSince = stats?.memberSince.orEmpty(),
    description = description,
    gender = null,
    verificationStatus = verificationStatus,
    categories = categories.items.map { CategoryItem(it.id, it.name) },
    completedJobs = completedJobs?.items?.map { it.toSkillRating() },
    postedJobs = postedJobs?.items?.map { it.toSkillRating() },
    availableJobs = availableJobs?.items?.map { it.toSkillRating() },
)
