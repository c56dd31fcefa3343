/*
 * Renders the profile creation flow. ProfileCreationScreen runs ProfileCreationView inside a
 * composer handed in by the caller. ProfileCreationView collects the flow's state, resets the flow
 * and loads its pickers once per flow, then shows the step named by state.variant. The basic
 * information step gets ProfileForm with its own field callbacks. The other steps share a
 * scrolling column and a bottom ContinueButtonBar that calls the same onContinueClicked. The
 * error, the message and the loading indicator show under every step.
 */
package app.profile

import ai.ixrerio.android.ui.util.ImageProvider
import ai.ixrerio.common.api.models.common.image.ImageResponse
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import loading.LoadingIndicator
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.job.EmbeddedView
import androidx.compose.runtime.remember
import app.format.UiMappers
import app.selection.ImageSelection
import app.ui.screens.TaskContinuation
import androidx.compose.ui.unit.dp
import app.i18n.platform.t
import app.profile2.ProfileCreationViewModel
import app.profile3.ProfileCreationModelState
import app.profile3.ProfileStep
import org.koin.compose.koinInject
import androidx.compose.runtime.currentComposer
import app.ui.forms.SectionRenderer
import composable.invokeScoped

/**
 * The profile creation screen, called from the nav graph's lowered content lambda: it composes
 * [ProfileCreationView] in the caller's composer.
 */
internal fun ProfileCreationScreen(modifier: Modifier, viewModel: ProfileCreationViewModel, composer: Composer, changed: Int) {
    // The view needs ProfileCreationHost members such as reset, loadPickers and edit, so the view
    // model passed in must be a ProfileCreationHost; the cast is made only when the lambda runs.
    val content: @Composable () -> Unit = { ProfileCreationView(modifier, viewModel as ProfileCreationHost) }
    // Calling the composable lambda through its (Composer, Int) form runs it in the caller's
    // composer and passes the caller's changed flags on unchanged.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * The flow's current step: the basic information in [ProfileForm] with its own Continue, or the
 * image upload, privacy policy or terms above the flow's main button, whose label the step sets.
 */
@Composable
internal fun ProfileCreationView(modifier: Modifier, flow: ProfileCreationHost) {
    val state by flow.stateReader.collectAsState()
    // Keyed on flow, so setSubmitting(true) runs once when the view enters composition or gets
    // another flow; onDispose undoes nothing.
    DisposableEffect(flow) {
        flow.setSubmitting(true)
        onDispose { }
    }
    // reset must come before loadPickers: reset puts back the initial state, so in the other order
    // it would wipe the categories and towns just loaded.
    LaunchedEffect(flow) {
        flow.reset()
        flow.loadPickers()
    }
    // On the first step the form takes the spare height and the shared column below it holds only
    // the error, message and loader; on the other steps that column itself takes weight 1f.
    val isBasicInformation = state.variant == ProfileStep.BasicInformation
    Column(modifier.fillMaxSize()) {
        if (isBasicInformation) {
            // remember keyed on flow keeps one TaskContinuation across recompositions, so all ten
            // field handlers share it.
            val events = remember(flow) { TaskContinuation(flow) }
            // Each ProfileEventHandler index selects which field change it applies, from 0 for the
            // full name to 9 for the gender.
            ProfileForm(
                modifier = Modifier.weight(1f),
                state = state,
                onFullNameChanged = ProfileEventHandler(0, events),
                onDisplayNameChanged = ProfileEventHandler(1, events),
                onProfileDescriptionChanged = ProfileEventHandler(2, events),
                onCategorySearchValueChanged = ProfileEventHandler(3, events),
                onTownSearchValueChanged = ProfileEventHandler(4, events),
                onCategoryClicked = ProfileEventHandler(5, events),
                onTownChanged = ProfileEventHandler(6, events),
                onDateOfBirthChanged = ProfileEventHandler(7, events),
                onPhoneNumberChanged = ProfileEventHandler(8, events),
                onGenderChanged = ProfileEventHandler(9, events),
                onContinueButtonClicked = flow::onContinueClicked,
            )
        }
        // Weight is applied only when no form sits above. imePadding keeps the content clear of
        // the keyboard. The vertical padding is 0 dp on the first step and 12 dp on the others.
        Column(
            (if (isBasicInformation) Modifier else Modifier.weight(1f)).fillMaxWidth().imePadding().padding(horizontal = 10.dp)
                .verticalScroll(rememberScrollState()).padding(vertical = if (isBasicInformation) 0.dp else 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // BasicInformation draws nothing here because the form above already shows it.
            when (state.variant) {
                ProfileStep.BasicInformation -> Unit
                ProfileStep.ImageUpload -> ImageUpload(state, flow)
                ProfileStep.PrivacyPolicy -> Agreement("common.label.privacy_policy", "common.url.privacy_policy")
                ProfileStep.TermsAndConditions -> Agreement("common.label.terms_and_conditions", "common.url.terms_and_conditions")
            }
            state.errorMessage?.let { Text(it, Modifier.testTag("profile_error"), color = MaterialTheme.colorScheme.error) }
            state.message?.let { Text(it, Modifier.testTag("profile_message")) }
            if (state.loading) Box(Modifier.align(Alignment.CenterHorizontally)) { LoadingIndicator(null) }
        }
        // Only the steps after the basic information get the bar, with the label the state holds;
        // it is called in its composer-taking form with currentComposer and 0 flags.
        if (!isBasicInformation) {
            UiMappers.ContinueButtonBar(Modifier.testTag("profile_continue"), state, state.continueButtonLabel, flow::onContinueClicked, currentComposer, 0)
        }
    }
}

/**
 * The photo step shows only the ImageResponse entries of profileImages; any other kind of entry in
 * that list gets no tile.
 */
@Composable
private fun ImageUpload(state: ProfileCreationModelState, flow: ProfileCreationHost) {
    val imageProvider = koinInject<ImageProvider>()
    // The images section (SectionRenderer kind 1): its title, and the photo tiles, a tap taking one off;
    // the last tile adds one from the gallery, whose result comes back through the activity's launcher to this callback.
    // The grid is held to the height the scrolling step can give it.
    Box(Modifier.heightIn(max = 480.dp)) {
        // A tile tap wraps the image's id and url in an ImageSelection for ProfileEventHandler
        // kind 10, with a new TaskContinuation on each tap.
        invokeScoped(SectionRenderer(true, state.profileImages.list.filterIsInstance<ImageResponse>(), {
            // The callback is set just before the picker launches, so the picked bytes reach this
            // flow; the name is the uri's part after its last slash, so a uri ending in /images/42
            // gives 42.
            imageProvider.callback = { bytes, uri -> flow.addImageToProfile(bytes, uri.substringAfterLast('/')) }
            // The launcher is cast to take a MIME type string; if picker is null, the tap opens
            // nothing.
            @Suppress("UNCHECKED_CAST")
            (imageProvider.picker as ActivityResultLauncher<String>?)?.launch("image/*")
        }, { image -> ProfileEventHandler(10, TaskContinuation(flow))(ImageSelection(image.id, image.imageUrl)) }), this, currentComposer, 0)
    }
    // An upload error shows below the grid.
    state.profileImagesError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}

@Composable
private fun Agreement(titleKey: String, urlKey: String) {
    // Both keys are translation keys: t turns titleKey into the heading and urlKey into the
    // address of the page, which EmbeddedView shows at a fixed 480 dp height.
    Text(t(titleKey), Modifier.testTag("profile_agreement"), style = MaterialTheme.typography.headlineSmall)
    // The page itself, with a bar while it loads.
    EmbeddedView(Modifier.fillMaxWidth().height(480.dp).testTag("profile_agreement_page"), t(urlKey))
}
