package com.bravitec.app.my.activity;

/**
 * 占位类，空实现
 */
public final class MyActivityPlaceholder {
}
