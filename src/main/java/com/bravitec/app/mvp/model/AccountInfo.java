/*
 * Holds one account snapshot: a UserInfo, lists of AmountEntry, Contract and OrderItem values, and
 * a count. Every part is set and read through plain accessors, with no checks and no derived
 * values.
 */
package com.bravitec.app.mvp.model;

import java.util.List;

public class AccountInfo {
    private List<AmountEntry> amounts;
    /**
     * The count is stored as given and is never kept in step with any list size, so an instance
     * holding three orders can still report a count of zero.
     */
    private int count;
    private List<Contract> contracts;
    private List<OrderItem> orders;
    private List<OrderItem> recentOrders;

    private UserInfo user;

    public List<Contract> getContracts() {
        return contracts;
    }

    public int getCount() {
        return count;
    }

    public List<OrderItem> getRecentOrders() {
        return recentOrders;
    }

    public List<OrderItem> getOrders() {
        return orders;
    }

    public UserInfo getUser() {
        return user;
    }

    public List<AmountEntry> getAmounts() {
        return amounts;
    }

    public void setContracts(List<Contract> contracts) {
        this.contracts = contracts;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRecentOrders(List<OrderItem> recentOrders) {
        this.recentOrders = recentOrders;
    }

    public void setOrders(List<OrderItem> orders) {
        this.orders = orders;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setAmounts(List<AmountEntry> amounts) {
        this.amounts = amounts;
    }
}
