/*
 * Shows a two-column grid of animation file names through ChargeAdapter and opens ChargeActivity
 * for the tapped entry. initView builds the list and the adapter, and bindEvent attaches the click
 * listener to that adapter. adapter is still null until initView runs, so bindEvent relies on
 * being called after it.
 */
package com.meldator.cleaningt.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.meldator.cleaningt.R;
import com.meldator.cleaningt.databinding.FraMainTwoBinding;
import com.meldator.cleaningt.ui.adapter.ChargeAdapter;
import com.meldator.cleaningt.ui.mime.charge.ChargeActivity;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    private ChargeAdapter adapter;
    private List<String> listAda;

    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    @Override
    public void initView() {

        // The adapter receives this same list, so a click position indexes straight into it;
        // adding, removing or reordering entries changes what each cell opens.
        listAda = new ArrayList<>();

        listAda.add("g_02.gif");
        listAda.add("g_03.gif");
        listAda.add("g_04.gif");
        listAda.add("g_05.gif");
        listAda.add("g_06.gif");

        // Two columns with five entries gives three rows, the last holding one cell.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2,
                GridLayoutManager.VERTICAL, false);

        binding.recycler.setLayoutManager(manager);

        binding.recycler.addItemDecoration(new ItemDecorationPading(10));

        adapter = new ChargeAdapter(mContext,listAda, R.layout.item_charge);

        binding.recycler.setAdapter(adapter);

        VTBEventMgr.getInstance()
                .statEventBanner(getActivity(),binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance()
                .statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<String>() {
            @Override
            public void onItemClick(View view, final int position, String item) {
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        Bundle bundle = new Bundle();
                        // The chosen file name, not a full address, travels under the key url, and
                        // the screen opens only once the event manager calls eventFinish.
                        bundle.putString("url", listAda.get(position));
                        skipAct(ChargeActivity.class, bundle);
                    }
                });

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // No view in this fragment is registered with it as click listener; grid taps reach the
        // adapter listener set in bindEvent instead.
        v.getId();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
