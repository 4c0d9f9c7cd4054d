/*
 * Finds items a user may remove and deletes the ones the user selects. The items are images over 1
 * MiB, images ending in .gif or with "Screenshot" in their path, videos over 20 MiB, phone-number
 * rows whose contact name is blank, and calendar events whose end lies before a cutoff. initView
 * picks the toolbar look from the "type" extra and calls start, which runs every query on an IO
 * thread and hands one map back to the main thread; there it fills the size labels and the list
 * fields. Clicks flip per-row selection flags, and the delete button, after a confirm dialog,
 * calls delete, which reads those flags and lists, removes the items off the main thread and then
 * calls start again to rescan. Only the job started last is held in disposable.
 */
package com.meldator.cleaningt.ui.mime.clear;

import android.annotation.SuppressLint;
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
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.meldator.cleaningt.R;
import com.meldator.cleaningt.databinding.ActivityClearBinding;
import com.meldator.cleaningt.utils.FileUtil;
import com.meldator.cleaningt.utils.VTBTimeUtils;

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

public class ClearActivity extends WrapperBaseActivity<ActivityClearBinding, BasePresenter> {


    /**
     * Group flags (isImage, isVideo, isPhone, isCalendar) belong to the four header check icons;
     * flipping one copies its new value onto every row flag of that group, while ticking a row
     * never changes its group flag. delete and the empty-selection check read only the row flags,
     * so a group flag matters solely through that copy.
     */
    private boolean isImage, isScreenshot, isBig, isVideo, isGif, isPhone, isCalendar;

    /**
     * Row flags for video, contacts and calendar; each flips on its own row click and is
     * overwritten by its group icon click.
     */
    private boolean isVideoRepeat, isVideoBig, isPhoneNull, isCalendarBeoverdue;

    /**
     * Paths from the last completed scan; they stay null until the first scan delivers, which is
     * why delete checks each one for null before looping.
     */
    private List<String> mScreenshotList, mGifList, mBigList, mBigVideoList;

    /**
     * Raw contact ids and event ids, kept as strings from the last scan; delete turns them into a
     * RawContacts selection and into Events URIs.
     */
    private List<String> mNameListError, mErrorCalendar;

    /** The running scan or delete, disposed when the screen is destroyed. */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_clear);
    }

    @Override
    public void initView() {
        // Only these two values change the title and background colour; any other or missing type
        // skips initToolBar, while the toolbar background and title colour below are still
        // changed.
        String type = getIntent().getStringExtra("type");
        if ("intelligence".equals(type)) {
            initToolBar("智能清理");
            binding.viewBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorYellowF8A));
        } else if ("slimmingDown".equals(type)) {
            initToolBar("手机瘦身");
            binding.viewBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlue3B3));
        }
        getToolBar().setBackground(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));

        // The first scan starts as soon as the view is set up; until it delivers, the list fields
        // are null and a delete removes nothing from them.
        start();
        //统计页面activity
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        // Every control reports to onClickCallback with this activity as listener: the
        // con_image/video/phone/calendar headers expand details, the ivSe* group icons set whole
        // groups, and the remaining rows toggle one category each.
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

    @Override
    public void onClickCallback(View v) {
        // Dispatches on the clicked view's id; the four header cases only show or hide a details
        // panel and change no selection.
        switch (v.getId()) {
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

            case R.id.con_screenshot:
                // Each row case flips only its own flag and swaps its icon between ic_se_two for
                // selected and ic_se_un for cleared; the group flag and group icon are left as
                // they were.
                isScreenshot = !isScreenshot;
                if (isScreenshot) {
                    binding.ivSeScreenshot.setImageResource(R.mipmap.ic_se_two);
                } else {
                    binding.ivSeScreenshot.setImageResource(R.mipmap.ic_se_un);
                }
                break;

            case R.id.con_gif:
                isGif = !isGif;
                if (isGif) {
                    binding.ivSeGif.setImageResource(R.mipmap.ic_se_two);
                } else {
                    binding.ivSeGif.setImageResource(R.mipmap.ic_se_un);
                }
                break;

            case R.id.con_image_big:
                isBig = !isBig;
                if (isBig) {
                    binding.ivSeBig.setImageResource(R.mipmap.ic_se_two);
                } else {
                    binding.ivSeBig.setImageResource(R.mipmap.ic_se_un);
                }
                break;

            case R.id.con_video_repeat:
                isVideoRepeat = !isVideoRepeat;
                if (isVideoRepeat) {
                    binding.ivSeVideoRepeat.setImageResource(R.mipmap.ic_se_two);
                } else {
                    binding.ivSeVideoRepeat.setImageResource(R.mipmap.ic_se_un);
                }
                break;

            case R.id.con_video_big:
                isVideoBig = !isVideoBig;
                if (isVideoBig) {
                    binding.ivSeVideoBig.setImageResource(R.mipmap.ic_se_two);
                } else {
                    binding.ivSeVideoBig.setImageResource(R.mipmap.ic_se_un);
                }
                break;

            case R.id.con_phone_null:
                isPhoneNull = !isPhoneNull;
                if (isPhoneNull) {
                    binding.ivSePhoneNull.setImageResource(R.mipmap.ic_se_two);
                } else {
                    binding.ivSePhoneNull.setImageResource(R.mipmap.ic_se_un);
                }
                break;

            case R.id.con_calendar_beoverdue:
                isCalendarBeoverdue = !isCalendarBeoverdue;
                if (isCalendarBeoverdue) {
                    binding.ivSeCalendarBeoverdue.setImageResource(R.mipmap.ic_se_two);
                } else {
                    binding.ivSeCalendarBeoverdue.setImageResource(R.mipmap.ic_se_un);
                }
                break;


            // The group click discards individual row choices. Example: with only gif ticked and
            // isImage false, one click sets isImage, isScreenshot, isGif and isBig all true; a
            // second click clears all four.
            case R.id.iv_se:
                isImage = !isImage;
                isScreenshot = isImage;
                isGif = isImage;
                isBig = isImage;
                if (isImage) {
                    binding.ivSe.setImageResource(R.mipmap.ic_se_two);
                    binding.ivSeScreenshot.setImageResource(R.mipmap.ic_se_two);
                    binding.ivSeGif.setImageResource(R.mipmap.ic_se_two);
                    binding.ivSeBig.setImageResource(R.mipmap.ic_se_two);
                } else {
                    binding.ivSeScreenshot.setImageResource(R.mipmap.ic_se_un);
                    binding.ivSeGif.setImageResource(R.mipmap.ic_se_un);
                    binding.ivSeBig.setImageResource(R.mipmap.ic_se_un);
                    binding.ivSe.setImageResource(R.mipmap.ic_se_un);
                }
                break;

            // Same group rule for video: both the repeat row and the big row take the new value of
            // isVideo.
            case R.id.iv_se_video:
                isVideo = !isVideo;
                isVideoRepeat = isVideo;
                isVideoBig = isVideo;
                if (isVideo) {
                    binding.ivSeVideo.setImageResource(R.mipmap.ic_se_two);
                    binding.ivSeVideoRepeat.setImageResource(R.mipmap.ic_se_two);
                    binding.ivSeVideoBig.setImageResource(R.mipmap.ic_se_two);
                } else {
                    binding.ivSeVideoRepeat.setImageResource(R.mipmap.ic_se_un);
                    binding.ivSeVideoBig.setImageResource(R.mipmap.ic_se_un);
                    binding.ivSeVideo.setImageResource(R.mipmap.ic_se_un);
                }
                break;

            // Contacts and calendar each have a single row, so the group click sets that one row
            // flag to match.
            case R.id.iv_se_phone:
                isPhone = !isPhone;
                isPhoneNull = isPhone;
                if (isPhone) {
                    binding.ivSePhoneNull.setImageResource(R.mipmap.ic_se_two);
                    binding.ivSePhone.setImageResource(R.mipmap.ic_se_two);
                } else {
                    binding.ivSePhoneNull.setImageResource(R.mipmap.ic_se_un);
                    binding.ivSePhone.setImageResource(R.mipmap.ic_se_un);
                }
                break;

            case R.id.iv_se_calendar:
                isCalendar = !isCalendar;
                isCalendarBeoverdue = isCalendar;
                if (isCalendar) {
                    binding.ivSeCalendarBeoverdue.setImageResource(R.mipmap.ic_se_two);
                    binding.ivSeCalendar.setImageResource(R.mipmap.ic_se_two);
                } else {
                    binding.ivSeCalendarBeoverdue.setImageResource(R.mipmap.ic_se_un);
                    binding.ivSeCalendar.setImageResource(R.mipmap.ic_se_un);
                }
                break;

            case R.id.tv_delete:
                // Only the seven row flags are tested; the group flags add nothing here because
                // their value was already copied onto their rows.
                if (!isScreenshot && !isGif && !isBig && !isVideoRepeat && !isVideoBig && !isPhoneNull && !isCalendarBeoverdue) {
                    ToastUtils.showShort("请先选择选删除的内容");
                    return;
                }
                // delete runs only on confirm; cancel does nothing, leaving every selection as it
                // was.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始清除", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        delete();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops delivery of a pending scan or delete result to this screen; since delete and start
        // each overwrite disposable, only the most recently started job is disposed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * The subscription is kept, so a screen that is destroyed before the scan ends gets no result.
     */
    @SuppressLint({"CheckResult"})
    private void start() {
        // The loading dialog is hidden by both the result consumer and the error consumer, so one
        // of them closes it whichever way the job ends.
        showLoadingDialog();
        // All four queries run in sequence inside one source on Schedulers.io and end in a single
        // map keyed by name; the consumer reads the same key strings, so a renamed key must change
        // in both places.
        disposable = Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Exception {

                // One path list and one byte total per image category, totals summed from the
                // MediaStore SIZE column.
                List<String> gifList = new ArrayList<>();
                List<String> bigList = new ArrayList<>();
                List<String> screenshotList = new ArrayList<>();
                long gifSize = 0L;
                long bigSize = 0L;
                long screenshotSize = 0L;
                long imageSize = 0L;
                Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // Selects external images of the four listed MIME types, newest DATE_TAKEN first;
                // that order only decides the order of paths inside each list.
                Cursor cursor = mContext.getContentResolver().query(imageUri, null, MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/jpeg", "image/png", "image/jpg", "image/gif"}, MediaStore.Images.Media.DATE_TAKEN + " DESC");
                // A null cursor skips the image scan, leaving all three lists empty and every
                // image total at zero.
                if (cursor != null && cursor.getCount() >= 0) {
                    while (cursor.moveToNext()) {
                        // DATA supplies the file path that delete later passes to
                        // FileUtil.deleteImage, and SIZE the byte count summed below.
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                        File file = new File(path);
                        File parentFile = file.getParentFile();
                        // A path with no parent directory is skipped before any test, so it
                        // appears in no list and in no total.
                        if (parentFile == null) {
                            continue;
                        }

                        // An image in several categories is counted once in imageSize.
                        boolean listed = false;

                        //大图
                        if (size > 1 * 1024 * 1024) {
                            // The limit is 1 MiB (1,048,576 bytes), tested strictly: a file of
                            // exactly that size is not listed as big.
                            bigList.add(path);
                            bigSize += size;
                            listed = true;
                        }

                        //gif图
                        if (file.getName().endsWith(".gif")) {
                            // The test is on the file name and is case-sensitive, so a file named
                            // "a.GIF" is not listed here even though the query selected image/gif.
                            gifList.add(path);
                            gifSize += size;
                            listed = true;
                        }

                        //截图
                        if (file.getName().contains("Screenshot") || file.getPath().contains("Screenshot")) {
                            // The match runs over the whole path, so every file inside a folder
                            // whose name contains "Screenshot", such as Screenshots, is listed
                            // whatever its own name.
                            screenshotList.add(path);
                            screenshotSize += size;
                            listed = true;
                        }
                        // Example: a 2 MiB file at Screenshots/x.gif joins all three lists and
                        // adds 2 MiB to each of their totals but only 2 MiB to imageSize, so
                        // imageSize can be less than the three totals added together.
                        if (listed) {
                            imageSize += size;
                        }
                    }
                }
                // The image cursor is closed before the video query opens its own cursor.
                if (cursor != null) {
                    cursor.close();
                }

                List<String> bigVideoList = new ArrayList<>();
                long bigVideoSize = 0L;
                // Queries every external video with no selection and no order; only SIZE decides
                // whether a video is listed.
                Cursor videoCursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                if (videoCursor != null && videoCursor.getCount() >= 0) {
                    while (videoCursor.moveToNext()) {
                        String path = videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.Media.DATA));
                        long size = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                        if (size > 20 * 1024 * 1024) {//大于20M 的视频
                            // The limit is strictly over 20 MiB (20,971,520 bytes): a 25 MiB clip
                            // is listed and adds 26,214,400 bytes to bigVideoSize, while a clip of
                            // exactly 20 MiB is not.
                            bigVideoList.add(path);
                            bigVideoSize += size;
                        }
                    }
                }
                if (videoCursor != null) {
                    videoCursor.close();
                }


                Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                List<String> nameNull = new ArrayList<>();
                // Reads phone data rows with only number, name and raw contact id, so a contact
                // with several numbers yields one row per number.
                Cursor cursorName = mContext.getContentResolver().query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID}, null, null, null);
                if (cursorName != null && cursorName.getCount() >= 0) {
                    while (cursorName.moveToNext()) {
                        // The raw contact id is kept rather than the contact id because delete
                        // removes rows from RawContacts by their _id.
                        String raw_contact_id = cursorName.getString(cursorName.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
                        String name = cursorName.getString(cursorName.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

                        //联系人名字去空格处理
                        String strippedName = "";
                        // Spaces are removed first, so a name made only of spaces counts as empty;
                        // a null name leaves strippedName empty as well.
                        if (!StringUtils.isEmpty(name)) {
                            strippedName = name.replaceAll(" ", "");
                        }

                        //联系人的名字为空 或者没有名字
                        if (StringUtils.isEmpty(strippedName)) {
                            // The contains check stores each raw contact id once, even when that
                            // contact has several blank-named phone rows.
                            if (!nameNull.contains(raw_contact_id)) {
                                nameNull.add(raw_contact_id);
                            }
                        }
                    }
                }
                if (cursorName != null) {
                    cursorName.close();
                }

                //        日历
                List<String> errorCalendar = new ArrayList<>();
                // Reads every event through the calendar provider's literal content URI, latest
                // start first; the columns read below are the CalendarContract.Events names.
                Cursor cursorCalendar = mContext.getContentResolver().query(Uri.parse("content://com.android.calendar/events"), null, null, null, "dtstart DESC");
                // The cutoff is taken once per scan, so every event is compared against the same
                // value; DTEND is stored by the provider as epoch milliseconds.
                long date = VTBTimeUtils.currentDateParserLong();
                if (cursorCalendar != null && cursorCalendar.getCount() >= 0) {
                    while (cursorCalendar.moveToNext()) {
                        String id = cursorCalendar.getString(cursorCalendar.getColumnIndex(CalendarContract.Events._ID));
                        // The try sits inside the loop, so a row whose end value is not a number
                        // is skipped after its stack trace is printed and the scan goes on with
                        // the next event.
                        try {
                            String dtend = cursorCalendar.getString(cursorCalendar.getColumnIndex(CalendarContract.Events.DTEND));
                            if (StringUtils.isEmpty(dtend)) {
                                // A recurring event has no end time; its last occurrence ends at
                                // lastDate, which is empty while it repeats forever.
                                dtend = cursorCalendar.getString(cursorCalendar.getColumnIndex(CalendarContract.Events.LAST_DATE));
                            }
                            // An event is listed only if an end value exists and is strictly
                            // earlier than the cutoff. Example: with cutoff 1,000,000, a dtend of
                            // 999,999 lists the id while 1,000,000 does not; an open-ended
                            // recurring event has neither value and is kept.
                            if (!StringUtils.isEmpty(dtend) && Long.parseLong(dtend) < date) {
                                errorCalendar.add(id);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                if (cursorCalendar != null) {
                    cursorCalendar.close();
                }

                // Totals go in as boxed Long and lists as ArrayList; the consumer parses the
                // totals back with toString and Long.valueOf and casts the lists without a check.
                Map<String, Object> map = new HashMap<>();
                map.put("screenshotList", screenshotList);
                map.put("screenshotSize", screenshotSize);

                map.put("gifSize", gifSize);
                map.put("gifList", gifList);

                map.put("bigList", bigList);
                map.put("bigSize", bigSize);

                map.put("imageSize", imageSize);

                map.put("bigVideoList", bigVideoList);
                map.put("bigVideoSize", bigVideoSize);

                map.put("nameNull", nameNull);

                map.put("errorCalendar", errorCalendar);

                // The single emission of the scan; an exception thrown before it reaches the error
                // consumer instead, which only hides the dialog and leaves labels and lists from
                // any earlier scan.
                emitter.onNext(map);

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, Object>>() {
                    @Override
                    public void accept(Map<String, Object> o) throws Exception {
                        hideLoadingDialog();
                        if (o == null) return;
                        long size = 0L;
                        // Each total is parsed back from its boxed Long via its string form.
                        long screenshot = Long.valueOf(o.get("screenshotSize").toString());
                        long big = Long.valueOf(o.get("bigSize").toString());
                        long gif = Long.valueOf(o.get("gifSize").toString());
                        // The map built in start always holds every key, so each of these branches
                        // runs and each list field is replaced on every scan.
                        if (o.get("screenshotSize") != null) {
                            binding.tvSizeImageScreenshot.setText(Formatter.formatFileSize(mContext, screenshot));
                            mScreenshotList = (List<String>) o.get("screenshotList");
                        }

                        if (o.get("bigSize") != null) {
                            binding.tvSizeImageBig.setText(Formatter.formatFileSize(mContext, big));
                            mBigList = (List<String>) o.get("bigList");
                        }

                        if (o.get("gifSize") != null) {
                            binding.tvSizeImageGif.setText(Formatter.formatFileSize(mContext, gif));
                            mGifList = (List<String>) o.get("gifList");
                        }

                        //图片
                        long image = Long.valueOf(o.get("imageSize").toString());
                        // The image header shows the single-counted imageSize, which can be less
                        // than the three row labels added together.
                        binding.tvSizeImage.setText(Formatter.formatFileSize(mContext, image));


                        long videoSize = Long.valueOf(o.get("bigVideoSize").toString());
                        //视频
                        if (o.get("bigVideoSize") != null) {
                            binding.tvSizeVideoBig.setText(Formatter.formatFileSize(mContext, videoSize));
                            mBigVideoList = (List<String>) o.get("bigVideoList");
                        }

                        // The video header shows the big-video total alone; no size is computed
                        // for the repeat row, so its label is never set here.
                        binding.tvSizeVideo.setText(Formatter.formatFileSize(mContext, videoSize));


                        // Contacts have no byte size: when any id was found both labels get fixed
                        // text and 512 KiB (524,288 bytes) is added to the grand total, while an
                        // empty list leaves earlier label text untouched.
                        if (o.get("nameNull") != null) {
                            mNameListError = (List<String>) o.get("nameNull");
                            if (mNameListError != null && mNameListError.size() > 0) {
                                binding.tvSizePhoneNull.setText("0.5MB");
                                binding.tvSizePhone.setText("0.5MB");
                                //手机
                                size += 1 * 512 * 1024;
                            }
                        }

                        if (o.get("errorCalendar") != null) {
                            // Same rule for stale events: a non-empty list sets both labels and
                            // adds another 524,288 bytes to the grand total.
                            mErrorCalendar = (List<String>) o.get("errorCalendar");
                            if (mErrorCalendar != null && mErrorCalendar.size() > 0) {
                                binding.tvSizeCalendarBeoverdue.setText("0.7MB");
                                binding.tvSizeCalendar.setText("0.7MB");
                                //日历
                                size += 1 * 512 * 1024;
                            }
                        }

                        // Example: 6 MB of images, 25 MB of video, plus entries in both contacts
                        // and calendar gives 31 MB + 1 MB = 32 MB.
                        size = size + image + videoSize;
                        // The unit "MB" is shown beside this figure, so the total is always given
                        // in megabytes (1 MB = 1000 × 1000 bytes).
                        binding.tvSize.setText(String.format(Locale.getDefault(), "%.2f", size / 1000d / 1000d));
                    }
                }, throwable -> hideLoadingDialog());

    }


    /**
     * Works from the lists of the last completed scan, so items that appeared after it are left
     * alone; on success it calls start, which shows the dialog again and refreshes every label and
     * list.
     */
    private void delete() {
        showLoadingDialog();
        // Overwrites the scan's disposable with this job, so onDestroy now disposes the delete.
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                // The screenshot, gif and big lists can share paths, so with several rows ticked
                // the same file is passed to FileUtil.deleteImage more than once.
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

                if (isVideoBig && mBigVideoList != null) {
                    for (int i = 0; i < mBigVideoList.size(); i++) {
                        // Videos are removed straight from the file system; only when
                        // FileUtils.delete reports success is the media-scanner broadcast sent for
                        // that path so the media index catches up with the removal.
                        File file1 = new File(mBigVideoList.get(i));
                        if (FileUtils.delete(file1)) {
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(file1));
                            sendBroadcast(intent);
                        }
                    }
                }

                // Each collected raw contact is deleted by its RawContacts _id; the returned row
                // count is not checked, so an id that no longer exists simply deletes nothing.
                if (isPhoneNull && mNameListError != null) {
                    ContentResolver resolver = mContext.getContentResolver();
                    for (int i = 0; i < mNameListError.size(); i++) {
                        resolver.delete(ContactsContract.RawContacts.CONTENT_URI, "_id=?", new String[]{String.valueOf(mNameListError.get(i))});
                    }
                }

                if (isCalendarBeoverdue && mErrorCalendar != null) {
                    ContentResolver calendarResolver = mContext.getContentResolver();
                    // Walks the ids from last to first and deletes each through an Events URI with
                    // the id appended; a non-numeric id makes Long.valueOf throw, which ends the
                    // job in the failure toast with the remaining ids left in place.
                    for (int i = mErrorCalendar.size() - 1; i >= 0; i--) {
                        Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.valueOf(mErrorCalendar.get(i)));
                        calendarResolver.delete(deleteUri, null, null);
                    }
                }

                // Emitted once after every selected category has been handled; the consumer
                // ignores the value itself.
                emitter.onNext("");

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        // The selection flags are kept after success, so the same categories stay
                        // ticked for the next delete against the fresh scan.
                        hideLoadingDialog();
                        ToastUtils.showShort("删除成功");
                        //重新扫描
                        start();
                    }
                }, throwable -> {
                    // Any exception from the deletes lands here; items removed before it stay
                    // removed, and no rescan runs, so the labels keep their pre-delete sizes.
                    hideLoadingDialog();
                    ToastUtils.showShort("删除失败");
                });

    }
}
