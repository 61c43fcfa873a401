/*
 * Bundles the option and category ChoiceGroup lists with Brand and Sort lists; the accessors pass
 * list references through without copying them.
 */
package com.bravitec.app.mvp.model;

import java.util.List;

public class FilterData {
    private List<ChoiceGroup> options;
    private List<Brand> brands;
    /**
     * Unlike the other fields this one is public, so code can replace it directly without calling
     * setSorts; both ways change the same list reference.
     */
    public List<Sort> sorts;
    private List<ChoiceGroup> categories;

    public List<ChoiceGroup> getOptions() {
        return options;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    public List<Sort> getSorts() {
        return sorts;
    }

    public List<ChoiceGroup> getCategories() {
        return categories;
    }

    public void setOptions(List<ChoiceGroup> options) {
        this.options = options;
    }

    public void setBrands(List<Brand> brands) {
        this.brands = brands;
    }

    public void setSorts(List<Sort> sorts) {
        this.sorts = sorts;
    }

    public void setCategories(List<ChoiceGroup> categories) {
        this.categories = categories;
    }
}
