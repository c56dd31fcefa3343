/*
 * Renders a vertically scrolling list of services taken from a view model's state, next to fixed
 * sample job requests and service listings. Screen gets the view model through Koin, collects its
 * UI state and ties its state holder to lifecycle events. It also forwards the view model's
 * one-off effects to a shared chat view model. ScreenContent gives the list its column styling,
 * and Screen fills it with one ServiceListItem per service, whose click passes that service's id
 * back to the view model.
 */
package app.category.ui2

import ai.ixrerio.common.enums.UserVerificationStatus
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.app.home.CategoryData
import app.category.CategoryItem
import app.chat.screen.ChatScreenViewModel
import app.core2.UiHelpers
import joblist.JobPostListItemState
import app.services.ServicesListItem
import app.theme.ScreenBackground
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Fixed sample job requests, all in the first category of CategoryData. They cover edge cases a
 * row must handle: an empty time string (ids 3 and 4), a null description (id 4) and free-text
 * dates such as "ASAP" next to a real date. Ids 1 and 3 share the same image and title, so they
 * differ only by id and location.
 */
val sampleRequests = listOf(
    JobPostListItemState(
        id = "1",
        imageUrl = "https://images.unsplash.com/photo-1697601495372-338686fe559c?fit=crop&w=300&h=200",
        title = "Looking for quick house cleaning service",
        category = CategoryItem(0, name = CategoryData.categories[0].name),
        date = "ASAP",
        time = "3 hours",
        location = "Jakarta Selatan",
        budget = "Rp 100rb",
        description = "Female preferred",
    ),
    JobPostListItemState(
        id = "2",
        imageUrl = "https://images.unsplash.com/photo-1522224760669-4016df02b454?fit=crop&w=300&h=200",
        title = "Need cleaner that loves animals",
        category = CategoryItem(0, name = CategoryData.categories[0].name),
        date = "13/10/2024",
        time = "12:00 - 14:00",
        location = "Tangerang Selatan",
        budget = "Rp 300rb",
        description = "Female preferred",
    ),
    JobPostListItemState(
        id = "3",
        imageUrl = "https://images.unsplash.com/photo-1697601495372-338686fe559c?fit=crop&w=300&h=200",
        title = "Looking for quick house cleaning service",
        category = CategoryItem(0, name = CategoryData.categories[0].name),
        date = "Flexible",
        time = "",
        location = "Jakarta Utara",
        budget = "Rp 100rb",
        description = "Female preferred",
    ),
    JobPostListItemState(
        id = "4",
        imageUrl = "https://images.unsplash.com/photo-1464890100898-a385f744067f?fit=crop&w=300&h=200",
        title = "Clean my house. Could be full time",
        category = CategoryItem(0, name = CategoryData.categories[0].name),
        date = "ASAP",
        time = "",
        location = "Bekasi",
        budget = "Rp 500rb",
        description = null,
    )
)

/**
 * Fixed sample service listings. Id 2 leaves out maxPrice and verification, and id 3 leaves out
 * maxPrice, so those rows fall back on the constructor defaults of ServicesListItem. orderCount
 * runs from 0 to 30, which covers a listing with no orders.
 */
val sampleListings = listOf(
    ServicesListItem(
        id = "1",
        imageUrl = "https://images.unsplash.com/photo-1628177142898-93e36e4e3a50?fit=crop&w=300&h=200",
        title = "Small office cleaning and window cleaning",
        minPrice = "Rp 500rb",
        maxPrice = "Rp 10jt",
        orderCount = 0,
        description = "We will clean your small office, provide us with your clea",
        profilePictureUrl = "https://images.unsplash.com/photo-1502685104226-ee32379fefbe?fit=crop&w=100&h=100",
        name = "Tim Kilau Rapi",
        verification = UserVerificationStatus.VERIFIED,
        ),
    ServicesListItem(
        id = "2",
        imageUrl = "https://images.unsplash.com/photo-1581578731548-c64695cc6952?fit=crop&w=300&h=200",
        title = "Very cheap house cleaning",
        minPrice = "Rp 50rb",
        orderCount = 30,
        description = "I don’t care about your house size. Always cheap",
        profilePictureUrl = "https://images.unsplash.com/photo-1519335262949-38924d4d4236?fit=crop&w=100&h=100",
        name = "Sutrisno",
        ),
    ServicesListItem(
        id = "3",
        imageUrl = "https://images.unsplash.com/photo-1694678505383-676d78ea3b96?fit=crop&w=300&h=200",
        title = "Car cleaning and detailing",
        minPrice = "Rp 300rb",
        orderCount = 18,
        description = "Description max 1 line please okay thank you so much",
        profilePictureUrl = "https://images.unsplash.com/photo-1535713875002-d1d0cf377fde?fit=crop&w=100&h=100",
        name = "Garasi Prima",
        verification = UserVerificationStatus.VERIFIED,
        ),
    ServicesListItem(
        id = "4",
        imageUrl = "https://images.unsplash.com/photo-1647381518264-97ff1835026f?fit=crop&w=300&h=200",
        title = "One day full service whole house deep cleaning",
        minPrice = "Rp 100rb",
        maxPrice = "Rp 200rb",
        orderCount = 14,
        description = "I will clean everything in your house for whole day",
        profilePictureUrl = "https://images.unsplash.com/photo-1540564356131-98dce55e6b19?fit=crop&w=100&h=100",
        name = "Intan Permata",
        verification = UserVerificationStatus.VERIFIED,
        ),
)

/**
 * Shared column frame for list screens: full width, screen background, items spaced 8dp apart and
 * centred horizontally. The caller fills the list through a LazyListScope block.
 */
@Composable
fun ScreenContent(
    modifier: Modifier,
    content: LazyListScope.() -> Unit
) {
    val insets = UiHelpers.rememberDefaultInsets()
    // The caller's modifier is chained after the default modifiers through then. Its changes
    // therefore apply on top of the full-width background and scroll setup rather than replacing
    // them.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(ScreenBackground, RectangleShape)
            .scrollable(insets, Orientation.Vertical)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}

@Composable
fun Screen(modifier: Modifier) {
    // The list's view model comes from Koin, while the chat view model is injected as a plain
    // dependency and is shared with the rest of the app.
    val viewModel = koinViewModel<ModRule>()
    val chatScreenViewModel = koinInject<ChatScreenViewModel>()
    val state by viewModel.stateHolder.uiState.collectAsState()
    // The effect is keyed on the view model, so collection restarts only if a different instance
    // is returned. It is cancelled when Screen leaves composition, and each effect is handed
    // unchanged to the chat view model.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            chatScreenViewModel.onEffect(effect)
        }
    }
    // Lets the state holder react to the current lifecycle owner's events, which is separate from
    // the state collection above.
    UiHelpers.ObserveLifecycleEvents(LocalLifecycleOwner.current, viewModel.stateHolder)
    ScreenContent(modifier = modifier) {
        // Builds one row per entry in state.services. Each click lambda captures that row's own
        // service id.
        items(state.services) { service ->
            ServiceListItem(
                item = service,
                onClick = { viewModel.onServiceClick(service.id) }
            )
        }
    }
}
