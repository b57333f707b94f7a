/*
 * Holds one page of mall products: the outer code and message, DataBean wrapping the list and a
 * ListBean per product. Every accessor passes its field through unchanged, so ints stay 0 and
 * objects null until set. ProductDetailBean.ProductBean repeats name, price, originalPrice and
 * sale but has no id, so among these holders the id exists only in this list entry.
 */
package com.welrevo.myapplication.bean;

import java.util.List;

/**
 * Response holder with one page of mall products.
 */
public class ShopMallListBean {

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
     * One page of the list.
     */
    public static class DataBean {

        /**
         * Null until set; readers must check data and list for null before walking the products.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One mall product. Prices are kept as Strings.
         */
        public static class ListBean {

            /**
             * The only product identifier in these holders.
             */
            private int id;
            private String name;
            private String pic;
            /**
             * Prices are text, so showing a discount or comparing the two needs the caller to
             * parse both.
             */
            private String price;
            private String originalPrice;
            private int sale;
            /**
             * Stock as an int, kept apart from sale; both read 0 until set.
             */
            private int stock;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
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

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }
        }
    }
}
