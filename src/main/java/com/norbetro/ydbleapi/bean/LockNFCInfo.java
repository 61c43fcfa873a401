/*
 * Mutable holder for one NFC card. Only the type, id, permission and status can be read back
 * through getters; the name, reminder, operation, stage and permission state have setters only.
 */
package com.norbetro.ydbleapi.bean;

/**
 * An NFC card of a lock.
 */
public class LockNFCInfo {
    /**
     * Boxed, so a missing reminder is null and stays distinct from 0.
     */
    private Integer back_rent_remind;
    private int card_type;
    private int id;
    private YDPermission permission;
    private int status;
    private String name;
    private int operation;
    private int operation_stage;
    private int permission_state;

    public void setBack_rent_remind(Integer back_rent_remind) {
        this.back_rent_remind = back_rent_remind;
    }

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public YDPermission getPermission() {
        return permission;
    }

    /**
     * The permission object is kept by reference, so later changes to it also change this card.
     */
    public void setPermission(YDPermission permission) {
        this.permission = permission;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setOperation_stage(int operation_stage) {
        this.operation_stage = operation_stage;
    }

    public void setPermission_state(int permission_state) {
        this.permission_state = permission_state;
    }
}
