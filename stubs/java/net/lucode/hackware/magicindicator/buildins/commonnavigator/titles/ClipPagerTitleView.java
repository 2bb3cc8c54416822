// Stand-in for MagicIndicator's ClipPagerTitleView (not the real library): a centred TextView drawn in the text
// colour, and in the clip colour while selected (no partial clipping during a scroll).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ClipPagerTitleView extends TextView implements IPagerTitleView {
    private int textColor = 0xFF000000, clipColor = 0xFFFFFFFF;

    public ClipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        applyColors();
    }

    public void setText(String text) {
        super.setText(text);
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        applyColors();
    }

    public void setClipColor(int color) {
        clipColor = color;
        applyColors();
    }

    private void applyColors() {
        super.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{clipColor, textColor}));
    }
}
