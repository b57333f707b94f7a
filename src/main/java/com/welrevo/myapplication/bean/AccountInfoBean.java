/*
 * Data holder for an account response: a status code, a message and a data part with the coin
 * balance and a list of recharge options. Each option gives a coin count and a price. Every field
 * is read and written through a getter and setter pair. Amounts are kept as strings and are never
 * parsed here.
 */
package com.welrevo.myapplication.bean;

import java.util.List;

/**
 * Response holder for the account: coin balance and the recharge options.
 */
public class AccountInfoBean {

    /**
     * Status of the response; this class gives no meaning to its values.
     */
    private int code;
    private String message;
    /**
     * Stays null until set.
     */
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
     * Coin balance, kept as a String, and the recharge options.
     */
    public static class DataBean {

        private String luckyCoin;
        /**
         * The getter returns the stored list itself, so callers share it with this bean.
         */
        private List<ChargeInfosBean> chargeInfos;

        public String getLuckyCoin() {
            return luckyCoin;
        }

        public void setLuckyCoin(String luckyCoin) {
            this.luckyCoin = luckyCoin;
        }

        public List<ChargeInfosBean> getChargeInfos() {
            return chargeInfos;
        }

        public void setChargeInfos(List<ChargeInfosBean> chargeInfos) {
            this.chargeInfos = chargeInfos;
        }

        /**
         * One recharge option: the coins it gives and the money it costs.
         */
        public static class ChargeInfosBean {

            private String chargeLuckyCoin;
            /**
             * Price as text; no currency or format is enforced.
             */
            private String money;

            public String getChargeLuckyCoin() {
                return chargeLuckyCoin;
            }

            public void setChargeLuckyCoin(String chargeLuckyCoin) {
                this.chargeLuckyCoin = chargeLuckyCoin;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
