/*
 * Immutable parcelable result of an account resolution: a status code, an optional
 * account-accessor binder, a connection result and two flags. writeToParcel writes the fields as
 * numbered entries inside one object header, and CREATOR rebuilds instances from a Parcel. equals
 * compares only the connection result and the accessor, after turning each side's binder into an
 * IAccountAccessor.
 */
package app.auth.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.core2.CategoryChipKt;

import connection.ConnectionStatus;

import creator.ParcelCreator;

import parcel.ParcelableBase;

public final class ResolveAccountResponse extends ParcelableBase {
    /**
     * Android uses this creator to rebuild instances from a Parcel; building them is delegated to
     * ParcelCreator, constructed with the argument 29.
     */
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ParcelCreator(29);
    public final boolean fromServiceUid;
    public final boolean saveDefaultAccount;
    public final int statusCode;
    public final ConnectionStatus connectionResult;
    /**
     * May be null; equals maps a null binder to a null accessor rather than failing.
     */
    public final IBinder accountAccessor;

    public ResolveAccountResponse(int statusCode, IBinder accountAccessor, ConnectionStatus connectionResult, boolean saveDefaultAccount, boolean fromServiceUid) {
        this.statusCode = statusCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromServiceUid = fromServiceUid;
    }

    /**
     * statusCode, saveDefaultAccount and fromServiceUid take no part in equality, so two responses
     * that differ only in those fields compare equal. this.connectionResult must be non-null,
     * because its equals is called directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveAccountResponse)) {
            return false;
        }
        ResolveAccountResponse resolveAccountResponse = (ResolveAccountResponse) obj;
        if (!this.connectionResult.equals(resolveAccountResponse.connectionResult)) {
            return false;
        }
        // The binder becomes an accessor in one of three ways: null stays null; a binder whose
        // queryLocalInterface returns an IAccountAccessor (a local object) is used as is; any
        // other binder is wrapped in an AccountAccessorProxy for the same interface descriptor.
        IBinder iBinder = this.accountAccessor;
        IAccountAccessor iAccountAccessorAsInterface = null;
        if (iBinder == null) {
            iAccountAccessorAsInterface = null;
        } else {
            int stubMarker = BinderStub.marker;
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (iInterfaceQueryLocalInterface instanceof IAccountAccessor) {
                iAccountAccessorAsInterface = (IAccountAccessor) iInterfaceQueryLocalInterface;
            } else {
                iAccountAccessorAsInterface = new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
            }
        }
        // The other response's binder goes through the same conversion, so both sides are compared
        // in the same form.
        IBinder iBinder2 = resolveAccountResponse.accountAccessor;
        IAccountAccessor iAccountAccessorAsInterface2 = null;
        if (iBinder2 == null) {
            iAccountAccessorAsInterface2 = null;
        } else {
            int stubMarker2 = BinderStub.marker;
            IInterface iInterfaceQueryLocalInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (iInterfaceQueryLocalInterface2 instanceof IAccountAccessor) {
                iAccountAccessorAsInterface2 = (IAccountAccessor) iInterfaceQueryLocalInterface2;
            } else {
                iAccountAccessorAsInterface2 = new AccountAccessorProxy(iBinder2, "com.google.android.gms.common.internal.IAccountAccessor", 2);
            }
        }
        // Accessor equality is decided by AuthUtils.areEqual on the converted objects, not by
        // comparing the raw binders.
        return AuthUtils.areEqual(iAccountAccessorAsInterface, iAccountAccessorAsInterface2);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the position that finishObjectHeader needs to close the
        // object, so both calls must bracket every field write. Field ids run from 1 to 5 and must
        // match what CREATOR reads back.
        int headerStart = CategoryChipKt.beginObjectHeader(parcel, 20293);
        // Each int field is written as a writeHeader call followed at once by its writeInt value;
        // the header and the value must stay adjacent.
        CategoryChipKt.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.statusCode);
        CategoryChipKt.writeIBinder(parcel, 2, this.accountAccessor);
        CategoryChipKt.writeParcelable(parcel, 3, this.connectionResult, flags);
        CategoryChipKt.writeHeader(parcel, 4, 4);
        // Booleans are encoded as the ints 1 and 0.
        parcel.writeInt(this.saveDefaultAccount ? 1 : 0);
        CategoryChipKt.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.fromServiceUid ? 1 : 0);
        // Closes the object begun by beginObjectHeader, using the position that call returned.
        CategoryChipKt.finishObjectHeader(parcel, headerStart);
    }
}
