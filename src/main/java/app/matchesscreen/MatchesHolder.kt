package app.matchesscreen

import androidx.lifecycle.ViewModel
import app.matches.MatchesListFlow

/** My applications screen's view model (AbstractTypedDecoder.ApplicationsScreen): it keeps the screen's flow. */
internal class MatchesHolder(val viewModel: MatchesListFlow) : ViewModel() {
    /** The flow under the name the screen reads it by. */
    val controller: MatchesListFlow get() = viewModel
}
