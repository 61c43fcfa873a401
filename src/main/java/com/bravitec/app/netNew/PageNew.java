package com.bravitec.app.netNew;

/**
 * The paging part of a response envelope; nothing reads its members yet.
 */
public class PageNew {
}
