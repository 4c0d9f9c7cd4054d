/*
 * Shows the calendar provider's events in a vertical list, latest start first, and deletes the
 * marked events after a confirmation dialog. showCalendar reads the rows on an IO thread and hands
 * them to the main thread, where they replace listAda. The select-all toggle and item taps mark
 * entries. The delete button collects the marked entries, deletes each event from the provider by
 * its id, drops it from listAda, and resets the adapter's count.
 */
package com.sydaren.three.ui.mime.calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.sydaren.three.R;
import com.sydaren.three.databinding.ActivityCalendarBinding;
import com.sydaren.three.entitys.CalendarEntity;
import com.sydaren.three.ui.adapter.CalendarAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CalendarActivity extends WrapperBaseActivity<ActivityCalendarBinding, BasePresenter> {

    /**
     * Keeps the selected count shown on the delete label; this activity sets it directly after
     * select-all and after deleting.
     */
    private CalendarAdapter adapter;

    /**
     * Backing list for the adapter, replaced wholesale on load and shortened on delete.
     */
    private List<CalendarEntity> listAda;

    /**
     * Select-all state, flipped on each press of the right title; item taps leave it unchanged.
     */
    private boolean isAllSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_calendar);
    }

    @Override
    public void initView() {
        initToolBar("日历管理");
        showRightTitle("全选");
        getRightTitle().setTextColor(ContextCompat.getColor(mContext,R.color.colorWhiteFFF));
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext,R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);
        getToolBar().setBackgroundResource(R.drawable.shape_bg_home);

        listAda = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new CalendarAdapter(mContext,listAda,R.layout.item_calendar);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);

        // Loading runs after the adapter is attached, because the result is passed straight to it.
        showCalendar();
    }

    @Override
    public void bindEvent() {
        setRightTitleOnClickListener();
        binding.tvDelete.setOnClickListener(this);
        // The tapped position goes to adapter.setSe, and the label then shows the adapter's own
        // count.
        adapter.setOnItemClickLitener((view, position, o) -> {
            adapter.setSe(position);
            binding.tvDelete.setText("删除日历("+adapter.getSeCount()+")");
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
                // The marks bypass adapter.setSe, so the count is set by hand: 8 events give a
                // label of 8 when all are selected, and 0 otherwise.
                if (isAllSelected){
                    adapter.setSeCount(listAda.size());
                }else {
                    adapter.setSeCount(0);
                }
                binding.tvDelete.setText("删除日历("+adapter.getSeCount()+")");
                break;
            case R.id.tv_delete:
                // The marked entries are copied out first, so removing them from listAda in
                // confirm doesn't disturb the loop.
                List<CalendarEntity> selected = new ArrayList<>();
                for (int i = 0; i < listAda.size(); i++) {
                    if (listAda.get(i).isSe()) {
                        selected.add(listAda.get(i));
                    }
                }
                if (selected.size()>0) {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始清除", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void confirm() {
                            ContentResolver cr = mContext.getContentResolver();
                            // Entries are removed by object, so the loop's direction doesn't
                            // change which ones leave listAda; each event's URI is built by
                            // appending its numeric id to Events.CONTENT_URI.
                            for (int i = selected.size()-1; i >=0 ; i--) {
                                Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.valueOf(selected.get(i).getId()));
                                cr.delete(deleteUri, null, null);
                                listAda.remove(selected.get(i));
                            }
                            ToastUtils.showShort("删除成功");
                            // cr.delete's row count isn't read, so every marked entry has left
                            // listAda by this point and the count goes to 0.
                            adapter.setSeCount(0);
                            adapter.addAllAndClear(listAda);
                            binding.tvDelete.setText("删除日历("+adapter.getSeCount()+")");
                        }
                    });
                }else {
                    ToastUtils.showShort("请先选择");
                }

                break;
            default:
                break;
        }
    }

    private void showCalendar() {
        showLoadingDialog();
        Observable.create((ObservableOnSubscribe<List<CalendarEntity>>) emitter -> {
            List<CalendarEntity> events = new ArrayList<>();
            Uri CALENDAR_URI = Uri.parse("content://com.android.calendar/events");
            ContentResolver cr = mContext.getContentResolver();
            // Rows come back sorted by dtstart descending, so the latest-starting events are
            // listed first.
            Cursor cursor = cr.query(CALENDAR_URI, null, null, null, "dtstart DESC");
            if (cursor == null) {
                // A null cursor still emits an empty list, so the loading dialog closes.
                emitter.onNext(events);
            } else {
                while (cursor.moveToNext()) {
                    // The id, title and description are read before the try block, so only the
                    // entity building and time parsing below are guarded.
                    String id = cursor.getString(cursor.getColumnIndex(CalendarContract.Events._ID));
                    String title = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                    String description = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));
                    try {
                        CalendarEntity event = new CalendarEntity();
                        event.setId(id);
                        // A null or empty title or description is stored as "".
                        event.setTitle(StringUtils.isEmpty(title) ? "" : title );
                        event.setDescription(StringUtils.isEmpty(description) ? "" : description);
                        String start = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DTSTART));
                        String end = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DTEND));
                        // A missing start or end is stored as 0, so an event with no DTEND gets an
                        // end time of 0.
                        if (StringUtils.isEmpty(start)) {
                            start = "0";
                        }
                        // A value that isn't a whole number throws here and is caught below, which
                        // leaves that one event out while the other rows still load.
                        event.setStartTime(Long.parseLong(start));
                        if (StringUtils.isEmpty(end)) {
                            end = "0";
                        }
                        event.setEndTime(Long.parseLong(end));
                        events.add(event);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cursor.close();
                emitter.onNext(events);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CalendarEntity>>() {
                    @Override
                    public void accept(List<CalendarEntity> events) throws Throwable {
                        // Clearing first makes each load replace the list rather than append to
                        // it.
                        hideLoadingDialog();
                        listAda.clear();
                        listAda.addAll(events);
                        adapter.addAllAndClear(listAda);
                    }
                }, throwable -> hideLoadingDialog());
    }


}
