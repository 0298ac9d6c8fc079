/*
 * Lists the user's invited friends in pages, with pull-to-refresh and load-more. Both gestures set
 * pageNo and isRefresh and then call index, which asks the presenter for that page. The presenter
 * replies through newDatas, which clears or appends rows, stores whether a next page exists and
 * hands the whole list to the adapter. The type read from the arguments in onCreate goes into
 * every request.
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
import com.weldeza.every_movement.adapter.FriendAdapter;
import com.weldeza.tasklibrary.base.BaseFragment;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.FriendBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.mvp.task.present.FriendPresent;
import com.weldeza.tasklibrary.mvp.task.view.FriendView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendFragment extends BaseFragment implements FriendView {
    FriendPresent present;

    @BindView(R.id.friend_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.my_smart)
    SmartRefreshLayout smartRefreshLayout;
    FriendAdapter friendAdapter;
    private int type;
    List<FriendBean.InviteFriendsListBean> listBeans = new ArrayList<>();
    /**
     * One-based number of the page most recently requested.
     */
    int pageNo = 1;
    /**
     * Holds 1 while the server reports another page; load-more reads it to choose between fetching
     * and showing no more data.
     */
    private int IsNextPage = 1;
    /**
     * True for a refresh, whose reply replaces the list; false for load-more, whose reply is
     * appended.
     */
    private boolean isRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend;
    }

    @Override
    protected void initData() {

        present = new FriendPresent(this);
        friendAdapter = new FriendAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(friendAdapter);
        // The first page loads as soon as the views are set up, without a refresh animation.
        index();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                isRefresh = true;
                index();
                // Ends the refresh animation right after the request is sent, not when the data
                // arrives.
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
    }

    private void index() {
        // No request is made while there is no user bean.
        if (Application.userBean == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
        params.put("pageNo", pageNo);
        params.put("type", type);
        present.getMyFriend(ParamUtil.getParam(params));
    }

    public static FriendFragment newInstance(String title, int type) {
        FriendFragment newFragment = new FriendFragment();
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
            // A missing type defaults to 1; with no arguments at all it stays 0.
            type = args.getInt("type", 1);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void newDatas(FriendBean friendBean) {
        // A refresh replaces the rows, even with an empty page; an empty further page adds none.
        if (isRefresh)
            listBeans.clear();
        if (friendBean.getInviteFriendsList().size() > 0) {
            listBeans.addAll(friendBean.getInviteFriendsList());
        }
        // Kept for the next load-more; 0 also puts the footer into its no-more-data state.
        IsNextPage = friendBean.getIsNextPage();
        if (friendBean.getIsNextPage() == 0) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        // The adapter receives the whole accumulated list, not just the new page.
        friendAdapter.loadData(listBeans);

    }

    @Override
    public void onSuccess(BaseBean bean) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        // A failed further page is asked for again by the next load-more.
        if (pageNo > 1) {
            // For example, if page 3 fails, pageNo goes back to 2, so the next load-more
            // increments it to 3 again.
            pageNo--;
        }
        // Passing false marks this load-more as failed.
        smartRefreshLayout.finishLoadMore(false);
    }
}
