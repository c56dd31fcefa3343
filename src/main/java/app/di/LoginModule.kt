package app.di

import app.chat.screen.ChatViewModel
import login.LoginAndRegistrationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The login and registration screen's view model and the menu's (its flow logs out), made with the sign-in client and
 * the user API.
 */
val loginModule = module {
    viewModel { LoginAndRegistrationViewModel(get(), get()) }
    viewModel { ChatViewModel(get(), get()) }
}
