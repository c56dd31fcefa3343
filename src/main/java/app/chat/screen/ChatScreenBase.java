package app.chat.screen;

import auth.AuthFlow;

import androidx.fragment.app.y_2;

import app.chat.ApiService;
import app.chat.AuthClient;

import androidx.fragment.app.Reflection;

import logging.Logger;
import logging.LoggerFactory;

import scope.ViewModelScopeProvider;

/**
 * Each screen instance shares one logger, created once when the class loads.
 */
public final class ChatScreenBase extends AuthFlow {
    public static final Logger log;

    static {
        LoggerFactory factory = Logger.defaultFactory;
        log = y_2.s(Reflection.a, ChatScreenBase.class, factory);
    }

    /**
     * All three dependencies pass straight to AuthFlow unchanged.
     */
    public ChatScreenBase(ApiService apiService, AuthClient authClient, ViewModelScopeProvider scopeProvider) {
        super(apiService, authClient, scopeProvider);
    }
}
