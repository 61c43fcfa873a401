/*
 * Adds a list of child Choice values to Choice; a child may itself be a ChoiceGroup, so groups can
 * nest.
 */
package com.bravitec.app.mvp.model;

import java.util.List;

public class ChoiceGroup extends Choice {
    private List<Choice> children;

    public List<Choice> getChildren() {
        return children;
    }

    public void setChildren(List<Choice> children) {
        this.children = children;
    }
}
