/*
 * Shows the app name, version and company from AppConfigInfo, and a support contact read from MMKV
 * under "kf_wx". setView(this) lets the layout call onCopyWx, and the privacy entry opens
 * PrivacyWebActivity on the privacy policy page.
 */
package com.dalsalix.libbasecoreui.ui;

import com.dalsalix.libbasecoreui.R;
import com.dalsalix.libbasecoreui.databinding.ActivityAboutUsBinding;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.dalsalix.libbasecoreui.utils.PrivacyConstantsUtils;
import com.wellemex.libcore.base.BaseCommonActivity;
import com.wellemex.libdatarepository.bean.AppConfigInfo;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseCommonActivity<ActivityAboutUsBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        setWindowStatus(R.color.white, true);
        mBinding.appName.setText(AppConfigInfo.APP_NAME);
        mBinding.appVersion.setText("版本号 V" + AppConfigInfo.VERSION_NAME);
        mBinding.tvCompanyName.setText(AppConfigInfo.APP_COMPANY);
        // The default is an empty string, so an unset contact leaves the text blank, and onCopyWx
        // then shows its empty-tip toast instead of copying.
        mBinding.tvWx.setText(MmkvUtils.get("kf_wx", ""));
        mBinding.stPrivacy.setOnClickListener(v -> PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY));
    }

    public void onCopyWx() {
        FeedBackActivity.copy(MmkvUtils.get("kf_wx", ""), "暂无客服微信");
    }
}
