package com.bravitec.app.mvp.model;

/**
 * A home page category. No member of it is read yet.
 */
public class Category {
}
