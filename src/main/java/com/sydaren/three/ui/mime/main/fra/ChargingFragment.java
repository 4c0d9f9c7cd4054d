/*
 * Shows a two-column grid of five animated charging images and opens ChargeActivity with the
 * chosen file name. initView builds the name list and the adapter, and bindEvent attaches the item
 * listener to that adapter, so initView must run first or the adapter is null. Each click is
 * routed through the event manager, and navigation happens only in eventFinish.
 */
package com.sydaren.three.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sydaren.three.R;
import com.sydaren.three.databinding.FraChargingBinding;
import com.sydaren.three.ui.adapter.ChargeAdapter;
import com.sydaren.three.ui.mime.charge.ChargeActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class ChargingFragment extends BaseFragment<FraChargingBinding, BasePresenter> {
    public static ChargingFragment newInstance() {
        return new ChargingFragment();
    }

    /**
     * These file names are shared with the adapter, so a position the adapter reports indexes
     * straight into this same list.
     */
    private List<String> listAda;
    private ChargeAdapter adapter;
    @Override
    public void initView() {
        listAda = new ArrayList<>();
        listAda.add("g_02.gif");
        listAda.add("g_03.gif");
        listAda.add("g_04.gif");
        listAda.add("g_05.gif");
        listAda.add("g_06.gif");
        GridLayoutManager manager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new ChargeAdapter(mContext,listAda,R.layout.item_charge);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                VTBEventMgr.getInstance().statEventCommon(getActivity(),new VTBEventMgr.EventCallback(){
                    @Override
                    public void eventFinish() {
                        Bundle bundle = new Bundle();
                        // The plain file name, such as g_02.gif, is passed under the key "url", so
                        // the receiving side has to read that key and expect a bare name.
                        bundle.putString("url",listAda.get(position));
                        skipAct(ChargeActivity.class,bundle);
                    }
                });
            }
        });

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_charging;
    }
}
