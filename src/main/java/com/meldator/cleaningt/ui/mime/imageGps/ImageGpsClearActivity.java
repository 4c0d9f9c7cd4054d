/*
 * Lists media files from shared storage in a three-column grid and lets the user select some, then
 * either overwrite their GPS EXIF tags or delete them, depending on the "type" intent extra.
 * initView reads that extra to set the titles, builds the adapter over listAda and calls
 * showImage, which queries MediaStore on an IO thread and replaces listAda on the main thread.
 * Item taps and the select-all title toggle selection flags. The delete button gathers the
 * selected entries and, after a confirmation dialog, processes them one by one and reports overall
 * success or failure in a toast.
 */
package com.meldator.cleaningt.ui.mime.imageGps;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.meldator.cleaningt.R;
import com.meldator.cleaningt.databinding.ActivityImageGpsBinding;
import com.meldator.cleaningt.entitys.ImageEntity;
import com.meldator.cleaningt.ui.adapter.ImageAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageGpsClearActivity extends WrapperBaseActivity<ActivityImageGpsBinding, BasePresenter> {

    /**
     * State of the select-all toggle, flipped on each tap of the right title; individual item taps
     * do not change it.
     */
    private boolean isAllSelected = false;
    private ImageAdapter adapter;
    /**
     * Activity's list of displayed entries: filled by showImage, scanned for selection flags, and
     * shrunk as live-photo files are deleted.
     */
    private List<ImageEntity> listAda;
    /**
     * Mode read from the intent, "gps" or "livephoto"; any other value keeps the default title,
     * gives an empty grid and makes the confirm action do nothing.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_gps);
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        if ("gps".equals(type)) {
            initToolBar("清除GPS");
            binding.tvDelete.setText("清除GPS");

        } else if ("livephoto".equals(type)) {
            initToolBar("清除Live photo");
            binding.tvDelete.setText("清除Live photo");

        }

        showRightTitle("全选");
        getRightTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue3B3));
        listAda = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new ImageAdapter(mContext, listAda, R.layout.item_image);
        adapter.setIsEdit(true);
        binding.recycler.setAdapter(adapter);
        showImage();

    }

    @Override
    public void bindEvent() {
        setRightTitleOnClickListener();
        binding.tvDelete.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ImageEntity>() {
            @Override
            public void onItemClick(View view, int position, ImageEntity data) {
                adapter.setSe(position);

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                // Select-all sets every entry's flag, pushes the list back to the adapter and sets
                // its selection count to the full size or to 0, so the count matches the flags.
                isAllSelected = !isAllSelected;
                if (isAllSelected) {
                    getRightTitle().setText("取消全选");

                } else {
                    getRightTitle().setText("全选");

                }
                for (int i = 0; i < listAda.size(); i++) {
                    listAda.get(i).setSe(isAllSelected);
                }
                adapter.addAllAndClear(listAda);
                if (isAllSelected) {
                    adapter.setSeCount(listAda.size());

                } else {
                    adapter.setSeCount(0);

                }
                break;
            case R.id.tv_delete:
                // Only entities whose isSe flag is set are collected; an empty result stops here
                // with a toast and no dialog is shown.
                List<ImageEntity> listD = new ArrayList<>();
                for (int position = 0; position < listAda.size(); position++) {
                    if (listAda.get(position).isSe()) {
                        listD.add(listAda.get(position));
                    }
                }
                if (listD.size() <= 0) {
                    ToastUtils.showShort("请先选择");
                    return;
                }
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始清除", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // Set when any file fails, including an unexpected exception that skips
                        // the remaining files through the outer catch.
                        boolean failed = false;
                        try {
                            for (int position = 0; position < listD.size(); position++) {

                                // Overwrites the GPS tags with zero coordinates and saves the file
                                // in place. An IOException on one file is logged, counted as a
                                // failure, and the loop moves on.
                                if ("gps".equals(type)) {
                                    try {
                                        ExifInterface exif = new ExifInterface(listD.get(position).getPath());
                                        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, "0");
                                        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S");
                                        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "0");
                                        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W");

                                        exif.saveAttributes();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        failed = true;
                                    }

                                } else if ("livephoto".equals(type)) {
                                    // After a successful delete, the media scanner broadcast on
                                    // the file's URI lets MediaStore drop the entry, and the entry
                                    // is removed from listAda and the grid refreshed at once; a
                                    // failed delete keeps it listed.
                                    File fileDelete = new File(listD.get(position).getPath());
                                    if (FileUtils.delete(fileDelete)) {
                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        Uri uri = Uri.fromFile(fileDelete);
                                        intent.setData(uri);
                                        sendBroadcast(intent);
                                        listAda.remove(listD.get(position));
                                        adapter.addAllAndClear(listAda);
                                    } else {
                                        failed = true;
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            failed = true;
                        }
                        // Success is shown only when every selected file was handled.
                        ToastUtils.showShort(failed ? "删除失败" : "删除成功");

                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }


    /**
     * Shows a loading dialog and runs the query on Schedulers.io(); the result arrives on the main
     * thread, where it replaces listAda and the adapter content, while an error only hides the
     * dialog and keeps the old list.
     */
    private void showImage() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<ImageEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ImageEntity>> emitter) throws Throwable {
                        List<ImageEntity> list = new ArrayList<>();
                        Cursor cursor = null;
                        // GPS mode queries JPEG and PNG images, including the "image/jpg"
                        // spelling, newest first by DATE_TAKEN.
                        if ("gps".equals(type)) {
                            Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            cursor = mContext.getContentResolver().query(mImageUri, null,
                                    MediaStore.Images.Media.MIME_TYPE + " = ? or "
                                            + MediaStore.Images.Media.MIME_TYPE + " = ? or "
                                            + MediaStore.Images.Media.MIME_TYPE + " = ?",
                                    new String[]{"image/jpeg", "image/png", "image/jpg"}, MediaStore.Images.Media.DATE_TAKEN + " DESC");

                        } else if ("livephoto".equals(type)) {
                            // Live-photo mode queries videos whose MIME type is exactly
                            // "video/mov", in provider order.
                            Uri mVideoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            cursor = mContext.getContentResolver().query(mVideoUri, null,
                                    MediaStore.Video.Media.MIME_TYPE + " = ?",
                                    new String[]{"video/mov"}, null);
                        }
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                // The DATA column holds the file's path on disk, which is later
                                // used both by ExifInterface and for File deletion.
                                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                                File parentFile = new File(path).getParentFile();
                                // Paths without a parent directory are skipped, and every listed
                                // entry starts unselected.
                                if (parentFile == null) {
                                    continue;
                                }

                                String parentPath = parentFile.getAbsolutePath();

                                String folderName = parentFile.getName();

                                ImageEntity imageEntity = new ImageEntity();
                                imageEntity.setPath(path);
                                imageEntity.setSe(false);
                                list.add(imageEntity);
                            }
                            cursor.close();
                        }
                        // One emission carries the whole list, so a null cursor yields an empty
                        // grid.
                        emitter.onNext(list);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ImageEntity>>() {
                    @Override
                    public void accept(List<ImageEntity> list) throws Exception {
                        hideLoadingDialog();
                        listAda.clear();
                        listAda.addAll(list);
                        adapter.addAllAndClear(list);
                    }
                }, throwable -> hideLoadingDialog());
    }
}
