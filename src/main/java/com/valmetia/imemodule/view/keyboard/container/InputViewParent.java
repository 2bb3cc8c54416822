/*
 * Custom keyboard view that builds its keys once in grid units, turns them into pixel rectangles
 * whenever the view size changes, and paints letters or state-dependent icons from those
 * rectangles. A touch picks the key under the finger on ACTION_DOWN and fires it on ACTION_UP,
 * where onKeyTapped updates shift or mode and hands the code and cased letter to the listener.
 * shiftState and english are read by both drawing and tapping, so the redraw after each down, up
 * or cancel shows the new state. Keys have no pixel bounds until the first onSizeChanged.
 */
package com.valmetia.imemodule.view.keyboard.container;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmetia.imemodule.R;
import com.valmetia.imemodule.view.keyboard.KeyIconPresetKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The key area: three qwerty rows and a bottom row of special keys, drawn on a grid ten keys wide
 * and four rows high. Shift (off / on for one letter / locked) and the Chinese / English mode are
 * kept here; every other key goes to the listener, letters with their case applied.
 */
public class InputViewParent extends View {

    public interface OnKeyboardListener {
        /**
         * text is the letter for letter keys and null for the others.
         */
        void onKey(int code, String text);
    }

    /**
     * Negative values keep these codes apart from the KeyEvent codes used for letters, delete,
     * space and enter.
     */
    public static final int CODE_SHIFT = -1;
    public static final int CODE_MODE = -2;
    public static final int CODE_MENU = -4;
    public static final int CODE_CURSOR = -7;

    /**
     * Position in grid units: column x, width w, row.
     */
    private static final class Key {
        final int code;
        final String label;
        final float x, w;
        final int row;
        /**
         * Pixel rectangle filled by onSizeChanged; before that it is empty, so keyAt matches
         * nothing.
         */
        final RectF bounds = new RectF();

        Key(int code, String label, float x, float w, int row) {
            this.code = code;
            this.label = label;
            this.x = x;
            this.w = w;
            this.row = row;
        }
    }

    private final List<Key> keys = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A 3dp inset taken from each side of every key; onDraw also uses twice this as the corner
     * radius.
     */
    private final float gap;
    private OnKeyboardListener listener;
    /**
     * Key held since ACTION_DOWN, drawn in the pressed colour; null when no finger is on a key.
     */
    private Key pressed;
    /**
     * 0 off, 1 for one letter, 2 locked; only the shift key changes it upward, and a typed letter
     * drops 1 back to 0.
     */
    private int shiftState;
    private boolean english;

    public InputViewParent(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = getResources().getDisplayMetrics().density * 3;
        paint.setTextAlign(Paint.Align.CENTER);
        String[] rows = {"qwertyuiop", "asdfghjkl", "zxcvbnm"};
        // Row offsets leave room for shift and delete on the third row: z starts at 1.5 and m ends
        // at 8.5, exactly where delete begins.
        float[] starts = {0, 0.5f, 1.5f};
        for (int row = 0; row < rows.length; row++) {
            for (int i = 0; i < rows[row].length(); i++) {
                char c = rows[row].charAt(i);
                // KeyEvent letter codes are consecutive, so 'c' gives KEYCODE_A + 2, which is
                // KEYCODE_C.
                keys.add(new Key(KeyEvent.KEYCODE_A + c - 'a', String.valueOf(c), starts[row] + i, 1, row));
            }
        }
        // Special keys carry a null label, so they are drawn with an icon and reach the listener
        // with null text; the bottom row widths add up to 10.
        keys.add(new Key(CODE_SHIFT, null, 0, 1.5f, 2));
        keys.add(new Key(KeyEvent.KEYCODE_DEL, null, 8.5f, 1.5f, 2));
        keys.add(new Key(CODE_MENU, null, 0, 1.25f, 3));
        keys.add(new Key(CODE_MODE, null, 1.25f, 1.25f, 3));
        keys.add(new Key(KeyEvent.KEYCODE_SPACE, null, 2.5f, 5, 3));
        keys.add(new Key(CODE_CURSOR, null, 7.5f, 1.25f, 3));
        keys.add(new Key(KeyEvent.KEYCODE_ENTER, null, 8.75f, 1.25f, 3));
    }

    public void setOnKeyboardListener(OnKeyboardListener listener) {
        this.listener = listener;
    }

    public boolean isEnglish() {
        return english;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // For a 1080 x 800 view, a unit is 108 x 200 px, so q spans 0..108 horizontally and 0..200
        // vertically before the gap inset.
        float unitW = w / 10f, unitH = h / 4f;
        for (Key key : keys) {
            key.bounds.set(key.x * unitW + gap, key.row * unitH + gap,
                    (key.x + key.w) * unitW - gap, (key.row + 1) * unitH - gap);
        }
    }

    /**
     * The state that picks a special key's icon: shift's, 1 for English on the mode key, else 0.
     */
    private int stateOf(Key key) {
        if (key.code == CODE_SHIFT) return shiftState;
        if (key.code == CODE_MODE) return english ? 1 : 0;
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = gap * 2;
        // The size comes from the first key (q); every letter key is one unit wide, so one size
        // fits them all.
        paint.setTextSize(Math.min(keys.get(0).bounds.height(), keys.get(0).bounds.width()) * 0.55f);
        for (Key key : keys) {
            RectF r = key.bounds;
            paint.setColor(ContextCompat.getColor(getContext(), key == pressed ? R.color.ime_key_pressed : R.color.ime_key_bg));
            canvas.drawRoundRect(r, radius, radius, paint);
            if (key.label != null) {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.ime_key_text));
                // Both one-letter and locked shift show capitals.
                String text = shiftState > 0 ? key.label.toUpperCase() : key.label;
                // Ascent is negative and descent positive, so subtracting half their sum lowers
                // the baseline until the glyphs sit centred in the key.
                canvas.drawText(text, r.centerX(), r.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
                continue;
            }
            // Icons are looked up by the hash of code and state, so shift gets a different icon
            // per state; with no entry the key shows only its background.
            Drawable icon = KeyIconPresetKt.getKeyIconRecords().get(Objects.hash(key.code, stateOf(key)));
            if (icon != null) {
                // The icon is a square 60% of the key's smaller side, centred in the key.
                int half = (int) (Math.min(r.width(), r.height()) * 0.3f);
                icon.setBounds((int) r.centerX() - half, (int) r.centerY() - half,
                        (int) r.centerX() + half, (int) r.centerY() + half);
                icon.draw(canvas);
            }
        }
    }

    /**
     * Points in the gaps between keys match no key and return null, so a tap there does nothing.
     */
    private Key keyAt(float x, float y) {
        for (Key key : keys) {
            if (key.bounds.contains(x, y)) return key;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The key fires on ACTION_UP for the key pressed at ACTION_DOWN, wherever the finger is
        // lifted; moves are ignored and cause no redraw.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = keyAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (pressed != null) {
                    onKeyTapped(pressed);
                }
                pressed = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                pressed = null;
                break;
            default:
                return true;
        }
        invalidate();
        // Returning true on ACTION_DOWN is what makes the view receive the rest of the gesture.
        return true;
    }

    private void onKeyTapped(Key key) {
        if (key.code == CODE_SHIFT) {
            // off -> on (one letter) -> locked -> off
            shiftState = (shiftState + 1) % 3;
            // Shift returns before the listener, so it is never reported; the invalidate in
            // onTouchEvent redraws the letters in their new case.
            return;
        }
        if (key.code == CODE_MODE) {
            // Flipped before the listener runs, so a listener calling isEnglish sees the new mode.
            english = !english;
        }
        String text = null;
        if (key.label != null) {
            text = shiftState > 0 ? key.label.toUpperCase() : key.label;
            // Only the one-letter state ends after a letter; a locked shift stays on.
            if (shiftState == 1) {
                shiftState = 0;
            }
        }
        // With no listener set, taps still change shift and mode but nothing is sent.
        if (listener != null) {
            listener.onKey(key.code, text);
        }
    }
}
