/*
 * Final AuthFlow subclass that passes its API service, auth client and coroutine scope straight to
 * the parent constructor and adds only a shared static logger.
 */
package app.chat.screen;

import auth.AuthFlow;

import androidx.fragment.app.y_2;

import app.chat.ApiService;
import app.chat.AuthClient;

import androidx.fragment.app.Reflection;

import co.touchlab.kermit.Logger;
import logging.LoggerFactory;

import kotlinx.coroutines.CoroutineScope;

public final class ChatScreenBase extends AuthFlow {
    public static final Logger log;

    static {
        Logger factory = Logger.Companion;
        // Set once when the class loads and shared by every instance.
        log = y_2.s(Reflection.a, ChatScreenBase.class, factory);
    }

    public ChatScreenBase(ApiService apiService, AuthClient authClient, CoroutineScope scopeProvider) {
        super(apiService, authClient, scopeProvider);
    }
}
