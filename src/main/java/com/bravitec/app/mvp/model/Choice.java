/*
 * Describes one selectable option by name, icon, code and summary text, plus a selected flag that
 * callers change through setSelected. Nothing here stops more than one Choice from being selected.
 */
package com.bravitec.app.mvp.model;

public class Choice {
    private String name;
    private String icon;

    /**
     * Starts false for a new instance and changes only through setSelected.
     */
    private boolean selected;

    private String code;
    private String summary;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getCode() {
        return code;
    }

    public String getSummary() {
        return summary;
    }


    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
