package app.core;

import android.accounts.Account;
import android.os.IInterface;

/**
 * Receives the results delivered to AccountAccessorStub.
 */
public interface AccountCallback extends IInterface {
    void onAccountResult(Account account);

    void onBooleanResult(boolean value);
}
