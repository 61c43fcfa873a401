package com.bravitec.app.mvp.model;

/**
 * What a merchant page shares. No member of it is read yet.
 */
public class ShareDto {
}
