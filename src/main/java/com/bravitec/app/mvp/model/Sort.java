package com.bravitec.app.mvp.model;

/**
 * A sort order of a filter. No member of it is read yet.
 */
public class Sort {
}
