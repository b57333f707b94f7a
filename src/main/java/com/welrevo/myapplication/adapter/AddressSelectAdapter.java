/*
 * Binds address rows for a picker, showing the same name, phone, joined address and default marker
 * as the management list. It adds a second icon driven by the item's isSelect flag, so the picked
 * row changes only when that flag changes and the row is rebound.
 */
package com.welrevo.myapplication.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.bean.AddressAllListBean;

import java.util.List;

public class AddressSelectAdapter extends BaseQuickAdapter<AddressAllListBean.DataBean, BaseViewHolder> {
    public AddressSelectAdapter(int layoutResId, List<AddressAllListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddressAllListBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, item.getPhoneNumber())
                .setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getRegion() + item.getDetailAddress());
        ImageView iv_select = helper.getView(R.id.iv_select);
        if(item.getDefaultStatus() == 1){
            iv_select.setImageResource(R.mipmap.select_y);
            helper.setTextColor(R.id.tv_moren, Color.rgb(255,138,0));
        }else {
            iv_select.setImageResource(R.mipmap.select_n);
            helper.setTextColor(R.id.tv_moren, Color.rgb(153,153,153));
        }

        // Default status and current selection are independent, so a row can be the default
        // without being the selected one.
        ImageView iv_select_address = helper.getView(R.id.iv_select_address);
        if(item.isSelect()){
            iv_select_address.setImageResource(R.mipmap.select_y1);
        }else {
            iv_select_address.setImageResource(R.mipmap.select_n1);
        }
    }
}
