package app.profile4

import ai.ixrerio.common.enums.UserVerificationStatus
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ai.ixrerio.navigation.NavigationController
import app.common.ImageSize
import app.common.ScreenState
import app.common.buildImageUrl
import coil.compose.AsyncImage
import app.common.runSafely
import app.i18n.platform.I18nHelper
import app.jobpost.CreationFlow
import app.profile.args.ProfileDetailsArgs
import org.koin.compose.koinInject
import profileid.ProfileIdParams
import theme.AppTypography

/**
 * The ProfileDetails route: the profile details flow (CreationFlow kind 1) from Koin loads the
 * profile of [params] and the screen shows its details and job stats.
 */
@Composable
fun ProfileDetailsRoute(modifier: Modifier, params: ProfileIdParams) {
    val flow = koinInject<CreationFlow>(qualifier = org.koin.core.qualifier.named("ProfileDetailsFlow"))
    val navigator = koinInject<NavigationController>()
    val state by flow.state.collectAsState()
    LaunchedEffect(params) {
        runSafely(flow) { CreationFlow.loadProfileData(flow, ProfileDetailsArgs(params.profileId)) }
    }
    ProfileDetailsScreen(state as ProfileDetailsState, { navigator.navigateBack() }, modifier)
}

@Composable
fun ProfileDetailsScreen(state: ProfileDetailsState, onBack: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = onBack) { Text(I18nHelper.translate("common.label.back")) }
        Text(I18nHelper.translate("common.label.user_profile"), style = AppTypography.body)
        // The user's photos, side by side.
        if (state.images.items.isNotEmpty()) {
            val description = I18nHelper.translate("android.accessibility.description.profile_image")
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(state.images.items) { image ->
                    AsyncImage(buildImageUrl(image.imageUrl, ImageSize.MEDIUM), description, Modifier.size(120.dp))
                }
            }
        }
        (state.screenState as? ScreenState.Error)?.message?.let { Text(it.toString(), style = AppTypography.body) }
        Text(state.name, style = AppTypography.title)
        state.rating?.let { Text("★ $it", style = AppTypography.bodyMedium) }
        // A verified profile says so (as the first commit's ProfileContent shows it); the gender isn't shown.
        val verified = state.verificationStatus == UserVerificationStatus.VERIFIED || state.verificationStatus == UserVerificationStatus.MANUALLY_VERIFIED
        listOf(state.town, if (verified) I18nHelper.translate("common.label.verified_profile") else "", state.description)
            .filter { it.isNotEmpty() }
            .forEach { Text(it, style = AppTypography.body) }
        if (state.categories.items.isNotEmpty()) {
            Text(state.categories.items.joinToString { it.name }, style = AppTypography.body)
        }
        state.stats?.let { stats ->
            Text("${I18nHelper.translate("common.label.completed_jobs")}: ${stats.completedJobs}", style = AppTypography.body)
            Text("${I18nHelper.translate("common.label.posted_jobs")}: ${stats.postedJobs}", style = AppTypography.body)
            Text("${I18nHelper.translate("common.label.available_jobs")}: ${stats.availableJobs}", style = AppTypography.body)
            if (stats.memberSince.isNotEmpty()) Text(stats.memberSince, style = AppTypography.body)
        }
        listOfNotNull(state.completedJobs, state.postedJobs, state.availableJobs).forEach { jobs ->
            jobs.items.forEach { Text("${it.title} ★ ${it.rating}", style = AppTypography.body) }
        }
    }
}
