/*
 * All six values are fixed in the one constructor, since the class has no setters or getters. The
 * reminder is a boxed Integer, so null stays distinct from 0.
 */
package com.norbetro.ydbleapi.bean;

/**
 * Body that reports an added fingerprint to the server.
 */
public class AddFpFinishInfo {
    private int id;
    private String name;
    private String fp_template_id;
    private int fp_type;
    private YDPermission permission;
    private Integer back_rent_remind;

    public AddFpFinishInfo(int id, String name, String fp_template_id, int fp_type, YDPermission permission, Integer back_rent_remind) {
        this.id = id;
        this.name = name;
        this.fp_template_id = fp_template_id;
        this.fp_type = fp_type;
        this.permission = permission;
        this.back_rent_remind = back_rent_remind;
    }
}
