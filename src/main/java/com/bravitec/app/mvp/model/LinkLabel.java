/*
 * Pairs a display label with a url string; both are stored exactly as set and start out null.
 */
package com.bravitec.app.mvp.model;

public class LinkLabel {
    private String label;
    private String url;

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
