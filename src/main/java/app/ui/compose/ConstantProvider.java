/*
 * Supplies fixed values through one Function0 type, switching on kind each time invoke runs. Some
 * kinds return shared instances, such as Unit and the state singletons. Some return fixed strings
 * used as log or tag text. Kinds 1, 2 and 23 build a new object on every call. Kind 9 is the only
 * one with a side effect: it logs under a fixed tag, handing the logger a kind 10 provider for the
 * message, and returns false.
 */
package app.ui.compose;

import ai.ixrerio.common.enums.JobActions;

import com.google.android.gms.maps.GoogleMapOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import co.touchlab.kermit.Logger;
import logging.LoggerFactory;

import com.google.maps.android.compose.CameraPositionState;

import states.EmptyState;
import states.ErrorState;
import states.IdleState;
import states.LoadingState;
import states.ReadyState;

/**
 * Shared no-argument lambdas; {@code kind} selects the value returned, such as log messages,
 * default instances or {@link Unit}.
 */
public final class ConstantProvider implements Function0 {
    /**
     * Values 0 to 28 have explicit cases; anything else returns Unit through default.
     */
    public final int kind;

    public ConstantProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                {
                    // Builds a new camera state on each call, centred at latitude and longitude 0
                    // with zoom, tilt and bearing all 0.
                    CameraPositionState.Companion companion = CameraPositionState.Companion;
                    return companion.invoke(new com.google.android.gms.maps.model.CameraPosition(new com.google.android.gms.maps.model.LatLng(0.0, 0.0), 0.0f, 0.0f, 0.0f));
                }
            case 2:
                return new GoogleMapOptions();
            case 3:
                return EmptyState.instance;
            case 4:
                return IdleState.instance;
            case 5:
                return LoadingState.instance;
            case 6:
                return ErrorState.instance;
            case 7:
                return ReadyState.instance;
            case 8:
                return Unit.INSTANCE;
            case 9:
                // The message comes from a second ConstantProvider of kind 10 rather than from a
                // string literal.
                LoggerFactory.log(Logger.Companion, "LocationPickerMapSearchView", new ConstantProvider(10));
                return Boolean.FALSE;
            case 10:
                return "onMyLocationButtonClick";
            case 11:
                return Unit.INSTANCE;
            case 12:
                // Kinds 12 to 18 each return a fixed label naming one email-and-password handler.
                return "EmailAndPassword:onForgotPasswordClicked";
            case 13:
                return "EmailAndPassword:onSubmitRequested";
            case 14:
                return "EmailAndPassword:onPrivacyPolicyClicked";
            case 15:
                return "EmailAndPassword:onPasswordTwoValueChange";
            case 16:
                return "EmailAndPassword:onTosClicked";
            case 17:
                return "EmailAndPassword:onEmailValueChange";
            case 18:
                return "EmailAndPassword:onPasswordOneValueChange";
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return "LoginAndRegistrationView LaunchedEffect";
            case 22:
                return "No visible items";
            case 23:
                // Creates a new enum serializer over all JobActions constants on each call,
                // registered under the fully qualified enum name.
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("ai.ixrerio.common.enums.JobActions", JobActions.values());
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
