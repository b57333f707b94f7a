/*
 * Binds each order to a card showing the first order item's picture and order number, the
 * receiver's name, phone and address, the creation time, and a status label mapped from the
 * numeric status.
 */
package com.welrevo.myapplication.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.bean.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public OrderListAdapter(int layoutResId, List<OrderListBean.DataBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderListBean.DataBean.ListBean item) {
        // Only the first order item supplies the picture and order number; the list must be
        // non-empty, since get(0) throws on an empty list.
        OrderListBean.DataBean.ListBean.OrderItemListBean orderItemListBean = item.getOrderItemList().get(0);

        Glide.with(context)
                .load(orderItemListBean.getProductPic())
                .into((ImageView) helper.getView(R.id.iv_pic));

        String statusName = "";
        // Statuses 0 to 5 map to pending payment, pending shipment, shipped, completed, closed and
        // invalid; any other value leaves the label as the empty string.
        switch (item.getStatus()){
            case 0:{
                statusName = "待付款";
                break;
            }
            case 1:{
                statusName = "待发货";
                break;
            }
            case 2:{
                statusName = "已发货";
                break;
            }
            case 3:{
                statusName = "已完成";
                break;
            }
            case 4:{
                statusName = "已关闭";
                break;
            }
            case 5:{
                statusName = "无效订单";
                break;
            }
        }

        // The address joins province, city, region and detail with no separator, and a null part
        // appears as "null".
        helper.setText(R.id.tv_name, item.getReceiverName())
                .setText(R.id.tv_status, statusName)
                .setText(R.id.tv_time, "创建时间："+item.getCreateTime())
                .setText(R.id.tv_address, "收货地址:" + item.getReceiverProvince() + item.getReceiverCity()+item.getReceiverRegion() + item.getReceiverDetailAddress())
                .setText(R.id.tv_number, "订单编号:" + orderItemListBean.getOrderSn())
                .setText(R.id.tv_phone, item.getReceiverPhone());
    }
}
