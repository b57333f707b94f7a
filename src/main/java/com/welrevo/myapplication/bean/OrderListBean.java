/*
 * Holds one page of orders in four levels: the outer holder keeps code, message and data, DataBean
 * wraps the list, ListBean is one order with its receiver and items, and OrderItemListBean is one
 * item of it. Every accessor passes its field through unchanged and nothing is validated, so ints
 * stay 0 and objects null until set. Readers going down to the items must null-check data, list
 * and orderItemList in turn.
 */
package com.welrevo.myapplication.bean;

import java.util.List;

/**
 * Response holder with one page of orders.
 */
public class OrderListBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One order with the address it ships to and its items.
         */
        public static class ListBean {

            /**
             * Status as a bare int; no meaning of its values is fixed here, and it reads 0 until
             * set.
             */
            private int status;
            /**
             * Kept as text, not as a time value, so sorting or formatting needs the caller to
             * parse it.
             */
            private String createTime;
            /**
             * The receiver fields hold the name, the phone, and then the address split into
             * province, city, region and detail, the same split UpAddressBean and
             * UpdateAddressBean send.
             */
            private String receiverName;
            /**
             * A String, which keeps leading zeros and a plus sign that a number type would lose.
             */
            private String receiverPhone;
            private String receiverProvince;
            private String receiverCity;
            private String receiverRegion;
            private String receiverDetailAddress;
            /**
             * Null until setOrderItemList is called; nothing here swaps null for an empty list.
             */
            private List<OrderItemListBean> orderItemList;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public String getReceiverProvince() {
                return receiverProvince;
            }

            public void setReceiverProvince(String receiverProvince) {
                this.receiverProvince = receiverProvince;
            }

            public String getReceiverCity() {
                return receiverCity;
            }

            public void setReceiverCity(String receiverCity) {
                this.receiverCity = receiverCity;
            }

            public String getReceiverRegion() {
                return receiverRegion;
            }

            public void setReceiverRegion(String receiverRegion) {
                this.receiverRegion = receiverRegion;
            }

            public String getReceiverDetailAddress() {
                return receiverDetailAddress;
            }

            public void setReceiverDetailAddress(String receiverDetailAddress) {
                this.receiverDetailAddress = receiverDetailAddress;
            }

            public List<OrderItemListBean> getOrderItemList() {
                return orderItemList;
            }

            public void setOrderItemList(List<OrderItemListBean> orderItemList) {
                this.orderItemList = orderItemList;
            }

            /**
             * One item of the order.
             */
            public static class OrderItemListBean {

                /**
                 * The order number sits on each item rather than on the order, so showing an
                 * order's number means reading it from one of its items.
                 */
                private String orderSn;
                /**
                 * Picture of the item's product, stored as given.
                 */
                private String productPic;

                public String getOrderSn() {
                    return orderSn;
                }

                public void setOrderSn(String orderSn) {
                    this.orderSn = orderSn;
                }

                public String getProductPic() {
                    return productPic;
                }

                public void setProductPic(String productPic) {
                    this.productPic = productPic;
                }
            }
        }
    }
}
