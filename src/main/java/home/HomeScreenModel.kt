package home

import androidx.compose.runtime.State
import app.home.state.HomeScreenState

// What ChatStateReducer's home column hands its category sections: the home screen's state as Compose holds it.
typealias HomeScreenModel = State<HomeScreenState>
typealias HomeScreenModelImpl = State<HomeScreenState>
