package com.bravitec.app.my.dialog;

/**
 * 占位类，空实现
 */
public final class MyDialogPlaceholder {
}
