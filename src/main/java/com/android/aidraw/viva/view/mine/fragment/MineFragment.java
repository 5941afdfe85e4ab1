package com.android.aidraw.viva.view.mine.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.aidraw.viva.base.BaseFragment;
import com.android.aidraw.viva.constant.AppEvent;
import com.android.aidraw.viva.databinding.FragmentMineBinding;
import com.android.aidraw.viva.greendao.bean.APImageTask;
import com.android.aidraw.viva.network.bean.APImageTaskBean;
import com.android.aidraw.viva.util.APRealm;
import com.android.aidraw.viva.view.home.activity.PaintingsDetailsActivity;
import com.android.aidraw.viva.view.mine.adapter.MineHistoryAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The Mine tab: a header with the user id, member state, settings and VIP buttons, followed by the
 * user's works, newest first. The works are read again whenever the tab resumes and whenever a
 * task changes (AppEvent 100000).
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {
    /**
     * The page value PaintingsDetailsActivity reports for works opened from this tab.
     */
    private static final int DETAILS_PAGE_MINE = 1;

    /**
     * Shared with the adapter by reference, so it is refilled in place.
     */
    private final List<APImageTaskBean> historyList = new ArrayList<>();
    private MineHistoryAdapter mineHistoryAdapter;

    @Override
    protected FragmentMineBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Two columns. The adapter's header spans both, which needs StaggeredGridLayoutManager.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.historyRecycler.setLayoutManager(layoutManager);
        mineHistoryAdapter = new MineHistoryAdapter(mActivity, historyList);
        mineHistoryAdapter.setOnItemClickListener(position ->
                PaintingsDetailsActivity.getIntentClass(mActivity, historyList.get(position).getTaskId(), DETAILS_PAGE_MINE));
        binding.historyRecycler.setAdapter(mineHistoryAdapter);
    }

    @Override
    protected void initData() {
    }

    /**
     * Also called by MainActivity by hand each time it shows this tab again.
     */
    @Override
    public void onResume() {
        super.onResume();
        getHistoryData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent event) {
        if (event.getCode() == 100000) {
            getHistoryData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reads every stored task, newest first, and shows them. The tasks are copied into beans inside
     * the transaction; the list and adapter are updated on the main thread.
     */
    private void getHistoryData() {
        APRealm.getShareInstance().getBackgroundThreadRealm().executeTransactionAsync(realm -> {
            List<APImageTaskBean> tasks = new ArrayList<>();
            for (APImageTask task : realm.where(APImageTask.class).findAll()) {
                APImageTaskBean bean = new APImageTaskBean();
                bean.setTaskId(task.getTaskId());
                bean.setStatus(task.getStatus());
                bean.setPrompt(task.getPrompt());
                bean.setMagePath(task.getMagePath());
                bean.setCustomTitle(task.getCustomTitle());
                bean.setCreateTime(task.getCreateTime());
                tasks.add(bean);
            }
            tasks.sort((a, b) -> Long.compare(b.getCreateTime(), a.getCreateTime()));
            mActivity.runOnUiThread(() -> {
                historyList.clear();
                historyList.addAll(tasks);
                mineHistoryAdapter.notifyDataSetChanged();
            });
        });
    }
}
