package com.norbetro.ydbleapi.bean.ydv3;

/**
 * The NB-IoT module of a lock.
 */
public class NBInfo {
    public int nbType;
    public String nbIMEI;
    public String nbIMSI;
    public String nbCID;
    public int nbRSSI;
}
