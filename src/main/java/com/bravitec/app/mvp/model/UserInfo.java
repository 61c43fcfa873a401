/*
 * Holds one user profile as private fields: contact strings, several id strings, an access token,
 * points, and status and gender codes, each with one getter and one setter. It implements
 * Serializable and marks no field transient, so Java serialization writes every field, the token
 * included. No serialVersionUID is declared, so the runtime computes one from the class shape, and
 * adding, removing or retyping a field changes it and stops older serialized forms from loading.
 */
package com.bravitec.app.mvp.model;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * Field names start with a capital letter, so a setter whose parameter is the lower-case form
     * can assign without this, because Java treats the two spellings as different names.
     */
    private String Address;
    private String AlipayUserId;
    private String Email;
    private String MemberCode;
    private String QQOpenId;
    private String MemberLevelIcon;
    private String OpenId;
    private String Country;
    private String Name;
    private String CertificateNumber;
    /**
     * Birthday is kept as a string, so no date parsing or checking happens here.
     */
    private String Birthday;
    private String Head;
    private String MemberLevelName;
    /**
     * The token is stored as an ordinary string with no expiry or format check, and getAccessToken
     * hands it back unchanged.
     */
    private String AccessToken;
    private String City;
    /**
     * Point, Status, MemberId and Gender are ints whose codes this class does not define, and each
     * starts at zero.
     */
    private int Point;
    private String PhoneNumber;
    /**
     * The getter for this flag is isNewUserIsSendCoupon, formed from the is prefix plus the whole
     * field name.
     */
    private boolean NewUserIsSendCoupon;
    private int Status;
    private int MemberId;
    private String CreditDetailUrl;
    private String NickName;
    private int Gender;

    public String getAddress() {
        return Address;
    }

    public String getAlipayUserId() {
        return AlipayUserId;
    }

    public String getEmail() {
        return Email;
    }

    public String getMemberCode() {
        return MemberCode;
    }

    public String getQQOpenId() {
        return QQOpenId;
    }

    public String getMemberLevelIcon() {
        return MemberLevelIcon;
    }

    public String getOpenId() {
        return OpenId;
    }

    public String getCountry() {
        return Country;
    }

    public String getName() {
        return Name;
    }

    public String getCertificateNumber() {
        return CertificateNumber;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getHead() {
        return Head;
    }

    public String getMemberLevelName() {
        return MemberLevelName;
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public String getCity() {
        return City;
    }

    public int getPoint() {
        return Point;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public boolean isNewUserIsSendCoupon() {
        return NewUserIsSendCoupon;
    }

    public int getStatus() {
        return Status;
    }

    public int getMemberId() {
        return MemberId;
    }

    public String getCreditDetailUrl() {
        return CreditDetailUrl;
    }

    public String getNickName() {
        return NickName;
    }

    public int getGender() {
        return Gender;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setAlipayUserId(String alipayUserId) {
        AlipayUserId = alipayUserId;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    /**
     * Here the parameter has exactly the field's name, so this is required; without it the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setQQOpenId(String QQOpenId) {
        this.QQOpenId = QQOpenId;
    }

    public void setMemberLevelIcon(String memberLevelIcon) {
        MemberLevelIcon = memberLevelIcon;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setCertificateNumber(String certificateNumber) {
        CertificateNumber = certificateNumber;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public void setHead(String head) {
        Head = head;
    }

    public void setMemberLevelName(String memberLevelName) {
        MemberLevelName = memberLevelName;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setNewUserIsSendCoupon(boolean newUserIsSendCoupon) {
        NewUserIsSendCoupon = newUserIsSendCoupon;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setMemberId(int memberId) {
        MemberId = memberId;
    }

    public void setCreditDetailUrl(String creditDetailUrl) {
        CreditDetailUrl = creditDetailUrl;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setGender(int gender) {
        Gender = gender;
    }
}
