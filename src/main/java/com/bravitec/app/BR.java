package com.bravitec.app;

/**
 * The binding variable ids that the data-binding compiler would have generated; the layouts declare no
 * variables, so only _all exists.
 */
public class BR {
    public static final int _all = 0;
}
