package app.profile

import ai.ixrerio.android.ui.util.ImageProvider
import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.enums.Gender
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.job.EmbeddedView
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.datetime.LocalDate
import app.category.CategorySelection
import app.i18n.platform.I18nHelper
import app.profile2.ProfileCreationViewModel
import app.profile3.ProfileCreationModelState
import app.profile3.ProfileStep
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * The profile creation screen, called from the nav graph's lowered content lambda: it composes
 * [ProfileCreationView] in the caller's composer.
 */
internal fun ProfileCreationScreen(modifier: Modifier, viewModel: ProfileCreationViewModel, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ProfileCreationView(modifier, viewModel as ProfileCreationHost) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

private fun t(key: String): String = I18nHelper.translate(key, arrayOf(), null)

/**
 * The flow's current step (basic information, image upload, privacy policy, terms) above the
 * flow's main button, whose label the step sets.
 */
@Composable
internal fun ProfileCreationView(modifier: Modifier, flow: ProfileCreationHost) {
    val state by flow.stateReader.collectAsState()
    DisposableEffect(flow) {
        flow.setSubmitting(true)
        onDispose { }
    }
    LaunchedEffect(flow) {
        flow.reset()
        flow.loadPickers()
    }
    Column(modifier.fillMaxSize().imePadding().padding(horizontal = 10.dp)) {
        Column(
            Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            when (state.variant) {
                ProfileStep.BasicInformation -> BasicInformation(state, flow)
                ProfileStep.ImageUpload -> ImageUpload(state, flow)
                ProfileStep.PrivacyPolicy -> Agreement("common.label.privacy_policy", "common.url.privacy_policy")
                ProfileStep.TermsAndConditions -> Agreement("common.label.terms_and_conditions", "common.url.terms_and_conditions")
            }
            state.errorMessage?.let { Text(it, Modifier.testTag("profile_error"), color = MaterialTheme.colorScheme.error) }
            state.message?.let { Text(it, Modifier.testTag("profile_message")) }
            if (state.loading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        }
        // Continue waits for a category (the flow enables it while one is selected).
        Button(flow::onContinueClicked, Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("profile_continue"), enabled = state.isContinueButtonEnabled) {
            Text(state.buttonText)
        }
    }
}

@Composable
private fun Field(value: String, tag: String, labelKey: String, error: String?, keyboardType: KeyboardType = KeyboardType.Text, onChange: (String) -> Unit) {
    OutlinedTextField(
        value,
        onChange,
        Modifier.fillMaxWidth().testTag(tag),
        label = { Text(t(labelKey)) },
        isError = !error.isNullOrEmpty(),
        singleLine = tag != "profile_description",
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
    )
    error?.let { Text(it, Modifier.testTag("${tag}_error"), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun BasicInformation(state: ProfileCreationModelState, flow: ProfileCreationHost) {
    Field(state.fullNameValue, "profile_full_name", "common.label.full_name", state.fullNameError) { v -> flow.edit { copy(fullNameValue = v) } }
    Field(state.displayNameValue.orEmpty(), "profile_display_name", "common.label.display_name", state.displayNameError) { v -> flow.edit { copy(displayNameValue = v) } }
    Field(state.phoneNumberValue, "profile_phone", "common.label.phone_number", state.phoneNumberError, KeyboardType.Phone) { v -> flow.edit { copy(phoneNumberValue = v) } }
    // Typed as 1990-05-01; what doesn't read as a date is left unset.
    Field(state.dateOfBirthValue, "profile_date_of_birth", "common.label.date_of_birth", state.dateOfBirthValueError) { v ->
        flow.edit { copy(dateOfBirthValue = v, dateOfBirth = runCatching { LocalDate.parse(v) }.getOrNull()) }
    }
    Field(state.profileDescription, "profile_description", "common.label.description", state.profileDescriptionError) { v -> flow.edit { copy(profileDescription = v) } }

    Text(t("common.label.gender"), style = MaterialTheme.typography.titleSmall)
    val genders = listOf(
        Gender.MALE to "common.label.male",
        Gender.FEMALE to "common.label.female",
        Gender.UNDISCLOSED to "common.label.prefer_not_to_say",
    )
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        genders.forEach { (gender, key) ->
            FilterChip(state.gender == gender, { flow.edit { copy(gender = gender) } }, { Text(t(key)) }, Modifier.testTag("profile_gender_${gender.name}"))
        }
    }

    // The town: a read-only field that opens the list of towns; picking one closes it.
    val townsOpen = remember { mutableStateOf(false) }
    OutlinedButton({ townsOpen.value = !townsOpen.value }, Modifier.fillMaxWidth().testTag("profile_town")) {
        Text(state.selectedTown?.name ?: t("common.label.select_town"))
    }
    state.townError?.let { Text(it, Modifier.testTag("profile_town_error"), color = MaterialTheme.colorScheme.error) }
    if (townsOpen.value) {
        state.availableCities.list.forEach { town ->
            TextButton({
                flow.edit { copy(selectedTown = town, townError = null) }
                townsOpen.value = false
            }, Modifier.testTag("profile_town_${town.id}")) { Text(town.name) }
        }
    }

    Text(t("common.label.categories"), style = MaterialTheme.typography.titleSmall)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        state.categories.list.forEach { category ->
            FilterChip(
                category.selection == CategorySelection.Selected,
                { flow.onCategoryToggled(category) },
                { Text(category.name) },
                Modifier.testTag("profile_category_${category.id}"),
            )
        }
    }
}

@Composable
private fun ImageUpload(state: ProfileCreationModelState, flow: ProfileCreationHost) {
    val imageProvider = koinInject<ImageProvider>()
    Text(t("common.label.upload_photos"), style = MaterialTheme.typography.titleMedium)
    FlowRowImages(state, flow)
    state.profileImagesError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    OutlinedButton({
        // The gallery's result comes back through the activity's launcher to this callback.
        imageProvider.callback = { bytes, uri -> flow.addImageToProfile(bytes, uri.substringAfterLast('/')) }
        @Suppress("UNCHECKED_CAST")
        (imageProvider.picker as ActivityResultLauncher<String>?)?.launch("image/*")
    }, Modifier.fillMaxWidth().testTag("profile_add_image")) {
        Text(t("common.label.add_images"))
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowImages(state: ProfileCreationModelState, flow: ProfileCreationHost) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        state.profileImages.list.filterIsInstance<ImageResponse>().forEach { image ->
            Column(Modifier.testTag("profile_image_${image.id}"), horizontalAlignment = Alignment.CenterHorizontally) {
                AsyncImage(image.imageUrl, null, Modifier.size(96.dp))
                TextButton({ scope.launch { flow.removeImage(image.id) } }) { Text("×") }
            }
        }
    }
}

@Composable
private fun Agreement(titleKey: String, urlKey: String) {
    Text(t(titleKey), Modifier.testTag("profile_agreement"), style = MaterialTheme.typography.headlineSmall)
    // The page itself, with a bar while it loads.
    EmbeddedView(Modifier.fillMaxWidth().height(480.dp).testTag("profile_agreement_page"), t(urlKey))
}
