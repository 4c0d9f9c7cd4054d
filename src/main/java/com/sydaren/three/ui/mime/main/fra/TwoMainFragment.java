/*
 * Shows a two-page pager under a tab strip, a ChargingFragment page and a BatteryLifeFragment
 * page, and reports a tab event each time the fragment resumes. initView runs initTabs and then
 * attaches a banner to the container view. initTabs creates the adapter and the tab selection
 * listener only once, but every call rebuilds both pages and a new TabLayoutMediator. The
 * mediator's strategy gives each tab a TextView as its custom view, and the listener casts each
 * tab's custom view to TextView to recolor it, so it depends on that.
 */
package com.sydaren.three.ui.mime.main.fra;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sydaren.three.R;
import com.sydaren.three.databinding.FraMainTwoBinding;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    /**
     * Kept so the previous mediator can be detached before initTabs binds a new one to the same
     * tab layout and pager.
     */
    private TabLayoutMediator mMediator;

    private ViewPager2Adapter v2Adapter;

    private ChargingFragment chargingFra;
    private BatteryLifeFragment batteryLifeFra;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        initTabs();
        //增加banner广告
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();

        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
        }
    }

    private void initTabs() {
        // The adapter is null only on the first call, so the adapter, page limit and listener are
        // set up once even if initTabs runs again.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(mContext);

            // With only two pages, a limit of 2 keeps both fragments alive while the user switches
            // tabs.
            binding.viewpager.setOffscreenPageLimit(2);

            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The selected tab's text turns white and an unselected one turns grey; both
                    // keep centered gravity.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorGreyE4E, null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }

        //清理所有Fragment
        v2Adapter.clearAllFragment();

        // onConfigureTab reads these titles by position, so their order must match the addFragment
        // order below: position 0 is the charging page and position 1 is the battery life page.
        List<String> mTitle = new ArrayList<>();
        mTitle.add("充电动画");
        mTitle.add("电池寿命");

        chargingFra = ChargingFragment.newInstance();
        batteryLifeFra = BatteryLifeFragment.newInstance();
        v2Adapter.addFragment(chargingFra);
        v2Adapter.addFragment(batteryLifeFra);

        if (mMediator != null) {
            mMediator.detach();
        }
        // attach creates one tab per adapter page and calls this strategy for each, so every new
        // tab starts grey until the listener marks the selected one white.
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        String title = mTitle.get(position);

                        TextView textView = new TextView(mContext);
                        textView.setText(title);
                        textView.setTextColor(getResources().getColor(R.color.colorGreyE4E, null));
                        textView.setGravity(Gravity.CENTER);

                        tab.setCustomView(textView);
                    }
                }
        );
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

}
