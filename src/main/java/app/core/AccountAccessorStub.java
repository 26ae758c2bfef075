/*
 * Routes incoming Parcel transactions by code to the AccountCallback methods that a subclass
 * implements. Code 1 passes an Account to onAccountResult, and code 2 passes an int to
 * onBooleanResult as a boolean.
 */
package app.core;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.internal.auth.zzb;
import com.google.android.gms.internal.auth.zzc;

public abstract class AccountAccessorStub extends zzb implements AccountCallback {
    public AccountAccessorStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            Account account = (Account) zzc.zza(data, Account.CREATOR);
            zzc.zzb(data);
            onAccountResult(account);
        } else {
            // Any code other than 1 or 2 returns false, so the transaction counts as not handled
            // here.
            if (code != 2) {
                return false;
            }
            int flag = data.readInt();
            zzc.zzb(data);
            // Any nonzero int counts as true; only 0 gives false.
            onBooleanResult(flag != 0);
        }
        return true;
    }
}
