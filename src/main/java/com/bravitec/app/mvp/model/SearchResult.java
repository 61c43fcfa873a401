/*
 * Holds one page of search output: paging numbers, a score and a list of ProductItem entries, each
 * of which may carry a list of ProductSku entries. The nested classes are static, so ProductItem
 * and ProductSku objects need no enclosing instance and can be built and filled on their own
 * before being attached through setItems and setSkus. All members store and return values
 * unchanged. Lists and the Object-typed fields pass by reference, and nothing is derived or
 * checked.
 */
package com.bravitec.app.mvp.model;

import java.util.List;

public class SearchResult {

    /**
     * totalCount, totalPages, page and pageSize are stored separately; with totalCount 95 and
     * pageSize 20 the class still returns whatever totalPages was set to, not 5.
     */
    private int totalCount;
    private int totalPages;
    private int page;
    /**
     * score is a single double for the whole result and is not computed from the item ratings.
     */
    private double score;
    private int pageSize;

    /**
     * items is null until setItems runs, so code reading it on a fresh instance gets null rather
     * than an empty list.
     */
    private List<ProductItem> items;

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getPage() {
        return page;
    }

    public List<ProductItem> getItems() {
        return items;
    }

    public int getPageSize() {
        return pageSize;
    }

    public double getScore() {
        return score;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setItems(List<ProductItem> items) {
        this.items = items;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setScore(double score) {
        this.score = score;
    }

    /**
     * One product in the result list, with texts, prices, counters, flags, an optional SKU list
     * and an untyped extra value. Every field has a getter and a setter that pass the value
     * through.
     */
    public static class ProductItem {

        private String remark;
        private String material;
        private String origin;
        private int sales;
        /**
         * onSale, isNew and hot are independent flags that all start false, and no combination is
         * rejected.
         */
        private boolean onSale;
        private String brand;
        /**
         * favorites, sales, stock and reviewTotal are stored ints; stock is not summed from the
         * SKU stocks, so it can differ from what the skus list holds.
         */
        private int favorites;
        /**
         * The field is named isNew, so its getter is isNew() and its setter is setNew; the
         * setter's parameter aNew lets the assignment skip this.
         */
        private boolean isNew;
        private String size;
        private boolean hot;
        private String promotion;
        private String title;
        /**
         * originalPrice and price are separate doubles: no discount or difference is computed, and
         * nothing requires price to be below originalPrice.
         */
        private double originalPrice;
        /**
         * shortName, title and fullName are three independent name strings, and each must be set
         * on its own.
         */
        private String shortName;
        private String tags;
        private String category;
        private String badge;
        /**
         * goodsId is an int here, while GoodsDetail keeps its goodsId as a string, so moving an id
         * between the two needs a conversion.
         */
        private int goodsId;
        private String fullName;
        private String color;
        /**
         * Holds the SKU list by reference; getSkus returns that same list, which stays null until
         * setSkus is called.
         */
        private List<ProductSku> skus;
        private double price;
        private String weight;
        private int stock;
        private String marketTag;
        private String cover;
        /**
         * extra is typed as Object, so callers must cast or inspect it before use, and this class
         * gives its contents no meaning.
         */
        private Object extra;
        private int reviewTotal;
        /**
         * rating is a float rather than a double like the other decimal fields here, so it keeps
         * only about seven significant digits.
         */
        private float rating;
        private String detailUrl;

        public int getFavorites() {
            return favorites;
        }

        public boolean isHot() {
            return hot;
        }

        public boolean isOnSale() {
            return onSale;
        }

        public boolean isNew() {
            return isNew;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public void setRating(float rating) {
            this.rating = rating;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setSkus(List<ProductSku> skus) {
            this.skus = skus;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setHot(boolean hot) {
            this.hot = hot;
        }

        public void setOnSale(boolean onSale) {
            this.onSale = onSale;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }

        public int getSales() {
            return sales;
        }

        public void setReviewTotal(int reviewTotal) {
            this.reviewTotal = reviewTotal;
        }

        public float getRating() {
            return rating;
        }

        /**
         * One SKU of a product: code, name, price, unit, image, stock counters, a sort key, an
         * enabled flag and an untyped attributes value, each passed through its accessors
         * unchanged.
         */
        public static class ProductSku {

            /**
             * sortOrder is only stored; this class never orders SKUs by it.
             */
            private int sortOrder;
            private String skuCode;
            private String skuName;
            /**
             * skuPrice is held as text, unlike the double prices of ProductItem, so the caller
             * must convert it before any numeric use.
             */
            private String skuPrice;
            /**
             * enabled starts false, so a newly created SKU reads as disabled until
             * setEnabled(true) is called.
             */
            private boolean enabled;
            /**
             * totalStock, lockedStock, soldCount and quantity are four separate ints and none is
             * computed from the others; with totalStock 10 and lockedStock 3, no field holds 7,
             * and any such difference is left to the caller to work out.
             */
            private int totalStock;
            private String skuImage;
            private int soldCount;
            private String skuUnit;
            private int lockedStock;
            private int quantity;
            /**
             * attributes is typed as Object, so this class knows nothing of its structure and
             * returns it exactly as stored.
             */
            private Object attributes;


            public Object getAttributes() {
                return attributes;
            }
            public int getLockedStock() {
                return lockedStock;
            }
            public int getTotalStock() {
                return totalStock;
            }
            public String getSkuName() {
                return skuName;
            }

            public int getSoldCount() {
                return soldCount;
            }

            public String getSkuCode() {
                return skuCode;
            }
            public String getSkuImage() {
                return skuImage;
            }
            public int getSortOrder() {
                return sortOrder;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getSkuPrice() {
                return skuPrice;
            }

            public String getSkuUnit() {
                return skuUnit;
            }

            public boolean isEnabled() {
                return enabled;
            }
            public void setAttributes(Object attributes) {
                this.attributes = attributes;
            }
            public void setLockedStock(int lockedStock) {
                this.lockedStock = lockedStock;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }
            public void setTotalStock(int totalStock) {
                this.totalStock = totalStock;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setSoldCount(int soldCount) {
                this.soldCount = soldCount;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
            }

            public void setSkuImage(String skuImage) {
                this.skuImage = skuImage;
            }

            public void setSortOrder(int sortOrder) {
                this.sortOrder = sortOrder;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }
            public void setSkuPrice(String skuPrice) {
                this.skuPrice = skuPrice;
            }

            public void setSkuUnit(String skuUnit) {
                this.skuUnit = skuUnit;
            }
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getSize() {
            return size;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getColor() {
            return color;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getWeight() {
            return weight;
        }

        public void setPromotion(String promotion) {
            this.promotion = promotion;
        }

        public String getRemark() {
            return remark;
        }

        public void setMarketTag(String marketTag) {
            this.marketTag = marketTag;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setExtra(Object extra) {
            this.extra = extra;
        }

        public String getBrand() {
            return brand;
        }


        public void setFavorites(int favorites) {
            this.favorites = favorites;
        }

        /**
         * Returns the stored list itself, so adding to it changes this item's SKUs directly.
         */
        public List<ProductSku> getSkus() {
            return skus;
        }

        public int getStock() {
            return stock;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getMaterial() {
            return material;
        }

        public String getOrigin() {
            return origin;
        }

        public String getCategory() {
            return category;
        }

        public String getTags() {
            return tags;
        }

        public String getBadge() {
            return badge;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public double getPrice() {
            return price;
        }

        public int getReviewTotal() {
            return reviewTotal;
        }

        public String getShortName() {
            return shortName;
        }

        public String getFullName() {
            return fullName;
        }

        public String getCover() {
            return cover;
        }

        public String getPromotion() {
            return promotion;
        }

        public String getMarketTag() {
            return marketTag;
        }

        public Object getExtra() {
            return extra;
        }

    }
}
