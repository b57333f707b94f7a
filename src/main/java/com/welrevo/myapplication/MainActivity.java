/*
 * Main screen: a bottom tab bar picks one of four fragments in a pager, and a right-side drawer
 * with two price views opens only through openDrawerLayout. onCreate binds the views, registers
 * with EventBus, styles the status bar, builds tabs and fragments, asks for permissions and then
 * reads the launch intent. EventBus events go on the main thread to the fragment fields, so those
 * fields must be filled by initFragment before any event arrives. An intent carrying the Qiyu
 * notification extra opens the Unicorn customer-service screen, both on launch and through
 * onNewIntent.
 */
package com.welrevo.myapplication;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.welrevo.myapplication.activity.LoginActivity;
import com.welrevo.myapplication.bean.TabEntity;
import com.welrevo.myapplication.bean.message.LoginMessage;
import com.welrevo.myapplication.bean.message.LoginSuccessMessage;
import com.welrevo.myapplication.bean.message.RefreshEggCabineMessage;
import com.welrevo.myapplication.bean.message.RefreshShopMallMessage;
import com.welrevo.myapplication.fragment.EggCabinetFragment;
import com.welrevo.myapplication.fragment.HomeFragment;
import com.welrevo.myapplication.fragment.MineFragment;
import com.welrevo.myapplication.fragment.ShoppingMallFragment;
import com.welrevo.myapplication.mvp.contract.MainActContract;
import com.welrevo.myapplication.view.NoSrcollViewPage;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements MainActContract.View {

    /**
     * Public so fragments can read it; filled once in onCreate from BarUtils.
     */
    public int statusBarHeight;

    @BindView(R.id.bottom_navigation_bar)
    CommonTabLayout bottomNavigationBar;
    @BindView(R.id.vp_home)
    NoSrcollViewPage vpHome;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_price_1)
    TextView tv_price_1;
    @BindView(R.id.tv_price_2)
    TextView tv_price_2;

    /**
     * The tab count follows mTitles.length (four), so both icon arrays must be at least that long
     * and index i of each is paired with title i.
     */
    private String[] mTitles = {"首页", "商城", "蛋柜", "我的"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int[] mIconUnselectIds = {
            R.mipmap.main1_u, R.mipmap.main2_u,
            R.mipmap.main3_u, R.mipmap.main4_u, R.mipmap.main5_u};
    private int[] mIconSelectIds = {
            R.mipmap.main1_s, R.mipmap.main2_s,
            R.mipmap.main3_s, R.mipmap.main4_s, R.mipmap.main5_s};
    /**
     * The order sets pager positions: 0 home, 1 mall, 2 egg cabinet, 3 mine; goShoppingMallFrag
     * and goEggCabineFrag rely on positions 1 and 2.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private HomeFragment homeFragment;
    private ShoppingMallFragment shoppingMallFragment;
    private EggCabinetFragment eggCabinetFragment;

    private MineFragment mineFragment;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, because the bound views are found in the content
        // that it inflates.
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy; the @Subscribe methods below
        // receive events only between the two.
        EventBus.getDefault().register(this);

        //Toast设置
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);

        statusBarHeight = BarUtils.getStatusBarHeight();

        //修改状态栏
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
        //android6.0以上的动态权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // One batch under request code 123 for API 23 and up; the results come back to
            // onRequestPermissionsResult with that code.
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,//写SD卡权限
                            Manifest.permission.ACCESS_FINE_LOCATION,//获取定位权限
                            Manifest.permission.CALL_PHONE,//拨打电话权限
                            Manifest.permission.READ_LOGS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,//读SD卡权限
                            Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.WRITE_APN_SETTINGS
                    },
                    123);

        }
        //解析Intent附加信息
        parseIntent();
        // 检查存储权限
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //如果没有存储权限，则申请存储权限
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
        }
    }

    /**
     * 重写去掉super(父类)方法，不保存实例
     *
     * @param outState Bundle
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
    @Override
    protected void onNewIntent(Intent intent) {
        // Without setIntent, getIntent() inside parseIntent would still return the intent that
        // first started the activity.
        setIntent(intent);
        parseIntent();
    }

    /**
     * 页面初始化
     */
    @SuppressLint("WrongConstant")
    @Override
    public void initView() {

        initBottomNavigationBar();
        initFragment();

        // Both price views close the end drawer and do nothing else.
        tv_price_1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawer(Gravity.END);
            }
        });
        tv_price_2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawer(Gravity.END);
            }
        });

        // Locked closed, so a swipe cannot open the end drawer; the listener unlocks it while it
        // is open so it can be swiped shut, then locks it again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
            }
        });

    }

    private void initBottomNavigationBar() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        bottomNavigationBar.setTabData(mTabEntities);
        // Only a tab selection moves the pager; selecting the current tab again does nothing.
        bottomNavigationBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpHome.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void initFragment() {
        homeFragment = new HomeFragment();
        shoppingMallFragment = new ShoppingMallFragment();
        eggCabinetFragment = new EggCabinetFragment();
        mineFragment = new MineFragment();
        mFragmentList.add(homeFragment);
        mFragmentList.add(shoppingMallFragment);
        mFragmentList.add(eggCabinetFragment);
        mFragmentList.add(mineFragment);

        // A limit of 4 is more than the three neighbours a four-page pager has, so once created no
        // page is destroyed and event handlers reach fragments that are still alive.
        vpHome.setOffscreenPageLimit(4);
        // getItem returns the prebuilt instances, so the fragment fields are the same objects the
        // pager shows.
        vpHome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });


    }

    /**
     * A double that starts at 0, so the first back press is always more than 2000 ms after it.
     */
    private double mLastBackTime;

    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {

        // An open drawer takes the back press first, and the double-press check is not reached.
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END); //关闭
            return;
        }
        double currentTime = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the hint and stores 10000; one at 11500 (1500 ≤ 2000)
        // cancels the toast and leaves; one at 12500 would only show the hint again.
        if ((currentTime - mLastBackTime) > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            mLastBackTime = currentTime;
        } else {
            ToastUtils.cancel();
            super.onBackPressed();
        }
    }

    @SuppressLint("WrongConstant")
    public void openDrawerLayout() {
        drawerLayout.openDrawer(GravityCompat.END);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is handed to UMShareAPI so its share and login flows started from this
        // activity can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goLogin(LoginMessage event) {
        // instance.popAllActivity() runs before LoginActivity is started, so LoginActivity is
        // started after it.
        instance.popAllActivity();
        startActivity(new Intent(this, LoginActivity.class));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUseInfo(LoginSuccessMessage event) {
        // Needs mineFragment, which initFragment sets during onCreate; all four handlers run on
        // the main thread.
        mineFragment.setUserInfoView(event.getInfoBean());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEggCabinet(RefreshEggCabineMessage event) {
        eggCabinetFragment.goRefresh();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshShopMall(RefreshShopMallMessage event) {
        shoppingMallFragment.goRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 跳转商城
     */
    public void goShoppingMallFrag() {
        bottomNavigationBar.setCurrentTab(1);
        vpHome.setCurrentItem(1);
    }

    /**
     * 跳转蛋柜
     */
    public void goEggCabineFrag() {
        bottomNavigationBar.setCurrentTab(2);
        vpHome.setCurrentItem(2);
    }

    /**
     * Both getters pass the call to homeFragment and need initFragment to have run.
     */
    public String getCategoryValue1() {
        return homeFragment.getCategoryValue1();
    }

    public String getCategoryValue2() {
        return homeFragment.getCategoryValue2();
    }

    private void parseIntent() {
        // The extra is checked by its fixed key; when present, customer service opens with no uri,
        // title or product.
        if (getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            consultService(MainActivity.this, null, null, null);
            // Swapping in an empty intent keeps a later parseIntent call on the same intent from
            // opening customer service again.
            setIntent(new Intent());
        }
    }




    /**
     * Static so any context can open the chat; productDetail may be null, and the ConsultSource
     * gets uri, title and a null third argument under a fixed chat title.
     */
    public static void consultService(Context context, String uri, String title, ProductDetail productDetail) {
        ConsultSource source = new ConsultSource(uri, title, null);
        source.productDetail = productDetail;
        Unicorn.openServiceActivity(context, "示例商城客服", source);
    }
}
