/*
 * Looks up one dependency class, fixed per instance by kind, each time it is invoked. Every call
 * reads the owner's binding, casts its registry to KoinRegistry, takes rootScope and hands it with
 * a class literal to y_2.h, alongside Reflection.a and two nulls, then returns whatever that call
 * returns. Nothing is cached, so each invoke repeats the lookup against whatever registry the
 * binding holds at that moment. Several kinds name the same class, and every kind outside 0 to 28
 * falls to the AppState branch.
 */
package app.jobs.flow;

import androidx.fragment.app.y_2;

import app.analytics.events.AnalyticsLogger;
import app.binding.BindingHolder;
import app.chat.ApiService;
import app.di2.KoinRegistry;
import app.fcm.notifications.ChatNotificationHandler;
import app.fcm.notifications.PermissionDialogLauncher;
import app.images.ImageProvider;
import ai.ixrerio.navigation.AppState;
import ai.ixrerio.navigation.DeepLinks;
import app.navigation.TaskContinuation;
import app.scope.ParametersHolder;
import F0.MutableStateHolder;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Reflection;

// Resolves one dependency type from the root scope, chosen by kind.
public final class ScopedInstanceGetter implements Function0 {
    /**
     * Set once in the constructor, so one instance always asks for the same class.
     */
    public final int kind;
    /**
     * The owner is dereferenced on every invoke rather than when this object is built, so a null
     * owner fails only on first use.
     */
    public final BindingHolder owner;

    /**
     * The argument order is owner first, kind second, the reverse of the field order.
     */
    public ScopedInstanceGetter(BindingHolder bindingHolder, int i) {
        this.kind = i;
        this.owner = bindingHolder;
    }

    /**
     * Returns the resolved object as Object; callers cast it to the class their kind selects.
     */
    @Override
    public final Object invoke() {
        BindingHolder bindingHolder = this.owner;
        // Kinds by class: 0 MutableStateHolder; 1, 4, 6, 8, 15, 17, 20, 24, 26, 28
        // AnalyticsLogger; 2, 3, 5, 7, 14, 16, 21, 23, 25, 27 and default AppState; 9 ApiService;
        // 10 PermissionDialogLauncher; 11 ChatNotificationHandler; 12 and 18 DeepLinks; 13 and 22
        // ImageProvider; 19 TaskContinuation.
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the registry is not a KoinRegistry; every
                // branch repeats this lookup, so a change to how the scope is found must be made
                // in all thirty branches.
                ParametersHolder parametersHolder = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                // The class literal is the only part that differs between branches; the trailing
                // nulls are passed unchanged in each.
                return y_2.h(Reflection.a, MutableStateHolder.class, parametersHolder, null, null);
            case 1:
                // From kind 1 on, AnalyticsLogger and AppState alternate through many kinds, so
                // shifting a kind number changes which of the two a caller gets.
                ParametersHolder parametersHolder2 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AnalyticsLogger.class, parametersHolder2, null, null);
            case 2:
                ParametersHolder parametersHolder3 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AppState.class, parametersHolder3, null, null);
            case 3:
                ParametersHolder parametersHolder4 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AppState.class, parametersHolder4, null, null);
            case 4:
                ParametersHolder parametersHolder5 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AnalyticsLogger.class, parametersHolder5, null, null);
            case 5:
                ParametersHolder parametersHolder6 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AppState.class, parametersHolder6, null, null);
            case 6:
                ParametersHolder parametersHolder7 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AnalyticsLogger.class, parametersHolder7, null, null);
            case 7:
                ParametersHolder parametersHolder8 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AppState.class, parametersHolder8, null, null);
            case 8:
                ParametersHolder parametersHolder9 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AnalyticsLogger.class, parametersHolder9, null, null);
            case 9:
                ParametersHolder parametersHolder10 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                // Kind 9 alone resolves ApiService.
                return y_2.h(Reflection.a, ApiService.class, parametersHolder10, null, null);
            case 10:
                ParametersHolder parametersHolder11 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                // Kind 10 alone resolves PermissionDialogLauncher.
                return y_2.h(Reflection.a, PermissionDialogLauncher.class, parametersHolder11, null, null);
            case 11:
                ParametersHolder parametersHolder12 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                // Kind 11 alone resolves ChatNotificationHandler.
                return y_2.h(Reflection.a, ChatNotificationHandler.class, parametersHolder12, null, null);
            case 12:
                ParametersHolder parametersHolder13 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                // DeepLinks is reached by kind 12 and again by 18.
                return y_2.h(Reflection.a, DeepLinks.class, parametersHolder13, null, null);
            case 13:
                ParametersHolder parametersHolder14 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                // ImageProvider is reached by kind 13 and again by 22.
                return y_2.h(Reflection.a, ImageProvider.class, parametersHolder14, null, null);
            case 14:
                ParametersHolder parametersHolder15 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AppState.class, parametersHolder15, null, null);
            case 15:
                ParametersHolder parametersHolder16 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AnalyticsLogger.class, parametersHolder16, null, null);
            case 16:
                ParametersHolder parametersHolder17 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AppState.class, parametersHolder17, null, null);
            case 17:
                ParametersHolder parametersHolder18 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AnalyticsLogger.class, parametersHolder18, null, null);
            case 18:
                ParametersHolder parametersHolder19 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, DeepLinks.class, parametersHolder19, null, null);
            case 19:
                ParametersHolder parametersHolder20 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                // Kind 19 alone resolves TaskContinuation.
                return y_2.h(Reflection.a, TaskContinuation.class, parametersHolder20, null, null);
            case 20:
                ParametersHolder parametersHolder21 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AnalyticsLogger.class, parametersHolder21, null, null);
            case 21:
                ParametersHolder parametersHolder22 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AppState.class, parametersHolder22, null, null);
            case 22:
                ParametersHolder parametersHolder23 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, ImageProvider.class, parametersHolder23, null, null);
            case 23:
                ParametersHolder parametersHolder24 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AppState.class, parametersHolder24, null, null);
            case 24:
                ParametersHolder parametersHolder25 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AnalyticsLogger.class, parametersHolder25, null, null);
            case 25:
                ParametersHolder parametersHolder26 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AppState.class, parametersHolder26, null, null);
            case 26:
                ParametersHolder parametersHolder27 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AnalyticsLogger.class, parametersHolder27, null, null);
            case 27:
                ParametersHolder parametersHolder28 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AppState.class, parametersHolder28, null, null);
            case 28:
                ParametersHolder parametersHolder29 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AnalyticsLogger.class, parametersHolder29, null, null);
            // Any kind above 28 or below 0 lands here and resolves AppState, the same as kinds 2
            // and 3; no error is raised for an unexpected kind.
            default:
                ParametersHolder parametersHolder30 = ((KoinRegistry) bindingHolder.getBinding().registry).rootScope;
                return y_2.h(Reflection.a, AppState.class, parametersHolder30, null, null);
        }
    }
}
