/*
 * Describes a listed product with text, link and image strings and int counters. Each field is
 * public and also has a getter and setter over the same storage.
 */
package com.bravitec.app.mvp.model;

public class ProductSummary {

    public String subtitle;

    public String link;

    public String imageUrl;
    /**
     * price is an int here, so it cannot hold a fraction; a value such as 19.99 must be turned
     * into an int before setPrice will take it.
     */
    public int price;
    public String description;
    public String code;
    public String brandName;
    /**
     * status is a plain int code, and this class neither defines nor checks which values are
     * allowed.
     */
    public int status;
    /**
     * stock, count and rank are independent ints; count is not derived from stock, and each starts
     * at zero.
     */
    public int stock;

    public int count;
    public String title;

    public int rank;

    public String getSubtitle() {
        return subtitle;
    }

    public String getLink() {
        return link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getStatus() {
        return status;
    }

    public int getStock() {
        return stock;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public int getRank() {
        return rank;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
