package com.bravitec.app.mvp.model;

/**
 * A home page banner. No member of it is read yet.
 */
public class Banner2 {
}
