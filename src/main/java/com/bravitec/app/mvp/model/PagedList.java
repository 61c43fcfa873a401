/*
 * Describes one page of GoodsDetail results, storing the page number, page count, page size, total
 * and count side by side.
 */
package com.bravitec.app.mvp.model;

import java.util.List;

public class PagedList {
    /**
     * None of these numbers is computed from another: setting total to 45 and size to 10 leaves
     * pages at whatever was last set, not 5.
     */
    private int total;
    private List<GoodsDetail> items;
    private int page;
    private int pages;
    private int size;
    private int count;

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public List<GoodsDetail> getItems() {
        return items;
    }

    public int getSize() {
        return size;
    }

    public int getCount() {
        return count;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setItems(List<GoodsDetail> items) {
        this.items = items;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
