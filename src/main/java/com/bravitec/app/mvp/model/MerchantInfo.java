/*
 * Describes one shop: name, contact and address strings, image strings, counters, two decimal
 * scores, an average price, a verification flag, a level, and nested Device, ServiceItem and
 * ShareDto data. Each private field has one setter and one getter that store and return the value
 * unchanged, and the lists and the ShareDto are passed by reference. No field is derived from
 * another, and none is validated.
 */
package com.bravitec.app.mvp.model;

import java.util.List;

public class MerchantInfo {

    private String intro;
    private List<Device> devices;
    /**
     * score and rating are two separate doubles; setting one leaves the other untouched, so the
     * two cannot be assumed to agree.
     */
    private double score;
    private List<ServiceItem>services;
    /**
     * avgPrice is a stored figure, not an average of anything held here, because the object keeps
     * no price list it could be computed from.
     */
    private double avgPrice;
    private String logo;
    /**
     * Holds a reference to a ShareDto object, and the getter returns that same object, so edits to
     * it affect this MerchantInfo.
     */
    private ShareDto shareInfo;
    private String license;
    private String city;
    private String banner;
    private String shopName;
    private String address;
    /**
     * goodsCount, fansCount and orderCount are stored counters, not the sizes of any list here;
     * goodsCount can read 12 while devices holds two items.
     */
    private int goodsCount;
    private double rating;
    private String phone;
    private String contact;
    private int fansCount;
    /**
     * shopId is an int, so it cannot hold identifiers above 2147483647, and a default instance
     * reports shop 0.
     */
    private int shopId;
    private String notice;
    private boolean verified;
    /**
     * level has no range check, so setLevel accepts any int, including a negative one.
     */
    private int level;
    private int orderCount;


    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setServices(List<ServiceItem> services) {
        this.services = services;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setShareInfo(ShareDto shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getNotice() {
        return notice;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getBanner() {
        return banner;
    }

    public String getLogo() {
        return logo;
    }

    public String getIntro() {
        return intro;
    }

    public List<Device> getDevices() {
        return devices;
    }

    public double getAvgPrice() {
        return avgPrice;
    }

    public double getScore() {
        return score;
    }

    public double getRating() {
        return rating;
    }

    public String getLicense() {
        return license;
    }

    public int getShopId() {
        return shopId;
    }

    public String getPhone() {
        return phone;
    }

    public String getShopName() {
        return shopName;
    }

    public List<ServiceItem> getServices() {
        return services;
    }

    public String getCity() {
        return city;
    }

    public ShareDto getShareInfo() {
        return shareInfo;
    }

    public String getContact() {
        return contact;
    }


    public String getAddress() {
        return address;
    }



    public int getLevel() {
        return level;
    }

    public boolean isVerified() {
        return verified;
    }
}
