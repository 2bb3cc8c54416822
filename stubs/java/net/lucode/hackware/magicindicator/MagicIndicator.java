// Stand-in for the MagicIndicator library (not the real library): a FrameLayout that marks the title view
// (IPagerTitleView) at the selected page as selected, so a ClipPagerTitleView shows its clip colour.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class MagicIndicator extends FrameLayout {
    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageSelected(int position) {
        List<View> titles = new ArrayList<>();
        collectTitles(this, titles);
        for (int i = 0; i < titles.size(); i++) titles.get(i).setSelected(i == position);
    }

    /** The title nearest to the scroll position is the selected one. */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageSelected(Math.round(position + positionOffset));
    }

    private static void collectTitles(View v, List<View> out) {
        if (v instanceof IPagerTitleView) out.add(v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTitles(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
