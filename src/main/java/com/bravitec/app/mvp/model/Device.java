package com.bravitec.app.mvp.model;

/**
 * A device of a merchant. No member of it is read yet.
 */
public class Device {
}
