/*
 * Supplies the tab titles and the indicator for a MagicIndicator common navigator from a fixed
 * array of strings. Each title is a clip title view painted in the unselected colour, which the
 * selected colour fills as the indicator moves over it. Tapping a title moves the indicator
 * straight to that index and reports the index to an optional click listener. getTitleView and
 * getIndicator read the colour and indicator fields when they run, so the setters only affect
 * views built after they are called and should be used before the navigator builds its views.
 */
package com.dalsalix.module_host;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.dalsalix.libbasecoreui.listener.OnListClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class BaseTabAdapter extends CommonNavigatorAdapter {
    private OnListClickListener<Integer> onListClickListener;
    private MagicIndicator magicIndicator;

    public void setOnListClickListener(OnListClickListener<Integer> listener) {
        onListClickListener = listener;
    }

    private String[] tabTitleList;

    public BaseTabAdapter(MagicIndicator magicIndicator, String[] titleList) {
        tabTitleList = titleList;
        this.magicIndicator = magicIndicator;
    }

    @Override
    public int getCount() {
        // The tab count equals the number of titles, so index in getTitleView runs from 0 to
        // length - 1.
        return tabTitleList.length;
    }

    private int unselectColor = Color.parseColor("#999999");

    public void setUnselectColor(int unselectColor) {
        this.unselectColor = unselectColor;
    }

    private int selectColor = Color.WHITE;

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // 自定义颜色
        ClipPagerTitleView titleView = new ClipPagerTitleView(context);
        titleView.setText(tabTitleList[index]);
        titleView.setTextColor(unselectColor);
        titleView.setClipColor(selectColor);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the indicator to tab index with zero scroll offset so the clip colour fills
                // that title, then notifies the listener with index as both arguments.
                magicIndicator.onPageSelected(index);
                magicIndicator.onPageScrolled(index, 0f, 0);
                // The listener is optional; without one, a tap still moves the indicator.
                if (null != onListClickListener) {
                    onListClickListener.itemClick(index, index);
                }

            }
        });
        // 30 dp of padding on each side, converted to pixels for the current screen density.
        titleView.setPadding(ConvertUtils.dp2px(30), 0, ConvertUtils.dp2px(30), 0);
        return titleView;
    }


    private IPagerIndicator iPagerIndicator;

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returns the indicator last passed to setiPagerIndicator, or null if none was set.
        return iPagerIndicator;
    }

    public void setiPagerIndicator(IPagerIndicator iPagerIndicator) {
        this.iPagerIndicator = iPagerIndicator;
    }
}
