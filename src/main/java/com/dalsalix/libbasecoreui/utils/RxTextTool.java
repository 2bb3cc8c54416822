/*
 * Builds styled text in a SpannableStringBuilder. Each append records where its piece starts, and
 * each style call spans from there to the current end, so styles apply only to the latest piece;
 * into then sets the result on a TextView.
 */
package com.dalsalix.libbasecoreui.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

/**
 * 富文本：每个 set 方法作用于最后 append 的一段
 */
public class RxTextTool {

    public static Builder getBuilder(CharSequence text) {
        return new Builder().append(text);
    }

    public static class Builder {
        private final SpannableStringBuilder sb = new SpannableStringBuilder();
        private int start;

        public Builder append(CharSequence text) {
            // E.g. after "ab" then append("cd"), start is 2, and a following setBold covers only
            // "cd".
            start = sb.length();
            // A null piece adds nothing, so a style call after it covers an empty range.
            sb.append(text == null ? "" : text);
            return this;
        }

        private Builder span(Object what) {
            // EXCLUSIVE_EXCLUSIVE stops text appended later from taking on this style.
            sb.setSpan(what, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder setForegroundColor(int color) {
            return span(new ForegroundColorSpan(color));
        }

        public Builder setBold() {
            return span(new StyleSpan(Typeface.BOLD));
        }

        /**
         * 字体大小相对倍数
         */
        public Builder setProportion(float proportion) {
            return span(new RelativeSizeSpan(proportion));
        }

        public Builder setUnderline() {
            return span(new UnderlineSpan());
        }

        public void into(TextView textView) {
            textView.setText(sb);
        }
    }
}
