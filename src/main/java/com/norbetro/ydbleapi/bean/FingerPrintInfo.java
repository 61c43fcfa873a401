/*
 * Mutable holder for one fingerprint, used both for its listed state and for carrying its template
 * while it moves. Most fields have a getter and a setter, four are set-only, and nothing checks
 * that the fields agree with one another.
 */
package com.norbetro.ydbleapi.bean;

/**
 * A fingerprint of a lock, with its template while it is transferred.
 */
public class FingerPrintInfo {
    /**
     * Boxed, so an absent reminder is null rather than 0; unboxing getBack_rent_remind straight
     * into an int would throw when it is null.
     */
    private Integer back_rent_remind;
    private int data_crc;
    private int fp_state;
    private String fp_template_id;
    private int id;
    private String name;
    private YDPermission permission;
    private String renter_id;
    /**
     * The class does not keep template_length equal to template_data.length, nor data_crc matched
     * to those bytes.
     */
    private byte[] template_data;
    private int template_length;
    private String foreign_key;
    private int fp_id;
    private int operation;
    private int operation_stage;

    public Integer getBack_rent_remind() {
        return back_rent_remind;
    }

    public void setBack_rent_remind(Integer back_rent_remind) {
        this.back_rent_remind = back_rent_remind;
    }

    public int getData_crc() {
        return data_crc;
    }

    public void setData_crc(int data_crc) {
        this.data_crc = data_crc;
    }

    public int getFp_state() {
        return fp_state;
    }

    public void setFp_state(int fp_state) {
        this.fp_state = fp_state;
    }

    public String getFp_template_id() {
        return fp_template_id;
    }

    public void setFp_template_id(String fp_template_id) {
        this.fp_template_id = fp_template_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public YDPermission getPermission() {
        return permission;
    }

    public void setPermission(YDPermission permission) {
        this.permission = permission;
    }

    public String getRenter_id() {
        return renter_id;
    }

    public void setRenter_id(String renter_id) {
        this.renter_id = renter_id;
    }

    public byte[] getTemplate_data() {
        return template_data;
    }

    /**
     * The array is stored as given, not copied, and the getter returns that same array, so later
     * changes by the caller show up here.
     */
    public void setTemplate_data(byte[] template_data) {
        this.template_data = template_data;
    }

    public int getTemplate_length() {
        return template_length;
    }

    public void setTemplate_length(int template_length) {
        this.template_length = template_length;
    }

    public void setForeign_key(String foreign_key) {
        this.foreign_key = foreign_key;
    }

    public void setFp_id(int fp_id) {
        this.fp_id = fp_id;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setOperation_stage(int operation_stage) {
        this.operation_stage = operation_stage;
    }
}
