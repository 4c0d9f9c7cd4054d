/*
 * Scans the device for cleanable items and lets the user delete the selected kinds. start() runs
 * on an IO thread: it reads images and videos from MediaStore, phone rows from the contacts
 * provider and events from the calendar provider, then packs lists and byte totals into one map.
 * On the main thread the map's lists are kept in the fields, and the sizes are shown. Clicks
 * toggle the selection flags. delete() then removes each selected list and calls start() again.
 * delete() reads both the lists and the flags, so it acts only on the items found by the last
 * finished scan.
 */
package com.sydaren.three.ui.mime.clear;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sydaren.three.R;
import com.sydaren.three.databinding.ActivityClearBinding;
import com.sydaren.three.utils.FileUtil;
import com.sydaren.three.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Description: 智能清理
 */
public class ClearActivity extends WrapperBaseActivity<ActivityClearBinding, BasePresenter> {
    //页面所有数据集合
    private List<String> mScreenshotList, mGifList, mBigList, mNameListError, mBigVideoList, mErrorCalendar;
    /**
     * The four group flags (isImage, isVideo, isPhone, isCalendar) only drive the group icons and
     * copy their value to their children. Only the child flags decide what delete() removes and
     * whether the delete button is allowed. Every flag starts false, so nothing is selected until
     * the user taps.
     */
    private boolean isScreenshot, isGif, isImage, isBig, isVideo, isVideoRepeat, isVideoBig, isPhone, isPhoneNull, isCalendar, isCalendarBeoverdue;
    /**
     * The running scan or delete, disposed when the screen is destroyed.
     */
    private Disposable disposable;

    /**
     * The layout is set after the framework call, and the binding that later methods use comes
     * from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_clear);
    }

    /**
     * After styling the toolbar, start() begins the first scan at once, so the sizes fill in while
     * the loading dialog is shown.
     */
    @Override
    public void initView() {
        initToolBar("智能清理");
        binding.viewBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGreen20B));
        getToolBar().setBackground(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);
        start();
    }

    /**
     * Sixteen views send their clicks to onClickCallback. For a single category the whole row is
     * registered, not its ivSe icon. For a group, both the header row and its ivSe icon are
     * registered.
     */
    @Override
    public void bindEvent() {
        binding.conImage.setOnClickListener(this);
        binding.conVideo.setOnClickListener(this);
        binding.conPhone.setOnClickListener(this);
        binding.conCalendar.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.ivSe.setOnClickListener(this);
        binding.ivSeVideo.setOnClickListener(this);
        binding.ivSePhone.setOnClickListener(this);
        binding.ivSeCalendar.setOnClickListener(this);
        binding.conScreenshot.setOnClickListener(this);
        binding.conGif.setOnClickListener(this);
        binding.conImageBig.setOnClickListener(this);
        binding.conVideoRepeat.setOnClickListener(this);
        binding.conVideoBig.setOnClickListener(this);
        binding.conPhoneNull.setOnClickListener(this);
        binding.conCalendarBeoverdue.setOnClickListener(this);
    }

    /**
     * The ids fall into four kinds. Group icons (iv_se*) flip a group and its children. Header
     * rows (con_image, con_video, con_phone, con_calendar) only expand or collapse a details
     * panel. Child rows flip one flag. tv_delete starts a deletion.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // The group flag is flipped, and then each child gets the same value, so a group tap
            // overrides any choice made per child. For example, with screenshot on, gif off and
            // isImage false, one tap makes all four true. Child taps never update isImage or its
            // icon, so the group icon can disagree with its children.
            case R.id.iv_se:
                isImage = !isImage;
                isScreenshot = isGif = isBig = isImage;
                if (isImage) {
                    binding.ivSe.setImageResource(R.mipmap.ic_se);
                    binding.ivSeScreenshot.setImageResource(R.mipmap.ic_se);
                    binding.ivSeGif.setImageResource(R.mipmap.ic_se);
                    binding.ivSeBig.setImageResource(R.mipmap.ic_se);
                } else {
                    binding.ivSeScreenshot.setImageResource(R.mipmap.ic_se_un);
                    binding.ivSeGif.setImageResource(R.mipmap.ic_se_un);
                    binding.ivSeBig.setImageResource(R.mipmap.ic_se_un);
                    binding.ivSe.setImageResource(R.mipmap.ic_se_un);
                }
                break;
            // This is the same pattern for the video group, with its two children, repeat and big.
            case R.id.iv_se_video:
                isVideo = !isVideo;
                isVideoRepeat = isVideoBig = isVideo;
                if (isVideo) {
                    binding.ivSeVideo.setImageResource(R.mipmap.ic_se);
                    binding.ivSeVideoRepeat.setImageResource(R.mipmap.ic_se);
                    binding.ivSeVideoBig.setImageResource(R.mipmap.ic_se);
                } else {
                    binding.ivSeVideoRepeat.setImageResource(R.mipmap.ic_se_un);
                    binding.ivSeVideoBig.setImageResource(R.mipmap.ic_se_un);
                    binding.ivSeVideo.setImageResource(R.mipmap.ic_se_un);
                }
                break;
            // This is the same pattern for the contacts group, with its single child for contacts
            // without a name.
            case R.id.iv_se_phone:
                isPhone = !isPhone;
                isPhoneNull = isPhone;
                if (isPhone) {
                    binding.ivSePhoneNull.setImageResource(R.mipmap.ic_se);
                    binding.ivSePhone.setImageResource(R.mipmap.ic_se);
                } else {
                    binding.ivSePhoneNull.setImageResource(R.mipmap.ic_se_un);
                    binding.ivSePhone.setImageResource(R.mipmap.ic_se_un);
                }
                break;
            // This is the same pattern for the calendar group, with its single child for ended
            // events.
            case R.id.iv_se_calendar:
                isCalendar = !isCalendar;
                isCalendarBeoverdue = isCalendar;
                if (isCalendar) {
                    binding.ivSeCalendarBeoverdue.setImageResource(R.mipmap.ic_se);
                    binding.ivSeCalendar.setImageResource(R.mipmap.ic_se);
                } else {
                    binding.ivSeCalendarBeoverdue.setImageResource(R.mipmap.ic_se_un);
                    binding.ivSeCalendar.setImageResource(R.mipmap.ic_se_un);
                }
                break;
            // A header tap changes only visibility. The selection flags and lists stay as they
            // are.
            case R.id.con_image:
                if (binding.conImageDetails.getVisibility() == View.VISIBLE) {
                    binding.conImageDetails.setVisibility(View.GONE);
                } else {
                    binding.conImageDetails.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.con_video:
                if (binding.conVideoDetails.getVisibility() == View.VISIBLE) {
                    binding.conVideoDetails.setVisibility(View.GONE);
                } else {
                    binding.conVideoDetails.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.con_phone:
                if (binding.conPhoneDetails.getVisibility() == View.VISIBLE) {
                    binding.conPhoneDetails.setVisibility(View.GONE);
                } else {
                    binding.conPhoneDetails.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.con_calendar:
                if (binding.conCalendarDetails.getVisibility() == View.VISIBLE) {
                    binding.conCalendarDetails.setVisibility(View.GONE);
                } else {
                    binding.conCalendarDetails.setVisibility(View.VISIBLE);
                }
                break;
            // Each child row flips only its own flag and icon. It leaves the parent flag
            // untouched.
            case R.id.con_screenshot:
                isScreenshot = !isScreenshot;
                if (isScreenshot) {
                    binding.ivSeScreenshot.setImageResource(R.mipmap.ic_se);
                } else {
                    binding.ivSeScreenshot.setImageResource(R.mipmap.ic_se_un);
                }
                break;
            case R.id.con_gif:
                isGif = !isGif;
                if (isGif) {
                    binding.ivSeGif.setImageResource(R.mipmap.ic_se);
                } else {
                    binding.ivSeGif.setImageResource(R.mipmap.ic_se_un);
                }
                break;
            case R.id.con_image_big:
                isBig = !isBig;
                if (isBig) {
                    binding.ivSeBig.setImageResource(R.mipmap.ic_se);
                } else {
                    binding.ivSeBig.setImageResource(R.mipmap.ic_se_un);
                }
                break;
            case R.id.con_video_repeat:
                isVideoRepeat = !isVideoRepeat;
                if (isVideoRepeat) {
                    binding.ivSeVideoRepeat.setImageResource(R.mipmap.ic_se);
                } else {
                    binding.ivSeVideoRepeat.setImageResource(R.mipmap.ic_se_un);
                }
                break;
            case R.id.con_video_big:
                isVideoBig = !isVideoBig;
                if (isVideoBig) {
                    binding.ivSeVideoBig.setImageResource(R.mipmap.ic_se);
                } else {
                    binding.ivSeVideoBig.setImageResource(R.mipmap.ic_se_un);
                }
                break;
            case R.id.con_phone_null:
                isPhoneNull = !isPhoneNull;
                if (isPhoneNull) {
                    binding.ivSePhoneNull.setImageResource(R.mipmap.ic_se);
                } else {
                    binding.ivSePhoneNull.setImageResource(R.mipmap.ic_se_un);
                }
                break;
            case R.id.con_calendar_beoverdue:
                isCalendarBeoverdue = !isCalendarBeoverdue;
                if (isCalendarBeoverdue) {
                    binding.ivSeCalendarBeoverdue.setImageResource(R.mipmap.ic_se);
                } else {
                    binding.ivSeCalendarBeoverdue.setImageResource(R.mipmap.ic_se_un);
                }
                break;
            // The guard checks the seven child flags, isVideoRepeat among them. The deletion runs
            // only from the dialog's confirm, and cancel does nothing.
            case R.id.tv_delete:
                if (!isScreenshot && !isGif && !isBig && !isVideoRepeat && !isVideoBig && !isPhoneNull && !isCalendarBeoverdue) {
                    ToastUtils.showShort("请先选择选删除的内容");
                } else {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始清除", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            delete();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                break;
        }
    }

    /**
     * The scan opens the loading dialog and keeps the subscription in disposable, replacing the
     * one from any earlier run. On an error the handler only hides the dialog, so the sizes and
     * lists from the previous scan stay as they were.
     */
    private void start() {
        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Exception {
                List<String> gifs = new ArrayList<>();//gif图片列表
                List<String> bigList = new ArrayList<>();//大图片列表
                List<String> screenshotList = new ArrayList<>();//截屏图片列表
                Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // Only rows whose MIME type is one of the four listed strings are returned, newest
                // DATE_TAKEN first.
                Cursor cursor = mContext.getContentResolver().query(images, null, MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/jpeg", "image/png", "image/jpg", "image/gif"}, MediaStore.Images.Media.DATE_TAKEN + " DESC");
                // These are four running byte totals. The first three are per category, and
                // imageSize counts each listed image once.
                long imageSizeBig = 0;
                long imageSizeGif = 0;
                long imageSizeScreenshot = 0;
                long imageSize = 0;
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    File file = new File(path);
                    // A bare path with no directory, such as "a.jpg", has no parent file and is
                    // skipped entirely.
                    if (file.getParentFile() == null) {
                        continue;
                    }
                    // The categories overlap: one image can land in the big, GIF and screenshot
                    // lists at once. Its size is then added to each of their totals, but only once
                    // to imageSize, the combined figure.
                    boolean listed = false;
                    // Big means strictly more than 1048576 bytes (1024 * 1024). An image of
                    // exactly that size is not listed as big.
                    if (size > 1048576) {
                        bigList.add(path);
                        imageSizeBig += size;
                        listed = true;
                    }
                    // The test is a case-sensitive suffix match on the file name. So "a.GIF" is
                    // not put in the GIF list, though its MIME row was returned.
                    if (file.getName().endsWith(".gif")) {
                        gifs.add(path);
                        imageSizeGif += size;
                        listed = true;
                    }
                    // This is a case-sensitive match on the name or anywhere in the full path. A
                    // folder whose path contains "Screenshot" puts every image inside it in this
                    // list.
                    if (file.getName().contains("Screenshot") || file.getPath().contains("Screenshot")) {//截取屏幕
                        screenshotList.add(path);
                        imageSizeScreenshot += size;
                        listed = true;
                    }
                    if (listed) {
                        imageSize += size;
                    }
                }
                cursor.close();
                List<String> bigVideoList = new ArrayList<>();
                // This query has no filter and no sort order, so every video row is checked
                // against the threshold.
                Cursor videoCursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                long videoSizeBig = 0;
                while (videoCursor.moveToNext()) {
                    String path = videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    long size = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                    // The threshold is strictly more than 20971520 bytes (20 * 1024 * 1024). Only
                    // big videos are collected, and no other video list is built.
                    if (size > 20971520) {
                        bigVideoList.add(path);
                        videoSizeBig += size;
                    }
                }
                videoCursor.close();
                //读取通讯录数据
                Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                String[] projects = new String[]{
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                };
                List<String> mNameList = new ArrayList<>();
                // The Phone table has one row per number, so a contact with two numbers comes back
                // twice. The contains check below keeps each raw contact id only once.
                Cursor mCursor = mContext.getContentResolver().query(phoneUri, projects, null, null, null);
                while (mCursor.moveToNext()) {
                    String rawContactId = mCursor.getString(mCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
                    String name = mCursor.getString(mCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    // Spaces are stripped before the empty test, so a name of "  " becomes "" and
                    // its raw contact is listed. A null name is also turned into "".
                    name = StringUtils.isEmpty(name) ? "" : name.replaceAll(" ", "");
                    if (StringUtils.isEmpty(name) && !mNameList.contains(rawContactId)) {
                        mNameList.add(rawContactId);
                    }
                }
                mCursor.close();
                List<String> listError = new ArrayList<>();
                // Events are read through the calendar provider's authority, with the latest start
                // first, and every column is returned.
                Cursor cursorC = mContext.getContentResolver().
                        query(Uri.parse("content://com.android.calendar/events"), null, null, null, "dtstart "
                                + "DESC");
                // Each event's end value, parsed as a long, is compared with this one.
                long current = VTBTimeUtils.currentDateParserLong();
                while (cursorC.moveToNext()) {
                    String id = cursorC.getString(cursorC.getColumnIndex("_id"));
                    try {
                        String dtEnd = cursorC.getString(cursorC.getColumnIndex("dtend"));
                        // A recurring event has no dtend; its last occurrence ends at lastDate,
                        // which is empty while it repeats forever, so such an event has not ended.
                        // A value that is not a number throws and that row is skipped.
                        if (StringUtils.isEmpty(dtEnd)) {
                            dtEnd = cursorC.getString(cursorC.getColumnIndex("lastDate"));
                        }
                        // An event ends in the past when its end value is below current. For
                        // example, "1000" against a larger current is listed, while an empty value
                        // is not.
                        if (!StringUtils.isEmpty(dtEnd) && Long.parseLong(dtEnd) < current) {
                            listError.add(id);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cursorC.close();
                // The keys are strings that the consumer reads back one by one. Renaming one on
                // only one side leaves it null there.
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("screenshotList", screenshotList);
                stringObjectMap.put("screenshotSize", imageSizeScreenshot);
                stringObjectMap.put("gifSize", imageSizeGif);
                stringObjectMap.put("gifList", gifs);
                stringObjectMap.put("bigList", bigList);
                stringObjectMap.put("bigSize", imageSizeBig);
                stringObjectMap.put("imageSize", imageSize);
                stringObjectMap.put("bigVideoList", bigVideoList);
                stringObjectMap.put("bigVideoSize", videoSizeBig);
                stringObjectMap.put("nameNull", mNameList);
                stringObjectMap.put("errorCalendar", listError);
                // One map is emitted and onComplete is never called. The consumer runs once per
                // scan.
                emitter.onNext(stringObjectMap);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, Object>>() {
                    @Override
                    public void accept(Map<String, Object> map) throws Exception {
                        // The dialog is closed before any field is read, so a later exception in
                        // this method does not leave it open.
                        hideLoadingDialog();
                        long imageSizeScreenshot = Long.valueOf(map.get("screenshotSize").toString());
                        long imageSizeBig = Long.valueOf(map.get("bigSize").toString());
                        long imageSizeGif = Long.valueOf(map.get("gifSize").toString());
                        long sizeJunk = 0;
                        // Each list is stored only if its size entry exists. The fields from an
                        // earlier scan are overwritten with the new lists here.
                        if (map.get("screenshotSize") != null) {
                            binding.tvSizeImageScreenshot.setText(Formatter.formatFileSize(mContext, imageSizeScreenshot));
                            mScreenshotList = (List<String>) map.get("screenshotList");
                        }
                        if (map.get("bigSize") != null) {
                            binding.tvSizeImageBig.setText(Formatter.formatFileSize(mContext, imageSizeBig));
                            mBigList = (List<String>) map.get("bigList");
                        }
                        if (map.get("gifSize") != null) {
                            binding.tvSizeImageGif.setText(Formatter.formatFileSize(mContext, imageSizeGif));
                            mGifList = (List<String>) map.get("gifList");
                        }
                        // Each image is counted once, even when it is in several lists.
                        sizeJunk = Long.valueOf(map.get("imageSize").toString());
                        binding.tvSizeImage.setText(Formatter.formatFileSize(mContext, sizeJunk));
                        // The video total shown for the group is the same figure as the big-videos
                        // total, because only big videos are gathered.
                        long videoSizeBig = Long.valueOf(map.get("bigVideoSize").toString());
                        if (map.get("bigVideoSize") != null) {
                            binding.tvSizeVideoBig.setText(Formatter.formatFileSize(mContext, videoSizeBig));
                            mBigVideoList = (List<String>) map.get("bigVideoList");
                        }
                        sizeJunk += videoSizeBig;
                        binding.tvSizeVideo.setText(Formatter.formatFileSize(mContext, videoSizeBig));
                        if (map.get("nameNull") != null) {
                            mNameListError = (List<String>) map.get("nameNull");
                            if (mNameListError != null && mNameListError.size() > 0) {
                                // 1024 * 1024 / 2 = 524288 bytes is added once if any contact has
                                // no name, whatever their number. This matches the fixed "0.5MB"
                                // labels.
                                long sizePhoneNameNull = 1024 * 1024 / 2;
                                sizeJunk += sizePhoneNameNull;
                                binding.tvSizePhoneNull.setText("0.5MB");
                                binding.tvSizePhone.setText("0.5MB");
                            }
                        }
                        if (map.get("errorCalendar") != null) {
                            mErrorCalendar = (List<String>) map.get("errorCalendar");
                            if (mErrorCalendar != null && mErrorCalendar.size() > 0) {
                                // Any non-empty list of ended events adds a fixed 0.7 MB (734003
                                // bytes) to the total, as its labels show, however many events it
                                // holds.
                                long sizeCalendarBeoverdue = 1024 * 1024 * 7 / 10;
                                sizeJunk += sizeCalendarBeoverdue;
                                binding.tvSizeCalendarBeoverdue.setText("0.7MB");
                                binding.tvSizeCalendar.setText("0.7MB");
                            }
                        }
                        // The layout shows the unit "MB" beside this figure, so the total is always
                        // given in megabytes (1 MB = 1000 * 1000 bytes).
                        String size = String.format(Locale.getDefault(), "%.2f", sizeJunk / 1000d / 1000d);
                        binding.tvSize.setText(size);
                    }
                }, throwable -> hideLoadingDialog());
    }

    /**
     * 点击确定删除
     */
    private void delete() {
        // The deletion uses the lists from the last scan, filtered by the flags at this moment, on
        // an IO thread.
        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Each list is deleted on its own. An image that sits in several lists, such as a
                // big screenshot, is passed to FileUtil.deleteImage once per selected list. A null
                // list, when no scan has finished, is skipped.
                if (isScreenshot && mScreenshotList != null) {
                    for (int i = 0; i < mScreenshotList.size(); i++) {
                        FileUtil.deleteImage(mContext, mScreenshotList.get(i));
                    }
                }
                if (isGif && mGifList != null) {
                    for (int i = 0; i < mGifList.size(); i++) {
                        FileUtil.deleteImage(mContext, mGifList.get(i));
                    }
                }
                if (isBig && mBigList != null) {
                    for (int i = 0; i < mBigList.size(); i++) {
                        FileUtil.deleteImage(mContext, mBigList.get(i));
                    }
                }
                // Videos are removed straight from the file system. Only when FileUtils.delete
                // reports success does the scan-file broadcast tell the media index to update that
                // path.
                if (isVideoBig && mBigVideoList != null) {
                    for (int i = 0; i < mBigVideoList.size(); i++) {
                        File file = new File(mBigVideoList.get(i));
                        boolean b = FileUtils.delete(file);
                        if (b) {
                            //广播通知系统更新文件库
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(file));
                            sendBroadcast(intent);
                        }
                    }
                }

                // Each raw contact id from the scan is removed with its own delete call on the
                // RawContacts table, matched by _ID.
                if (isPhoneNull && mNameListError != null) {
                    ContentResolver resolver = mContext.getContentResolver();
                    for (int i = 0; i < mNameListError.size(); i++) {
                        resolver.delete(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.RawContacts._ID + "=?", new String[]{mNameListError.get(i)});
                    }
                }
                if (isCalendarBeoverdue && mErrorCalendar != null) {
                    ContentResolver resolver = mContext.getContentResolver();
                    // Events are removed one by one, each by appending its id to the Events URI.
                    // Long.valueOf throws on an id that is not a number. That exception reaches
                    // the error handler, and the remaining items are not deleted.
                    for (int i = mErrorCalendar.size() - 1; i >= 0; i--) {
                        Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.valueOf(mErrorCalendar.get(i)));
                        resolver.delete(deleteUri, null, null);
                    }
                }
                // The empty string is only a signal that the deletions finished. Its value is
                // never read.
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        hideLoadingDialog();
                        ToastUtils.showShort("删除成功");
                        // A rescan rebuilds the lists and sizes from what remains. The selection
                        // flags and icons keep their current state.
                        start();
                    }
                }, throwable -> {
                    // Any exception above lands here. Deletions already done are not undone, and
                    // no rescan runs, so the old sizes stay shown.
                    hideLoadingDialog();
                    ToastUtils.showShort("删除失败");
                });
    }

    @Override
    protected void onDestroy() {
        // Only the latest stream is held, so disposing it here stops whichever scan or deletion is
        // still running, and its result never touches the binding.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
