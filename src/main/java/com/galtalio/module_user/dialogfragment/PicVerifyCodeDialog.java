/*
 * mCode and the picture are both written by refreshCode, so they always change together: when the
 * view opens, on a tap of the picture, and after every wrong entry. getVCode sends whatever
 * mPhoneNum holds, so setmPhoneNum has to be called before the user confirms. A null listener is
 * skipped on either button, and cancel still closes the dialog.
 */
package com.galtalio.module_user.dialogfragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.blankj.utilcode.util.ToastUtils;
import com.dalsalix.lib_net.observer.ProgressObserver;
import com.dalsalix.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.DialogPicVerifyCodeBinding;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdialogfragment.BaseDialogFragment;

import java.util.Random;

/**
 * Picture code check before an SMS code is sent: the user types back the 4 characters drawn in the picture
 * (tap it for a new one); only then is the SMS code requested for mPhoneNum and onConfirm() called.
 */
public class PicVerifyCodeDialog extends BaseDialogFragment<DialogPicVerifyCodeBinding> {
    private static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    /**
     * One generator is shared by the code characters, the noise lines, the colours and the
     * rotations.
     */
    private final Random random = new Random();
    private String mPhoneNum;
    /**
     * Uppercase as drawn; onConfirm compares it without regard to case.
     */
    private String mCode;
    private DialogButtonListener dialogButtonListener;

    public void setmPhoneNum(String mPhoneNum) {
        this.mPhoneNum = mPhoneNum;
    }

    public void setDialogButtonListener(DialogButtonListener dialogButtonListener) {
        this.dialogButtonListener = dialogButtonListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pic_verify_code;
    }

    @Override
    protected void initView() {
        // Drawn first so that mCode and the picture exist before either button can be pressed.
        refreshCode();
        mBinding.ivPicCode.setOnClickListener(v -> refreshCode());
        mBinding.tvCancel.setOnClickListener(v -> {
            if (dialogButtonListener != null) {
                dialogButtonListener.onCancel();
            }
            dismiss();
        });
        mBinding.tvConfirm.setOnClickListener(v -> onConfirm());
    }

    private void onConfirm() {
        String input = mBinding.etPicCode.getText().toString().trim();
        // Empty or all-blank input shows a toast and keeps the current code.
        if (input.isEmpty()) {
            ToastUtils.showShort("请输入图形验证码");
            return;
        }
        // For example, "ab3k" matches "AB3K". A mismatch clears the field and draws a fresh code,
        // so each code gets one attempt.
        if (!input.equalsIgnoreCase(mCode)) {
            ToastUtils.showShort("图形验证码错误");
            mBinding.etPicCode.setText("");
            refreshCode();
            return;
        }
        // The dialog stays open while the request runs. Only _onNext is overridden, so a failed
        // request leaves the dialog as it is, apart from whatever ProgressObserver does.
        RepositoryManager.getInstance().getUserRepository().getVCode(this, mPhoneNum)
                .subscribe(new ProgressObserver<Object>(getActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.showShort("验证码已发送");
                        if (dialogButtonListener != null) {
                            dialogButtonListener.onConfirm();
                        }
                        // Allows state loss so the reply can close the dialog even if it arrives
                        // after the host's state was saved.
                        dismissAllowingStateLoss();
                    }
                });
    }

    /**
     * A new random code drawn with a little noise into the picture.
     */
    private void refreshCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        mCode = sb.toString();
        // 200 by 80 pixels, the space the four glyph positions below are laid out in.
        int w = 200, h = 80;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 242, 248));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2);
        // Five lines with random endpoints anywhere in the bitmap, drawn before the text so the
        // characters sit on top.
        for (int i = 0; i < 5; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(w), random.nextInt(h), random.nextInt(w), random.nextInt(h), paint);
        }
        paint.setTextSize(48);
        paint.setFakeBoldText(true);
        for (int i = 0; i < mCode.length(); i++) {
            paint.setColor(randomColor());
            canvas.save();
            // The characters start at x = 16, 62, 108 and 154, all on baseline 58.
            float x = 16 + i * 46, y = 58;
            // nextInt(31) - 15 gives -15 to 15 degrees, turning about (x + 14, y - 18) near the
            // glyph's middle. save and restore keep each turn to its own character.
            canvas.rotate(random.nextInt(31) - 15, x + 14, y - 18);
            canvas.drawText(String.valueOf(mCode.charAt(i)), x, y, paint);
            canvas.restore();
        }
        mBinding.ivPicCode.setImageBitmap(bitmap);
    }

    private int randomColor() {
        // Each channel is below 150, so characters and lines stay darker than the (238, 242, 248)
        // background.
        return Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150));
    }
}
