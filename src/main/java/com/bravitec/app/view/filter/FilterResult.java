package com.bravitec.app.view.filter;

/**
 * One choice made in a filter popup: the chosen parent, child and grandchild entries (ids and
 * names), and the popup's type and tab position.
 */
public class FilterResult {
    private String parentId;
    private String parentName;
    private String childId;
    private String childName;
    private String grandChildId;
    private String grandChildName;
    private int type;
    private int position;

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getGrandChildId() {
        return grandChildId;
    }

    public void setGrandChildId(String grandChildId) {
        this.grandChildId = grandChildId;
    }

    public void setGrandChildName(String grandChildName) {
        this.grandChildName = grandChildName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
