package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.AccountInfo;
import java.util.List;

/**
 * Outcome of a password recovery.
 */
public interface PwdRecoverCallbacks extends SessionManagementCallbacks {
    void onPwdRecoverOk();
    void onPwdRecoverFailed(String message);
    /**
     * More accounts match the data given: the user picks one.
     */
    void onPwdRecoverSelector(List<AccountInfo> accountInfos);
}
