/*
 * Demo list screen that fills recyclerViewLayout with ResExtBean items shown through the
 * item_list_demo layout. The layout pulls each page from the view model's getBookChapterList
 * observable via the net config, passes the result through getNetListData, and hands it to the
 * adapter given to firstLoad. A load action listener is also registered, but its refresh,
 * load-more and retry callbacks do nothing here.
 */
package com.dalsalix.module_home;

import com.dalsalix.module_home.databinding.ActivityListDemoBinding;
import com.dalsalix.module_home.view.ListDemoView;
import com.dalsalix.module_home.viewmodel.ListDemoViewModel;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadActionListener;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

@CreateViewModel({ListDemoViewModel.class})
public class ListDemoActivity extends BaseMVVMActivity<ListDemoViewModel, ActivityListDemoBinding> implements ListDemoView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_demo;
    }

    @Override
    public void initView() {
        // The adapter starts with a null list and binds each row with item_list_demo; rows come
        // only from the loads below.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<>(this, null, com.dalsalix.module_home.R.layout.item_list_demo);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {


            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> params, int page) {
                // The page number is not passed on; only the params map reaches the view model, so
                // paging depends on what the layout puts in that map.
                return mViewModel.getBookChapterList(params);
            }

            @Override
            public List getNetListData(List<ResExtBean> data) {
                // Every item's name is overwritten with the same fixed string before display, and
                // the same list instance is returned; an empty list passes through unchanged.
                for (ResExtBean bookChapter : data) {
                    bookChapter.name = "12313";
                }
                return data;
            }
        });

        mBinding.recyclerViewLayout.setRecyclerViewLoadActionListener(new RecyclerViewLoadActionListener() {

            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {

            }

            @Override
            public void onRetry() {

            }
        });

        // Called last, once the net config and the listener are set, so the first load has a
        // source to request from.
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder().adapter(adapter).build());
    }
}
