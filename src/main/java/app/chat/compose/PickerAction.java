/*
 * A zero-argument callback with two modes, chosen by the constructor used. In order mode it reads
 * four MutableStates when invoked and hands a ProposeServiceOrderData to onResult. In picker mode
 * it either advances the date step to the time step, or delivers the chosen date and then runs a
 * closing callback.
 */
package app.chat.compose;

import androidx.compose.runtime.MutableState;
import app.chat.data.ProposeServiceOrderData;
import kotlinx.datetime.LocalDate;
import app.core2.ComposeParcelHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.jobs2.PickerStep;
import app.jobs2.PickerType;

public final class PickerAction implements Function0 {
    /**
     * 0 for order mode and 1 for picker mode; set once by the constructor and never changed.
     */
    public final int kind;
    /**
     * These three slots are typed Object so both modes can share them, and each branch of invoke
     * casts them back to what its constructor stored.
     */
    public final Object option;
    public final Object selection;
    public final Object extra;
    public final MutableState state;
    public final Function1 onResult;

    public PickerAction(MutableState state, Function0 function, Function1 onResult, PickerType option, LocalDate selection) {
        this.kind = 1;
        this.option = option;
        this.selection = selection;
        this.extra = function;
        this.state = state;
        this.onResult = onResult;
    }

    /**
     * The states are read only when invoke runs, so the order carries their latest values, not the
     * values at construction.
     */
    public PickerAction(Function1 onResult, MutableState state, MutableState longitude, MutableState chatRoomId, MutableState timeslot) {
        this.kind = 0;
        this.onResult = onResult;
        this.state = state;
        this.option = longitude;
        this.selection = chatRoomId;
        this.extra = timeslot;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 onConfirm = this.onResult;
                MutableState latitude = this.state;
                MutableState longitude = (MutableState) this.option;
                MutableState chatRoomId = (MutableState) this.selection;
                MutableState timeslot = (MutableState) this.extra;
                float latitudeValue = (float) ComposeParcelHelpers.getLatitudeValue(latitude);
                float longitudeValue = (float) ComposeParcelHelpers.getLongitudeValue(longitude);
                // getValue() must hold a Number here; the third state is read as a long and the
                // fourth as a double.
                long longValue = ((Number) chatRoomId.getValue()).longValue();
                double doubleValue = ((Number) timeslot.getValue()).doubleValue();
                // The order data takes the default (empty) chatRoomId, then timeslot, price,
                // longitude and latitude.
                ProposeServiceOrderData proposeServiceOrderData = new ProposeServiceOrderData("", longValue, doubleValue, longitudeValue, latitudeValue);
                onConfirm.invoke(proposeServiceOrderData);
                return Unit.INSTANCE;
            // Any kind other than 0 takes this path; e.g. with DATE_TIME, a call at DATE_PICKER
            // only moves to TIME_PICKER, and a later call delivers the date and closes.
            default:
                MutableState mutableState = this.state;
                PickerType pickerType = (PickerType) this.option;
                Function0 function0 = (Function0) this.extra;
                Function1 onComplete = this.onResult;
                LocalDate dateOfBirth = (LocalDate) this.selection;
                // In date-and-time mode the date step is followed by the time step
                if (mutableState.getValue() == PickerStep.DATE_PICKER && pickerType == PickerType.DATE_TIME) {
                    mutableState.setValue(PickerStep.TIME_PICKER);
                    return Unit.INSTANCE;
                }
                // With no date chosen, onComplete is skipped but the closing callback still runs.
                if (dateOfBirth != null) {
                    onComplete.invoke(dateOfBirth);
                }
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
