/*
 * Lists the device's images or videos from the MediaStore in a three-column grid, lets the user
 * mark entries, and deletes the marked files after a confirmation dialog. The "type" intent extra
 * picks the mode once in initView and is read again by the loader and by the delete step. listAda
 * is the shared state: showImage fills it off the main thread, the select-all toggle and item taps
 * change marks on its entries, and the delete step removes entries from it before handing it back
 * to the adapter.
 */
package com.sydaren.three.ui.mime.adm;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.sydaren.three.R;
import com.sydaren.three.databinding.ActivityAdmImageBinding;
import com.sydaren.three.entitys.ImageEntity;
import com.sydaren.three.ui.adapter.ImageAdapter;
import com.sydaren.three.utils.FileUtil;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdmImageActivity extends WrapperBaseActivity<ActivityAdmImageBinding, BasePresenter> {

    /**
     * Keeps its own selected count for the delete label, and this activity sets that count
     * directly whenever it changes marks itself.
     */
    private ImageAdapter adapter;

    /**
     * Backing entries for the grid; each change here is followed by notifyDataSetChanged or
     * addAllAndClear so the grid matches.
     */
    private List<ImageEntity> listAda;

    /**
     * Only "image" or "video" choose a query and a delete path; any other value leaves the title
     * unset and the loader finds no cursor, so the grid stays empty.
     */
    private String type;

    /**
     * Select-all state, flipped on each press of the right title; item taps don't change it.
     */
    private boolean isAllSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_adm_image);
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        if("image".equals(type)) {
            initToolBar("照片管理");
        }else if("video".equals(type)){
            initToolBar("视频管理");
        }
        // The right title starts as the select-all action, and its text then follows
        // isAllSelected.
        showRightTitle("全选");
        getRightTitle().setTextColor(ContextCompat.getColor(mContext,R.color.colorWhiteFFF));
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext,R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);
        getToolBar().setBackgroundResource(R.drawable.shape_bg_home);

        listAda = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,3, GridLayoutManager.VERTICAL,false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new ImageAdapter(mContext,listAda,R.layout.item_image);
        adapter.setIsEdit(true);
        binding.recycler.setAdapter(adapter);

        // Loading starts only after the adapter is attached, because the subscriber hands its
        // result straight to the adapter.
        showImage();

    }

    @Override
    public void bindEvent() {
        setRightTitleOnClickListener();
        binding.tvDelete.setOnClickListener(this);
        // Taps pass the position to adapter.setSe and then read back getSeCount, so the label
        // follows the adapter's count rather than isAllSelected.
        adapter.setOnItemClickLitener((view, position, o) -> {
            adapter.setSe(position);
            binding.tvDelete.setText("清理("+adapter.getSeCount()+")");
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                // Each press gives every entry the same isSe() value.
                isAllSelected = !isAllSelected;
                if (isAllSelected) {
                    getRightTitle().setText("取消全选");
                }else {
                    getRightTitle().setText("全选");
                }
                for (int i = 0; i < listAda.size(); i++) {
                    listAda.get(i).setSe(isAllSelected);
                }
                adapter.notifyDataSetChanged();
                // The marks were written straight into the entries, bypassing adapter.setSe, so
                // the count is set here by hand: 12 entries give a label of 12 after selecting
                // all, and 0 after deselecting.
                if (isAllSelected){
                    adapter.setSeCount(listAda.size());
                }else {
                    adapter.setSeCount(0);
                }
                binding.tvDelete.setText("清理("+adapter.getSeCount()+")");
                break;
            case R.id.tv_delete:
                // Marked entries are gathered first, so the dialog opens only when at least one
                // exists and the confirm loop walks this copy while removing from listAda.
                List<ImageEntity> selected = new ArrayList<>();
                for (int i = 0; i < listAda.size(); i++) {
                    if (listAda.get(i).isSe()) {
                        selected.add(listAda.get(i));
                    }
                }
                if (selected.size()>0) {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定进行删除", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void confirm() {
                            int failed = 0;
                            for (int i = 0; i < selected.size(); i++) {
                                boolean deleted = false;
                                if("image".equals(type)){
                                    // FileUtil.deleteImage's boolean result decides whether the
                                    // entry leaves the list.
                                    deleted = FileUtil.deleteImage(mContext,selected.get(i).getPath());
                                }else if("video".equals(type)) {
                                    File file = new File(selected.get(i).getPath());
                                    deleted = FileUtils.delete(file);
                                    if(deleted) {
                                        // After a video file is deleted, a media-scanner broadcast
                                        // for its file URI asks the system to rescan that path.
                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        Uri uri = Uri.fromFile(file);
                                        intent.setData(uri);
                                        sendBroadcast(intent);
                                    }
                                }
                                // Only an entry whose deletion succeeded leaves the list; the others
                                // stay marked.
                                if (deleted) {
                                    listAda.remove(selected.get(i));
                                } else {
                                    failed++;
                                }
                            }
                            // Every deleted entry has been removed, so the count is what stays
                            // marked before the adapter gets the shortened list.
                            adapter.setSeCount(failed);
                            adapter.addAllAndClear(listAda);
                            // With 5 marked and 2 failures, 3 entries leave the list, the label
                            // shows 2, and the failure toast appears; a single failure is enough
                            // to choose that toast.
                            ToastUtils.showShort(failed == 0 ? "删除成功" : "删除失败");
                            binding.tvDelete.setText("清理("+adapter.getSeCount()+")");
                        }
                    });
                }else {
                    ToastUtils.showShort("请先选择在进行删除");
                }
                break;
            default:
                break;
        }
    }

    private void showImage() {
        // The loading dialog is hidden in both the success and the error callback.
        showLoadingDialog();
        Observable.create((ObservableOnSubscribe<List<ImageEntity>>) emitter -> {
            List<ImageEntity> images = new ArrayList<>();
            Cursor mCursor = null;
            if("image".equals(type)){
                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver = mContext.getContentResolver();
                // Keeps only the three listed MIME types, newest DATE_TAKEN first.
                mCursor = mContentResolver.query(mImageUri, null,
                        MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png", "image/jpg"},
                        MediaStore.Images.Media.DATE_TAKEN+" DESC");
            }else if("video".equals(type)){
                ContentResolver mContentResolver = mContext.getContentResolver();
                // No selection or sort order is given, so the row order is whatever the provider
                // returns.
                mCursor = mContentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                        null, null, null);
            }
            // A null cursor still emits an empty list, so the subscriber runs and the loading
            // dialog closes.
            if (mCursor == null) {
                emitter.onNext(images);
            }else {
                while (mCursor.moveToNext()) {
                    // The DATA column is read for video rows as well as image rows.
                    String path = mCursor.getString(mCursor
                            .getColumnIndex(MediaStore.Images.Media.DATA));
                    File parentFile = new File(path).getParentFile();
                    // A path with no parent directory is skipped and never shown.
                    if (parentFile == null) {
                        continue;
                    }
                    ImageEntity entity = new ImageEntity();
                    entity.setPath(path);
                    // Every loaded entry starts unmarked.
                    entity.setSe(false);
                    images.add(entity);
                }
                mCursor.close();
                emitter.onNext(images);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ImageEntity>>() {
                    @Override
                    public void accept(List<ImageEntity> images) throws Throwable {
                        hideLoadingDialog();
                        // Runs on the main thread; clearing first makes a reload replace the list
                        // instead of appending to it.
                        listAda.clear();
                        listAda.addAll(images);
                        adapter.addAllAndClear(listAda);
                    }
                }, throwable -> hideLoadingDialog());
    }


}
