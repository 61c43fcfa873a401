package com.bravitec.app.mvp.model;

/**
 * A city of the home page. No member of it is read yet.
 */
public class City {
}
