/*
 * Screen that lists a box's prizes. onCreate reads the mainId extra, shows the loading state and
 * asks the presenter for the prizes. The presenter answers through InitView, which sets up a
 * three-column grid with the list. The back view closes the screen.
 */
package com.welrevo.myapplication.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrevo.myapplication.BaseActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.adapter.PrizePreviewAdapter;
import com.welrevo.myapplication.bean.PrizePreviewBean;
import com.welrevo.myapplication.mvp.contract.PrizePreviewActContract;
import com.welrevo.myapplication.mvp.presenter.PrizePreviewActPresenter;

import java.util.List;

/**
 * Prize pool of one box, chosen by the "mainId" extra like the draw screen.
 */
public class PrizePreviewActivity extends BaseActivity implements PrizePreviewActContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private PrizePreviewActContract.Presenter presenter = new PrizePreviewActPresenter(this);
    private PrizePreviewAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize_preview);
        ButterKnife.bind(this);
        // -99 is used when the extra is absent, and that value goes to the presenter as is.
        int mainId = getIntent().getIntExtra("mainId", -99);
        loadingShow();
        presenter.getPrize(mainId);
    }

    @Override
    public void InitView(List<PrizePreviewBean.DataBean.ListBean> datas) {
        // A new adapter is made on each call, so a second InitView replaces the grid's adapter
        // rather than updating it.
        adapter = new PrizePreviewAdapter(R.layout.item_prize_preview, datas, this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Takes no view, since only one id is bound to it.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
