/*
 * Shows the stored private images or private videos, chosen by the "type" intent extra, in a
 * three-column grid backed by ImagePrivacyDao. Tapping a cell changes its selection in the
 * adapter; the right title deletes the selected rows after a confirmation. The add button requests
 * storage permissions, then opens the picker for up to 10 items, and the picked paths are stored
 * unless already present for this type. Every change reloads the grid from the database through
 * showList.
 */
package com.sydaren.three.ui.mime.privacy;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydaren.three.R;
import com.sydaren.three.dao.DatabaseManager;
import com.sydaren.three.dao.ImagePrivacyDao;
import com.sydaren.three.databinding.ActivityPrivacyImageBinding;
import com.sydaren.three.entitys.ImagePrivacyEntity;
import com.sydaren.three.ui.adapter.ImagePrivacyAdapter;
import com.sydaren.three.utils.ImagePicker;
import com.sydaren.three.utils.VTBStringUtils;
import com.sydaren.three.utils.VTBTimeUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

public class ImagePrivacyActivity extends WrapperBaseActivity<ActivityPrivacyImageBinding, BasePresenter> {
    private ImagePrivacyDao dao;
    private ImagePrivacyAdapter adapter;
    private List<ImagePrivacyEntity> listAda;
    /**
     * Expected to be "image" or "video"; any other value sets no toolbar title and makes the add
     * button open no picker.
     */
    private String type;//控制是图片还是视频

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_privacy_image);
    }

    @Override
    public void initView() {
        dao = DatabaseManager.getInstance(mContext).getImagePrivacyDao();
        type = getIntent().getStringExtra("type");
        if ("image".equals(type)){
            initToolBar("隐私图片");
        }else if ("video".equals(type)){
            initToolBar("隐私视频");
        }
        // The right title acts as the delete button, handled under tv_title_right in
        // onClickCallback.
        showRightTitle("删除");
        getRightTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen20B));
        listAda = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext
                , 3, LinearLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // The adapter starts with no data; showList fills it from the database.
        adapter = new ImagePrivacyAdapter(mContext, null, R.layout.item_image);
        binding.recycler.setAdapter(adapter);
        showList();
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.ivAdd.setOnClickListener(this);
        setRightTitleOnClickListener();
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int position, Object o) {
                // The delete handler later reads this selection back through isSe on the entities
                // in listAda.
                adapter.setSe(position);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.tv_title_right:
                // Only the entities in listAda are scanned, so the result matches the rows loaded
                // by the last showList.
                List<ImagePrivacyEntity> selected = new ArrayList<>();
                for (int i = 0; i < listAda.size(); i++) {
                    if (listAda.get(i).isSe()){
                        selected.add(listAda.get(i));
                    }
                }
                if (selected.size() > 0){
                    DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定进行删除"
                            , new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // After deleting, the grid is reloaded rather than updated in place,
                            // which also clears the selection count.
                            dao.delete(selected);
                            showList();
                            ToastUtils.showShort("删除成功");
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }else {
                    // With nothing selected no dialog opens; only a prompt is shown.
                    ToastUtils.showShort("请先选择在进行删除");
                }
                break;
            case R.id.iv_add:
                // Both read and write storage permissions are requested; the picker opens only
                // when all are granted.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,
                        true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean allGranted) {
                                if (allGranted){
                                    if ("image".equals(type)){
                                        ImagePicker.getImagesPath(mContext, 10, false);
                                    }else if ("video".equals(type)){
                                        ImagePicker.getVideoPath(mContext, 10  , false);
                                    }
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker's request code with RESULT_OK are handled; a cancelled pick
        // changes nothing.
        if (resultCode == RESULT_OK && requestCode == ImagePicker.REQUEST_CODE){
            List<String> mSelectPath = Matisse.obtainPathResult(data);
            if (mSelectPath != null && mSelectPath.size() > 0){
                // Only the first path is checked for emptiness; when it passes, every picked path
                // goes to insert.
                if (!TextUtils.isEmpty(mSelectPath.get(0))){
                    insert(mSelectPath);
                }
            }
        }
    }
    /**
     * A path is skipped if the dao already holds it for this type, so picking the same file twice
     * stores one row, while the same file may be stored once as image and once as video.
     */
    private void insert(List<String> paths){
        for (int i = 0; i < paths.size(); i++) {
            if (dao.query(type, paths.get(i)) == null){
                ImagePrivacyEntity entity = new ImagePrivacyEntity();
                entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                entity.setType(type);
                entity.setPath(paths.get(i));
                dao.insert(entity);
            }
        }
        showList();
    }

    /**
     * Reloads all rows of the current type into listAda and passes them to the adapter.
     */
    private void showList(){
        listAda.clear();
        listAda.addAll(dao.queryAll(type));
        // The reloaded rows start unselected, so the selection count starts again too.
        adapter.setSeCount(0);
        adapter.addAllAndClear(listAda);
    }
}
