/*
 * Holds two ProductSummary lists in public fields with no accessors; both start null.
 */
package com.bravitec.app.mvp.model;

import java.util.List;

public class ProductGroups {

    public List<ProductSummary> recommended;
    public List<ProductSummary> latest;
}
