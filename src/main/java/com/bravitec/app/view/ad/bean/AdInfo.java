/*
 * Holds one ad's data as plain fields with getters and setters: the picture URL, the scheme link
 * it opens, and the share data that applies when shareType is above 0.
 */
package com.bravitec.app.view.ad.bean;

/**
 * An ad (banner or pop-up): its picture, the scheme link it opens and, for a shareType above 0,
 * what it shares (1: shareImgUrl is the share picture, 2: it is the poster).
 */
public class AdInfo {
    /**
     * No setter checks its input, so every String field may be null until it is set, and shareType
     * starts at 0, which shares nothing.
     */
    private int shareType;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String shareGiftDesc;
    private String shareGiftImg;
    private String shareImgUrl;
    private String schemeUrl;
    private String imgUrl;

    public int getShareType() {
        return shareType;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareGiftDesc() {
        return shareGiftDesc;
    }

    public String getShareGiftImg() {
        return shareGiftImg;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public String getSchemeUrl() {
        return schemeUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareGiftDesc(String shareGiftDesc) {
        this.shareGiftDesc = shareGiftDesc;
    }

    public void setShareGiftImg(String shareGiftImg) {
        this.shareGiftImg = shareGiftImg;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public void setSchemeUrl(String schemeUrl) {
        this.schemeUrl = schemeUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
