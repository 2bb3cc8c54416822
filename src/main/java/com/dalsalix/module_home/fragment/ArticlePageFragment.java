/*
 * Shows the article page by giving fragment_article_page to BaseMVVMFragment with a HomePageModel
 * view model. The view, data and event hooks are all empty, so everything on screen comes from the
 * layout.
 */
package com.dalsalix.module_home.fragment;

import com.dalsalix.module_home.R;
import com.dalsalix.module_home.databinding.FragmentArticlePageBinding;
import com.dalsalix.module_home.model.HomePageModel;
import com.dalsalix.module_home.view.HomePageView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;

/**
 * 模块：文章界面
 */
@CreateViewModel(HomePageModel.class)
public class ArticlePageFragment extends BaseMVVMFragment<HomePageModel, FragmentArticlePageBinding> implements HomePageView {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_article_page;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
