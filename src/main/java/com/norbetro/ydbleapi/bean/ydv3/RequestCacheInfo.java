package com.norbetro.ydbleapi.bean.ydv3;

import java.util.List;

/**
 * Body naming the user and locks of a cache request.
 */
public class RequestCacheInfo {
    private String userid;
    private List<String> uuids;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUuids(List<String> uuids) {
        this.uuids = uuids;
    }
}
