/*
 * Hosts the two main tabs. Their fragments are obtained through ARouter and paged in a ViewPager,
 * and the tl2 tab bar is kept in step with the pager in both directions. Setup ends by asking
 * PublicFunction to show the bind-phone dialog.
 */
package com.dalsalix.module_host.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dalsalix.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.dalsalix.libbasecoreui.baseswitch.PublicFunction;
import com.dalsalix.module_host.R;
import com.dalsalix.module_host.databinding.ActivityMainBinding;
import com.wellemex.libcore.base.BaseCommonActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/route/common/MainActivity")
public class MainActivity extends BaseCommonActivity<ActivityMainBinding> {

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Titles and both icon arrays are index-aligned with fragList: index 0 is the home page and
     * index 1 is the mine page.
     */
    private String[] mTitles = {"高效回复", "我的"};

    private int[] mIconUnselectIds = {
            R.mipmap.aa_tab_btn_home_nor, R.mipmap.aa_tab_btn_wd_nor};
    private int[] mIconSelectIds = {
            R.mipmap.aa_tab_btn_home_sel, R.mipmap.aa_tab_btn_wd_sel};

    @Override
    public void initView() {
        super.initView();
        setWindowStatus(R.color.transparent, false);
        // The cast assumes each route resolves to a Fragment instance.
        Fragment homeFragment = (Fragment) ARouter.getInstance().build("/home/route/HOME_PAGE").navigation();
        Fragment mineFragment = (Fragment) ARouter.getInstance().build("/home/route/MINE_PAGE").navigation();
        List<Fragment> fragList = new ArrayList<>();

        fragList.add(homeFragment);
        fragList.add(mineFragment);


        mBinding.viewPager.setAdapter(new DefaultViewPagerAdapter(getSupportFragmentManager(), fragList));

        // Builds one tab per fragment, so every array must hold at least fragList.size() entries
        // (two).
        for (int i = 0; i < fragList.size(); i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mBinding.tl2.setTabData(mTabEntities);

        // A tab tap moves the pager; reselecting the current tab does nothing.
        mBinding.tl2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // A swipe updates the selected tab, completing the two-way sync with the listener above.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.tl2.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens on the home page.
        mBinding.viewPager.setCurrentItem(0);

        PublicFunction.toShowBindPhoneDialog(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
