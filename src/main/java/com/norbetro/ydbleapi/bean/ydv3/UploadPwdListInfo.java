/*
 * Body of ApiService.uploadPwdList: the lock's passwords together with a time value, each set
 * through its own setter.
 */
package com.norbetro.ydbleapi.bean.ydv3;

import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import java.util.List;

/**
 * Body that uploads a lock's password list.
 */
public class UploadPwdListInfo {
    private List<LockPasswordInfo> passwords;
    private long time;

    public void setPasswords(List<LockPasswordInfo> passwords) {
        this.passwords = passwords;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
