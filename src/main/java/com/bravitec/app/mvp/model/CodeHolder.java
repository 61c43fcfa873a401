/*
 * Wraps a single code string, which stays null until setCode is called.
 */
package com.bravitec.app.mvp.model;

public class CodeHolder {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
