package com.bravitec.app.mvp.model;

/**
 * A contract in an account summary. No member of it is read yet.
 */
public class Contract {
}
