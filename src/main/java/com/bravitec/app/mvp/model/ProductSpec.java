/*
 * Describes one spec entry by name, value, unit, quantity, sort key, remark and image. The fields
 * are public and can also be reached through getters and setters.
 */
package com.bravitec.app.mvp.model;

public class ProductSpec {

    /**
     * Because every field is public, a direct assignment and the matching setter change the same
     * storage, and neither checks its input.
     */
    public String specValue;
    public String remark;
    public String imageUrl;
    public String specName;
    /**
     * sort is an int ordering key that is only stored: nothing here sorts by it, and two entries
     * may share the same value.
     */
    public int sort;
    public String unit;
    public int quantity;

    public int getSort() {
        return sort;
    }

    public String getUnit() {
        return unit;
    }

    public String getSpecValue() {
        return specValue;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }
}
