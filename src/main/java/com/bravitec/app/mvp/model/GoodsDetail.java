/*
 * Carries the full record for one goods item: identity codes, names, descriptive texts, image and
 * link strings, counters, a price and three flags. Every member is a private field with a matching
 * setter and getter, so an instance is filled field by field and read back unchanged. No value is
 * computed, checked or tied to another. String fields stay null, and numeric and boolean fields
 * stay zero or false, until their setters run.
 */
package com.bravitec.app.mvp.model;

public class GoodsDetail {

    /**
     * The text fields are free-form and nothing here checks their format; tags and specText are
     * each a single string, not a list.
     */
    private String origin;
    private String material;
    private String summary;
    private String tags;
    private String specText;
    private String description;
    private String unit;
    private String shareUrl;
    private String thumbnail;
    private String image;
    private String detailUrl;

    /**
     * goodsId, goodsCode and skuCode are three independent strings, so setting one never updates
     * the others and callers that key on one must set it themselves.
     */
    private String goodsId;
    private String goodsName;
    private String goodsCode;
    private String brandName;
    private String categoryName;
    /**
     * stock, rank, sales and reviewCount are plain ints with no lower bound, so a negative value
     * passed to a setter is kept as is.
     */
    private int stock;
    private int rank;
    private int sales;
    private int reviewCount;
    private String skuCode;
    /**
     * The price is a double, unlike the int price of ProductSummary, so a value such as 19.99
     * keeps its fraction here but needs converting before it can move into that class.
     */
    private double price;

    /**
     * The three flags are independent: onSale, hot and recommended can all be true or all false at
     * once, and each starts false.
     */
    private boolean onSale;
    private boolean hot;
    private boolean recommended;


    public void setPrice(double price) {
        this.price = price;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOnSale(boolean onSale) {
        this.onSale = onSale;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setSpecText(String specText) {
        this.specText = specText;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }


    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }


    public String getSkuCode() {
        return skuCode;
    }

    public String getImage() {
        return image;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public int getSales() {
        return sales;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getOrigin() {
        return origin;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getSummary() {
        return summary;
    }

    public String getMaterial() {
        return material;
    }

    public int getRank() {
        return rank;
    }

    public int getStock() {
        return stock;
    }

    public String getTags() {
        return tags;
    }

    public String getSpecText() {
        return specText;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * The boolean getters use the is prefix, while every other getter in this class uses get.
     */
    public boolean isOnSale() {
        return onSale;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isRecommended() {
        return recommended;
    }
}
