// Stand-in for androidx.emoji2's EmojiTextView (not the real library, which is not on Maven Central): a plain
// AppCompatTextView; emoji are drawn by the system font.
package androidx.emoji2.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiTextView extends AppCompatTextView {
    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
