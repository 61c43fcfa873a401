package com.norbetro.ydbleapi.bean.ydv3;

/**
 * A lock's settings; a null field is neither read from nor sent to the lock.
 */
public class LockConfigInfo {
    public Integer authOverDueEnable;
    public Integer authOverComePreTime;
    public Integer authOverComeEnable;
    public Integer pwdManagePermissionEnable999;
    public Integer pwdManagePermissionEnable3000;
    public BroadcastConfig bleBroadcastConfig;

    /** When and how often the lock advertises. */
    public static class BroadcastConfig {
        public int broadcast_mode;
        public int broadcast_start_time;
        public int broadcast_end_time;
        public int normal_interval;
        public int touch_interval;
    }
}
