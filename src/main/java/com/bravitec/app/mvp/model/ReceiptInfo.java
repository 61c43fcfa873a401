/*
 * Holds one receiver record: name and phone, province, city, district, street address, post code,
 * area code, several free-text fields and a default flag. Every field is private, with a getter
 * and setter that pass values through unchanged.
 */
package com.bravitec.app.mvp.model;

public class ReceiptInfo {

    private String receiverName;
    /**
     * tag, remark, note and label are four separate strings with no link between them, so setting
     * one never fills another.
     */
    private String tag;
    private String remark;
    private String areaCode;

    /**
     * The address parts are stored separately and never joined here; callers that need a full
     * address must combine province, cityName, district and address themselves.
     */
    private String province;
    private String receiverPhone;
    private String cityName;
    private String district;
    private String note;
    private String address;
    /**
     * postCode and areaCode are kept as strings, so leading zeros stay as set.
     */
    private String postCode;
    /**
     * The setter's parameter is named aDefault, so its assignment needs no this qualifier; the
     * field starts false for a new instance.
     */
    private boolean isDefault;
    private String label;

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public String getDistrict() {
        return district;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getLabel() {
        return label;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getTag() {
        return tag;
    }

    public String getNote() {
        return note;
    }

    public String getProvince() {
        return province;
    }

    public String getCityName() {
        return cityName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
