/*
 * Groups the lists that make up the home data (product specs, Banner2 entries, brands, categories,
 * cities and product summaries) plus an enabled flag. Each list is stored and returned by
 * reference, so a change made through a returned list shows up in later reads.
 */
package com.bravitec.app.mvp.model;

import java.util.List;

public class HomeData {

    private List<ProductSpec> productSpecs;
    private List<Banner2> banners;
    private List<Brand> brands;
    private List<Category> categories;
    private boolean enabled;
    private List<City> cities;
    private List<ProductSummary> products;

    public List<ProductSpec> getProductSpecs() {
        return productSpecs;
    }

    public List<Banner2> getBanners() {
        return banners;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<City> getCities() {
        return cities;
    }

    public List<ProductSummary> getProducts() {
        return products;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setProductSpecs(List<ProductSpec> productSpecs) {
        this.productSpecs = productSpecs;
    }

    public void setBanners(List<Banner2> banners) {
        this.banners = banners;
    }

    public void setBrands(List<Brand> brands) {
        this.brands = brands;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public void setProducts(List<ProductSummary> products) {
        this.products = products;
    }

    /**
     * Delegates straight to Object's version, so the result is the class name and hash code rather
     * than any field contents, and printing an instance shows none of its lists.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
