/*
 * Screen that puts OuHuangChouFragment into its container on creation and shows the outcome of a
 * multi-draw in a result panel. bonusMulti shows the loading state and asks the presenter for the
 * draw. The presenter answers through refreshResultView with the drawn prizes; that method fills a
 * three-column grid, reveals the panel and posts a RefreshEggCabineMessage on the default
 * EventBus. Clicks close the screen, open the rule page or the SVGA page, or hide the panel again.
 */
package com.welrevo.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrevo.myapplication.BaseActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.adapter.OHCResultAdapter;
import com.welrevo.myapplication.bean.BonusMultiBean;
import com.welrevo.myapplication.bean.message.RefreshEggCabineMessage;
import com.welrevo.myapplication.fragment.OuHuangChouFragment;
import com.welrevo.myapplication.mvp.contract.OuHuangChouActContract;
import com.welrevo.myapplication.mvp.presenter.OuHuangChouActPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * OuHuangChou screen: hosts the draw list page and runs the multi-draw of a row, showing the
 * prizes the server drew in a result panel.
 */
public class OuHuangChouActivity extends BaseActivity implements OuHuangChouActContract.View {

    @BindView(R.id.rl_result)
    RelativeLayout rlResult;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;

    /**
     * Built with this view at field initialisation, so the presenter can call back into
     * refreshResultView.
     */
    private OuHuangChouActContract.Presenter presenter = new OuHuangChouActPresenter(this);
    private OHCResultAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ou_huang_chou);
        // Binding must follow setContentView, since the bound views are looked up in that layout.
        ButterKnife.bind(this);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, new OuHuangChouFragment())
                .commit();
    }

    /**
     * Paid multi-draw of one box: type 1 is the paid draw as on the draw screen, five at once.
     */
    public void bonusMulti(int mainId) {
        // Shows the loading state before the request; the prizes come back through
        // refreshResultView.
        loadingShow();
        presenter.bonusMulti(mainId, 1, 5);
    }

    @Override
    public void refreshResultView(List<BonusMultiBean.DataBean> datas) {
        // The adapter and grid are built on the first result only. Later results replace the data
        // in the same adapter, so the layout manager is set just once.
        if (adapter == null) {
            adapter = new OHCResultAdapter(R.layout.item_ohc_result, datas, this);
            rvResult.setLayoutManager(new GridLayoutManager(this, 3));
            rvResult.setAdapter(adapter);
        } else {
            adapter.setNewData(datas);
        }
        // The panel stays visible until a tv_close click hides it.
        rlResult.setVisibility(View.VISIBLE);
        //刷新我的扭蛋柜
        EventBus.getDefault().post(new RefreshEggCabineMessage());
    }

    /**
     * All four ids share this handler, and the switch picks the action by id. Any other id does
     * nothing.
     */
    @OnClick({R.id.rl_back, R.id.tv_rule, R.id.tv_svga, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_rule:
                Intent intent = new Intent(this, RuleWebActivity.class);
                // The rule page learns which rule to show from the ruleCode extra.
                intent.putExtra("ruleCode", "draw_rule");
                startActivity(intent);
                break;
            case R.id.tv_svga:
                startActivity(new Intent(this, SvgaActivity.class));
                break;
            case R.id.tv_close:
                // Hides the panel but keeps the adapter and its data for the next draw.
                rlResult.setVisibility(View.GONE);
                break;
        }
    }
}
