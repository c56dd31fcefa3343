/*
 * Rebuilds one of three sign-in types from a parcel, chosen by kind: 0 gives GoogleSignInAccount,
 * 1 gives GoogleSignInOptions, and any other value gives SignInAccount. Each branch reads an
 * object header to get an end position. It then loops, reading a header int for each field and
 * sending its id to a typed read helper, until the parcel position reaches that end. Fields never
 * seen keep their starting values, and the collected values go to the constructor in a fixed
 * order.
 */
package signin;

import app.core2.ComposeParcelHelpers;

import extension.ConfigEntry;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the type for both createFromParcel and newArray. The two switches must keep the same
     * mapping so arrays match the objects created.
     */
    public final int kind;

    public ParcelCreator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (this.kind) {
            case 0:
                // The returned parcel position marks where this object's fields end and bounds the
                // loop below.
                final int accountEnd = ComposeParcelHelpers.readObjectHeader(parcel);
                String accountField2 = null;
                long accountField8 = 0L;
                String accountField12 = null;
                String accountField11 = null;
                String accountField9 = null;
                ArrayList accountScopes = null;
                String accountField7 = null;
                String accountField5 = null;
                String accountField4 = null;
                Uri uri = null;
                String accountField3 = null;
                int accountField1 = 0;
                // Fields may arrive in any order, and a repeated id overwrites the value read
                // earlier.
                while (parcel.dataPosition() < accountEnd) {
                    final int accountHeader = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header as the id. Example:
                    // header 0x00100003 gives id 3, read with readString into accountField3. The
                    // full header still goes to the helper.
                    switch ((char) accountHeader) {
                        case 1:
                            accountField1 = ComposeParcelHelpers.readInt(parcel, accountHeader);
                            break;
                        case 2:
                            accountField2 = ComposeParcelHelpers.readString(parcel, accountHeader);
                            break;
                        case 3:
                            accountField3 = ComposeParcelHelpers.readString(parcel, accountHeader);
                            break;
                        case 4:
                            accountField4 = ComposeParcelHelpers.readString(parcel, accountHeader);
                            break;
                        case 5:
                            accountField5 = ComposeParcelHelpers.readString(parcel, accountHeader);
                            break;
                        case 6:
                            uri = (Uri) ComposeParcelHelpers.readParcelable(parcel, accountHeader, Uri.CREATOR);
                            break;
                        case 7:
                            accountField7 = ComposeParcelHelpers.readString(parcel, accountHeader);
                            break;
                        case 8:
                            accountField8 = ComposeParcelHelpers.readLong(parcel, accountHeader);
                            break;
                        case 9:
                            accountField9 = ComposeParcelHelpers.readString(parcel, accountHeader);
                            break;
                        case 10:
                            accountScopes = ComposeParcelHelpers.readTypedArrayList(parcel, accountHeader, Scope.CREATOR);
                            break;
                        case 11:
                            accountField11 = ComposeParcelHelpers.readString(parcel, accountHeader);
                            break;
                        case 12:
                            accountField12 = ComposeParcelHelpers.readString(parcel, accountHeader);
                            break;
                        // Ids with no case go to skipField instead of being stored.
                        default:
                            ComposeParcelHelpers.skipField(parcel, accountHeader);
                            break;
                    }
                }
                // Runs once the position is no longer below the end, and receives that end
                // position.
                ComposeParcelHelpers.validateEnd(parcel, accountEnd);
                // Absent fields stay at their defaults: 0 for the int and the long, null for the
                // strings, the Uri and the scope list.
                return new GoogleSignInAccount(accountField1, accountField2, accountField3, accountField4, accountField5, uri, accountField7, accountField8, accountField9, accountScopes, accountField11, accountField12);
            // Same loop with ten ids. Ids 4, 5 and 6 are read as booleans and default to false.
            case 1:
                final int optionsEnd = ComposeParcelHelpers.readObjectHeader(parcel);
                int optionsField1 = 0;
                ArrayList optionsScopes = null;
                Account account = null;
                boolean optionsField4 = false;
                boolean optionsField5 = false;
                boolean optionsField6 = false;
                String optionsField7 = null;
                String optionsField8 = null;
                ArrayList configEntries = null;
                String optionsField10 = null;
                while (parcel.dataPosition() < optionsEnd) {
                    final int optionsHeader = parcel.readInt();
                    switch ((char) optionsHeader) {
                        case 1:
                            optionsField1 = ComposeParcelHelpers.readInt(parcel, optionsHeader);
                            break;
                        case 2:
                            optionsScopes = ComposeParcelHelpers.readTypedArrayList(parcel, optionsHeader, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) ComposeParcelHelpers.readParcelable(parcel, optionsHeader, Account.CREATOR);
                            break;
                        case 4:
                            optionsField4 = ComposeParcelHelpers.readBoolean(parcel, optionsHeader);
                            break;
                        case 5:
                            optionsField5 = ComposeParcelHelpers.readBoolean(parcel, optionsHeader);
                            break;
                        case 6:
                            optionsField6 = ComposeParcelHelpers.readBoolean(parcel, optionsHeader);
                            break;
                        case 7:
                            optionsField7 = ComposeParcelHelpers.readString(parcel, optionsHeader);
                            break;
                        case 8:
                            optionsField8 = ComposeParcelHelpers.readString(parcel, optionsHeader);
                            break;
                        case 9:
                            configEntries = ComposeParcelHelpers.readTypedArrayList(parcel, optionsHeader, ConfigEntry.CREATOR);
                            break;
                        case 10:
                            optionsField10 = ComposeParcelHelpers.readString(parcel, optionsHeader);
                            break;
                        default:
                            ComposeParcelHelpers.skipField(parcel, optionsHeader);
                            break;
                    }
                }
                ComposeParcelHelpers.validateEnd(parcel, optionsEnd);
                // configEntries goes through GoogleSignInOptions.g first, while every other field
                // is passed as read.
                return new GoogleSignInOptions(optionsField1, optionsScopes, account, optionsField4, optionsField5, optionsField6, optionsField7, optionsField8, GoogleSignInOptions.g(configEntries), optionsField10);
            // Any kind other than 0 or 1 lands here. Only ids 4, 7 and 8 are stored, and the rest
            // are skipped.
            default:
                final int signInEnd = ComposeParcelHelpers.readObjectHeader(parcel);
                GoogleSignInAccount googleSignInAccount = null;
                // Both strings start as an empty string rather than null, so an absent id 4 or 8
                // still gives a non-null value. The account stays null without id 7.
                String signInField4 = "";
                String signInField8 = signInField4;
                while (parcel.dataPosition() < signInEnd) {
                    final int signInHeader = parcel.readInt();
                    switch ((char) signInHeader) {
                        case 4:
                            signInField4 = ComposeParcelHelpers.readString(parcel, signInHeader);
                            break;
                        case 7:
                            googleSignInAccount = (GoogleSignInAccount) ComposeParcelHelpers.readParcelable(parcel, signInHeader, GoogleSignInAccount.CREATOR);
                            break;
                        case 8:
                            signInField8 = ComposeParcelHelpers.readString(parcel, signInHeader);
                            break;
                        default:
                            ComposeParcelHelpers.skipField(parcel, signInHeader);
                            break;
                    }
                }
                ComposeParcelHelpers.validateEnd(parcel, signInEnd);
                return new SignInAccount(signInField4, googleSignInAccount, signInField8);
        }
    }

    /**
     * Returns an n-length array of the type matching kind, using the same mapping as
     * createFromParcel.
     */
    @Override
    public final Object[] newArray(final int n) {
        switch (this.kind) {
            case 0:
                return new GoogleSignInAccount[n];
            case 1:
                return new GoogleSignInOptions[n];
            default:
                return new SignInAccount[n];
        }
    }
}
