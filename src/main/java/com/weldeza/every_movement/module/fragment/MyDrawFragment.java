/*
 * Shows the user's draw records in pages, with the same refresh and load-more flow as the friend
 * list. The gestures set pageNo and isRefresh, index sends the page request, and newDatas merges
 * the reply and updates the footer. The first load comes from an automatic refresh 300 ms after
 * setup, not from a direct call to index.
 */
package com.weldeza.every_movement.module.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.every_movement.adapter.MyDrawAdapter;
import com.weldeza.tasklibrary.base.BaseFragment;
import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.bean.MyDrawBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.mvp.task.present.MyDrawPresent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDrawFragment extends BaseFragment implements BaseView<MyDrawBean> {

    @BindView(R.id.friend_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.my_smart)
    SmartRefreshLayout smartRefreshLayout;
    MyDrawAdapter adapter;
    MyDrawPresent myDrawPresent;
    /**
     * Holds 1 while another page exists; 0 makes load-more show no more data.
     */
    private int IsNextPage = 1;
    private int type;

    /**
     * Chooses in newDatas whether to replace the list (refresh) or append to it (load-more).
     */
    private boolean isRefresh;
    /**
     * One-based number of the page most recently requested.
     */
    int pageNo = 1;

    List<MyDrawBean.DrawListBean> listBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // The inflated layout must hold the my_smart and friend_recycler ids, which the binding
        // looks up.
        return R.layout.fragment_remind_setting;
    }

    @Override
    protected void initData() {
        adapter = new MyDrawAdapter(getActivity());
        myDrawPresent = new MyDrawPresent(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Moves the list down with the pull header instead of drawing the header over it.
        smartRefreshLayout.setEnableHeaderTranslationContent(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                isRefresh = true;
                index();
                // Ends the refresh animation once the request is sent, before the reply arrives.
                refreshLayout.finishRefresh();
            }

        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (IsNextPage == 1) {
                    pageNo++;
                    isRefresh = false;
                    index();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        });
        //自动刷新
        smartRefreshLayout.autoRefresh(300);
    }


    public static MyDrawFragment newInstance(String title, int type) {
        MyDrawFragment newFragment = new MyDrawFragment();
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putInt("type", type);
        newFragment.setArguments(b);
        return newFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing type defaults to 0, the same value as when there are no arguments.
            type = args.getInt("type", 0);
        }
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void newDatas(MyDrawBean drawBean) {
        // A refresh replaces the rows, even with a null or empty page; such a further page adds
        // none.
        if (isRefresh)
            listBeans.clear();
        if (drawBean.getDrawList() != null && drawBean.getDrawList().size() > 0) {
            listBeans.addAll(drawBean.getDrawList());
        }

        // Kept for the next load-more; 0 also switches the footer to no-more-data.
        IsNextPage = drawBean.getIsNextPage();
        if (drawBean.getIsNextPage() == 0) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore();

        }
        // Passes the full accumulated list to the adapter.
        adapter.loadData(listBeans);
    }

    private void index() {
        // No request is sent until a user bean is loaded.
        if (Application.userBean == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
        params.put("pageNo", pageNo);
        params.put("type", type);
        // The reply arrives in newDatas.
        myDrawPresent.getMyDaw(ParamUtil.getParam(params));
    }


    @Override
    public void hideProgress() {

    }

    /**
     * A failure leaves pageNo and the list as they are.
     */
    @Override
    public void showLoadFailMsg(Throwable e) {

    }
}
