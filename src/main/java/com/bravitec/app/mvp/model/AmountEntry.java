/*
 * Pairs a title with a double amount, both read and written directly; an amount that was never set
 * reads as 0.0.
 */
package com.bravitec.app.mvp.model;

public class AmountEntry {
    private double amount;
    private String title;

    public double getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
