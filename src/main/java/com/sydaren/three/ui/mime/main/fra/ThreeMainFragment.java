/*
 * The third tab opens the image, video and contact privacy screens and shows how many entries each
 * holds. initView fetches the two DAOs from the DatabaseManager singleton and onResume reads
 * counts from them, so onResume depends on initView having run. Because the counts are re-read on
 * every resume, changes made in the privacy screens appear when the user returns.
 */
package com.sydaren.three.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import com.sydaren.three.R;
import com.sydaren.three.dao.DatabaseManager;
import com.sydaren.three.dao.ImagePrivacyDao;
import com.sydaren.three.dao.PhonePrivacyDao;
import com.sydaren.three.databinding.FraMainThreeBinding;
import com.sydaren.three.ui.mime.privacy.ImagePrivacyActivity;
import com.sydaren.three.ui.mime.privacy.PhonePrivacyActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    private ImagePrivacyDao dao;
    private PhonePrivacyDao phoneDao;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void initView() {
        dao = DatabaseManager.getInstance(mContext).getImagePrivacyDao();
        phoneDao = DatabaseManager.getInstance(mContext).getPhonePrivacyDao();
        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);
    }

    @Override
    public void bindEvent() {
        binding.conImage.setOnClickListener(this);
        binding.conVideo.setOnClickListener(this);
        binding.conPhone.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.con_phone:

                skipAct(PhonePrivacyActivity.class);
                break;
            case R.id.con_image:
                // "image" and "video" are the same type keys onResume uses for the counts, and
                // both open ImagePrivacyActivity, distinguished only by the bundle's "type".
                startImage("image");
                break;
            case R.id.con_video:
                startImage("video");
                break;
        }
    }

    private void startImage(String type) {

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        skipAct(ImagePrivacyActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are turned into text by concatenation, because setText with a bare int would be
        // read as a string resource id.
        binding.tvImage.setText(dao.queryCount("image") + "");
        binding.tvVideo.setText(dao.queryCount("video") + "");
        binding.tvPhone.setText(phoneDao.queryCount() + "");
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }
}
