/*
 * Holds the detail of one product: the outer code and message, DataBean with a single product
 * object rather than a list, and ProductBean with names, prices, sales, album and html. Every
 * accessor passes its field through unchanged, so fields stay 0 or null until set, and no text is
 * parsed, split or checked here.
 */
package com.welrevo.myapplication.bean;

/**
 * Response holder with the detail of one mall product.
 */
public class ProductDetailBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the product.
     */
    public static class DataBean {

        /**
         * One object, not a list; it stays null until set, so readers must check it before reading
         * the product.
         */
        private ProductBean product;

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        /**
         * One mall product. albumPics is a comma-separated list of picture addresses
         * and detailHtml the html of the detail page.
         */
        public static class ProductBean {

            private String name;
            private String subTitle;
            /**
             * Both prices are text, so a discount or comparison needs the caller to parse them
             * first.
             */
            private String price;
            private String originalPrice;
            /**
             * Kept as an int, 0 until set.
             */
            private int sale;
            /**
             * This amount is kept as text, like the prices.
             */
            private String feightAmount;
            /**
             * Stored as one string that nothing here splits; a caller splitting "a.jpg,b.jpg" on
             * ',' gets two addresses.
             */
            private String albumPics;
            /**
             * Raw html kept as set; any rendering or cleaning happens outside this class.
             */
            private String detailHtml;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public int getSale() {
                return sale;
            }

            public void setSale(int sale) {
                this.sale = sale;
            }

            public String getFeightAmount() {
                return feightAmount;
            }

            public void setFeightAmount(String feightAmount) {
                this.feightAmount = feightAmount;
            }

            public String getAlbumPics() {
                return albumPics;
            }

            public void setAlbumPics(String albumPics) {
                this.albumPics = albumPics;
            }

            public String getDetailHtml() {
                return detailHtml;
            }

            public void setDetailHtml(String detailHtml) {
                this.detailHtml = detailHtml;
            }
        }
    }
}
