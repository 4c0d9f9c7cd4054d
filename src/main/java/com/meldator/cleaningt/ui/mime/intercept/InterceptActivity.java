/*
 * Hosts two pages, calls and messages, in a ViewPager2 linked to a TabLayout, and routes a single
 * delete button to the fragment of the selected tab. initTabs creates both fragments, keeps them
 * in callFra and messageFra, and attaches a TabLayoutMediator that gives each tab a TextView
 * title; a tab listener then recolours those TextViews as selection changes. The delete click
 * depends on tab positions matching the order in which the fragments were added.
 */
package com.meldator.cleaningt.ui.mime.intercept;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.meldator.cleaningt.R;
import com.meldator.cleaningt.databinding.ActivityInterceptBinding;

import java.util.ArrayList;
import java.util.List;

public class InterceptActivity extends BaseActivity<ActivityInterceptBinding, BasePresenter> {
    /**
     * Same instances that initTabs adds to v2Adapter; onClickCallback calls delete on them
     * directly.
     */
    private CallFragment callFra;
    private MessageFragment messageFra;
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_intercept);
    }

    @Override
    public void initView() {
        initTabs();
    }

    @Override
    public void bindEvent() {
        binding.tvDelete.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }else if (id == R.id.tv_delete) {
            // Position 0 is the call page because callFra was added first; any other position,
            // including -1 when no tab is selected, goes to messageFra.
            int index = binding.tabLayout.getSelectedTabPosition();
            if(index==0){
                callFra.delete();
            }else{
                messageFra.delete();
            }
        }
    }

    private void initTabs() {
        // Adapter, offscreen limit and tab listener are set up once; later calls only rebuild the
        // fragments and the mediator.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(mContext);
            // With two pages a limit of 2 keeps both fragments built, so messageFra has its
            // adapter before its tab is first opened.
            binding.viewpager.setOffscreenPageLimit(2);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on every tab carrying the TextView set in onConfigureTab;
                    // the selected tab turns black and an unselected one goes back to grey.
                    TextView v = (TextView) tab.getCustomView();
                    v.setTextColor(getResources().getColor(R.color.colorBlack333, null));
                    v.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView v = (TextView) tab.getCustomView();
                    v.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                    v.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }

        // Old fragments are dropped before the two new ones are added, so repeated calls do not
        // pile up pages.
        v2Adapter.clearAllFragment();
        List<String> mTitle = new ArrayList<>();
        // Titles are looked up by tab position in onConfigureTab, so their order must match the
        // addFragment order below.
        mTitle.add("电话");
        mTitle.add("信息");

        callFra = CallFragment.newInstance();
        messageFra = MessageFragment.newInstance();
        v2Adapter.addFragment(callFra);
        v2Adapter.addFragment(messageFra);

        // A previous mediator is detached first so only one mediator drives the TabLayout.
        if (mMediator != null) {
            mMediator.detach();
        }

        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String data = mTitle.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(data);
                // Every tab starts grey; only the selection listener turns one black.
                textView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                textView.setGravity(Gravity.CENTER);

                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

}
