package com.bravitec.app.mvp.model;

/**
 * A service of a merchant. No member of it is read yet.
 */
public class ServiceItem {
}
