/*
 * Loads the category dictionary for the home screen and turns its entries into tab titles. getDist
 * asks for one dictionary type in a single page of up to 50 entries and passes the list to
 * view.initView; getTitleList is a helper with no network call that maps such a list to names.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.DictBean;
import com.welrevo.myapplication.mvp.contract.HomeContract;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter implements HomeContract.Presenter {

    HomeContract.View view;

    public HomePresenter(HomeContract.View view) {
        this.view = view;
    }

    /**
     * Returns one name per entry, in the same order as beanList; an empty list gives an empty
     * result.
     */
    @Override
    public List<String> getTitleList(List<DictBean.DataBean.ListBean> beanList) {
        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            titleList.add(beanList.get(i).getName());
        }
        return titleList;
    }

    @Override
    public void getDist() {
        // Page 1 with size 50 is fixed, so entries after the 50th are not fetched by this call.
        OkGo.<String>get("https://api.sample-shop.example/main/listDict")
                .params("type", "egg_draw_type")
                .params("pageNum", 1)
                .params("pageSize", 50)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        DictBean bean = JSON.parseObject(response.body(), DictBean.class);
                        if (bean.getCode() == 200) {
                            view.initView(bean.getData().getList());
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.netErr(response);
                    }
                });
    }
}
