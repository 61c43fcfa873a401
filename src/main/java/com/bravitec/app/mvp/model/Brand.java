package com.bravitec.app.mvp.model;

/**
 * A brand to filter or show on the home page. No member of it is read yet.
 */
public class Brand {
}
