/*
 * Wraps one name string, which is null until setName assigns it.
 */
package com.bravitec.app.mvp.model;

public class NameHolder {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
