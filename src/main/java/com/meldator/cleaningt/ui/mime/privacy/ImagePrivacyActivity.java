/*
 * Shows a three-column grid of stored private media paths of one kind, chosen by the "type" extra
 * ("image" or "video"), and lets the user add and delete entries. Every read and write goes
 * through ImagePrivacyDao filtered by that type, and showList reloads listAda from the DAO after
 * each change. Adding requests storage permissions, opens the picker and stores the paths returned
 * in onActivityResult. Deleting collects the entries flagged by isSe and removes them after a
 * confirm dialog.
 */
package com.meldator.cleaningt.ui.mime.privacy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.meldator.cleaningt.R;
import com.meldator.cleaningt.dao.DatabaseManager;
import com.meldator.cleaningt.dao.ImagePrivacyDao;
import com.meldator.cleaningt.databinding.ActivityPrivacyImageBinding;
import com.meldator.cleaningt.entitys.ImagePrivacyEntity;
import com.meldator.cleaningt.ui.adapter.ImagePrivacyAdapter;
import com.meldator.cleaningt.utils.ImagePicker;
import com.meldator.cleaningt.utils.VTBStringUtils;
import com.meldator.cleaningt.utils.VTBTimeUtils;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

public class ImagePrivacyActivity extends WrapperBaseActivity<ActivityPrivacyImageBinding, BasePresenter> {
    /**
     * Obtained from DatabaseManager in initView before showList first uses it.
     */
    private ImagePrivacyDao dao;
    private ImagePrivacyAdapter adapter;
    /**
     * Rows currently loaded for this type; showList clears and refills it from the DAO, and
     * deletion scans it for isSe flags.
     */
    private List<ImagePrivacyEntity> listAda;
    /**
     * Value of the "type" extra; it filters every DAO query and insert, and any value other than
     * "image" or "video" leaves the toolbar title unset and opens no picker.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_privacy_image);
    }

    @Override
    public void initView() {
        dao = DatabaseManager.getInstance(mContext).getImagePrivacyDao();
        type = getIntent().getStringExtra("type");
        if("image".equals(type))
            initToolBar("隐私图片");
        else if("video".equals(type))
            initToolBar("隐私视频");
        showRightTitle("删除");
        getRightTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue3B3));

        listAda = new ArrayList<>();
        // Three items per row, spaced by ItemDecorationPading with 10.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new ImagePrivacyAdapter(mContext, listAda, R.layout.item_image);
        binding.recycler.setAdapter(adapter);
        showList();

        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.ivAdd.setOnClickListener(this);
        setRightTitleOnClickListener();
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ImagePrivacyEntity>() {
            @Override
            public void onItemClick(View v, int pos, ImagePrivacyEntity s) {
                // Passes the tapped position to the adapter's setSe; deletion later reads the isSe
                // flag of each entity in listAda.
                adapter.setSe(pos);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                // Storage read and write permissions are requested behind a confirm prompt; only
                // when the request succeeds is the image or video picker opened for the current
                // type.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean status) {
                                if (status) {
                                    if ("image".equals(type))
                                        ImagePicker.getImagesPath(mContext, 10, false);
                                    else if ("video".equals(type))
                                        ImagePicker.getVideoPath(mContext, 10, false);
                                }
                            }
                        }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                break;
            case R.id.tv_title_right:
                // Collects the flagged entities before asking; an empty selection shows a toast
                // and returns without a dialog.
                List<ImagePrivacyEntity> selected = new ArrayList<>();
                for (int i = 0; i < listAda.size(); i++) {
                    if (listAda.get(i).isSe()) {
                        selected.add(listAda.get(i));
                    }
                }
                if (selected.size() <= 0) {
                    ToastUtils.showShort("请先选择在进行删除");
                    return;
                }
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定进行删除", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // Confirming deletes the captured selection and then reloads; cancelling
                        // leaves both the database and the grid unchanged.
                        dao.delete(selected);
                        showList();
                        ToastUtils.showShort("删除成功");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 23 and RESULT_OK are handled; a list whose first path is
        // empty is ignored entirely.
        if (resultCode == RESULT_OK && requestCode == 23) {
            List<String> list = Matisse.obtainPathResult(data);
            if (list != null && list.size() > 0 && !TextUtils.isEmpty(list.get(0))) {
                insert(list);
            }
        }
    }

    private void insert(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            // A path already stored for this type is skipped, so picking a.jpg in two sessions
            // leaves one row; new rows get the current time from VTBTimeUtils as createTime.
            ImagePrivacyEntity imagePrivacyEntity = dao.query(type, list.get(i));
            if (imagePrivacyEntity == null) {
                imagePrivacyEntity = new ImagePrivacyEntity();
                imagePrivacyEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                imagePrivacyEntity.setType(type);
                imagePrivacyEntity.setPath(list.get(i));
                dao.insert(imagePrivacyEntity);
            }
        }
        showList();
    }

    private void showList() {
        // Clearing first keeps listAda an exact copy of the DAO rows for this type instead of
        // appending to the previous load.
        listAda.clear();
        listAda.addAll(dao.queryAll(type));
        adapter.addAllAndClear(listAda);
    }
}
