package com.norbetro.ydbleapi.bean.ydv3;

import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import java.util.List;

/**
 * The passwords and fingerprints the server holds for a lock.
 */
public class PwdAndFp {
    private Info info;

    public Info getInfo() {
        return info;
    }

    /** The lists inside the reply. */
    public static class Info {
        private List<LockPasswordInfo> passwords;

        public List<LockPasswordInfo> getPasswords() {
            return passwords;
        }
    }
}
