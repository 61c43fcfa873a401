package com.bravitec.app.mvp.model;

/**
 * An order in an account summary. No member of it is read yet.
 */
public class OrderItem {
}
