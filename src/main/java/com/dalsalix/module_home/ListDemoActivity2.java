/*
 * Same demo list screen as ListDemoActivity: an adapter over item_list_demo, a net config that
 * loads ResExtBean lists from the view model and rewrites each name, then the first load. Unlike
 * that screen, it registers no load action listener.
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
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

@CreateViewModel({ListDemoViewModel.class})
public class ListDemoActivity2 extends BaseMVVMActivity<ListDemoViewModel, ActivityListDemoBinding> implements ListDemoView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_demo;
    }

    @Override
    public void initView() {
        // Starts with a null list; rows come only from loads through the net config.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<>(this, null, com.dalsalix.module_home.R.layout.item_list_demo);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {


            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> params, int page) {
                // The page argument is ignored; only the params map is sent to getBookChapterList.
                return mViewModel.getBookChapterList(params);
            }

            @Override
            public List getNetListData(List<ResExtBean> data) {
                // Sets each item's name to the same fixed string in place and returns the same
                // list.
                for (ResExtBean bookChapter : data) {
                    bookChapter.name = "12313";
                }
                return data;
            }
        });


        // Must follow setRefreshRecyclerNetConfig, since that config is the only data source for
        // this load.
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder().adapter(adapter).build());
    }
}
