/*
 * Drives the first main tab: it shows how much of the data partition is used and free, and turns
 * taps on the feature tiles into activity launches. bindEvent makes the fragment the click
 * listener, so every tap arrives in onClickCallback and is dispatched by view id. Several tiles
 * first go through the event manager's statEventCommon and navigate only inside its eventFinish
 * callback. Screens that touch storage, contacts or calendar sit behind a confirmation popup and
 * permission request, and open only when requestResult reports success. Storage figures are
 * recomputed in onResume, so they refresh each time the tab comes back into view.
 */
package com.meldator.cleaningt.ui.mime.main.fra;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.meldator.cleaningt.R;
import com.meldator.cleaningt.databinding.FraMainOneBinding;
import com.meldator.cleaningt.ui.mime.adm.AdmImageActivity;
import com.meldator.cleaningt.ui.mime.calendar.CalendarActivity;
import com.meldator.cleaningt.ui.mime.clear.ClearActivity;
import com.meldator.cleaningt.ui.mime.dust.DustClearActivity;
import com.meldator.cleaningt.ui.mime.imageGps.ImageGpsClearActivity;
import com.meldator.cleaningt.ui.mime.netSpeed.NetMonitoringActivity;
import com.meldator.cleaningt.ui.mime.phone.PhoneNumActivity;
import com.meldator.cleaningt.utils.VTBStringUtils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    /**
     * Creates the fragment with no arguments; nothing in this class reads getArguments, so a bare
     * instance is all it needs.
     */
    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public void initView() {

        VTBEventMgr.getInstance()
                .statEventExpress(getActivity(),binding.container5);
    }

    @Override
    public void bindEvent() {
        // The fragment itself is the listener for each of these views, so a click on any of them
        // reaches onClickCallback below.
        binding.tvIntelligenceClear.setOnClickListener(this);
        binding.con01.setOnClickListener(this);
        binding.con02.setOnClickListener(this);
        binding.con03.setOnClickListener(this);
        binding.con04.setOnClickListener(this);
        binding.con05.setOnClickListener(this);
        binding.con06.setOnClickListener(this);
        binding.con07.setOnClickListener(this);
        binding.con08.setOnClickListener(this);
        binding.con09.setOnClickListener(this);
        binding.con10.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Ids with no matching case reach default and are ignored.
        switch (v.getId()){
            case R.id.tv_intelligence_clear:
                // Navigation is deferred to eventFinish, so the clear screen opens only once the
                // event manager calls back; if it never calls back, nothing opens.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        startClear("intelligence");
                    }
                });
                break;
            case R.id.con_01://照片管理
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        startImage("image");
                    }
                });

                break;
            case R.id.con_02://视频管理
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        startImage("video");
                    }
                });
                break;
            case R.id.con_03://手机号码归属地
                // Contacts access is requested behind a confirmation popup; PhoneNumActivity opens
                // only when requestResult reports success, and on denial the tap does nothing.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true,
                        true, "", "当前功能需要使用通讯录权限,点击确定获取",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean success) {
                                if (success) {
                                    skipAct(PhoneNumActivity.class);
                                }
                            }
                        },
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS);
                break;
            case R.id.con_04://粉尘杀菌
                // Opened directly, with neither an event-manager callback nor a permission
                // request.
                skipAct(DustClearActivity.class);
                break;
            case R.id.con_05://照片敏感信息检测
                // The gps and livephoto tiles share the same storage-permission path and target
                // screen; only the type string placed in the bundle differs between them.
                startImageGps("gps");
                break;
            case R.id.con_06://实况照片删除
                startImageGps("livephoto");
                break;
            case R.id.con_07://手机瘦身
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        // Reaches the same ClearActivity as the intelligence button; only the type
                        // string passed through startClear tells the two apart.
                        startClear("slimmingDown");
                    }
                });
                break;
            case R.id.con_08://日历管理
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true,
                        true, "", "当前功能需要使用日历权限,点击确定获取",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean success) {
                                if (success) {
                                    skipAct(CalendarActivity.class);
                                }
                            }
                        },
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR);
                break;

            case R.id.con_09://网速测试
                skipAct(NetMonitoringActivity.class);
                break;
            default:
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume rather than once in initView, so the figures reflect space
        // freed or used while the tab was away.
        initProgress();

        VTBEventMgr.getInstance()
                .statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    /**
     * 闪存进度条
     */
    private void initProgress() {
        // StatFs measures the partition holding the data directory, which is internal storage, not
        // external storage.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long totalBytes = stat.getTotalBytes();
        long freeBytes = stat.getFreeBytes();
        // Used space is derived as total minus free; the second argument asks ConvertUtils for one
        // decimal place in each formatted size string.
        binding.tvUsed.setText(ConvertUtils.byte2FitMemorySize(totalBytes - freeBytes,1));
        binding.tvSurplus.setText(ConvertUtils.byte2FitMemorySize(freeBytes,1));
        binding.tvTotalSize.setText(ConvertUtils.byte2FitMemorySize(totalBytes,1));

        // Both values are in GiB, so the units cancel in usedGb / totalGb. Example: total 64, free
        // 16 gives usedGb = 48, totalGb = 64, which is 75.0%.
        double usedGb = (totalBytes - freeBytes) / 1024.0 / 1024.0 / 1024.0;
        double totalGb = totalBytes / 1024.0 / 1024.0 / 1024.0;
        // If the reported total were 0, usedGb / totalGb is NaN and this constructor throws
        // NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(usedGb / totalGb * 100);
        // setScale with UP rounds away from zero to two decimals and intValue then drops the
        // fraction, so 74.996 becomes 75.00 and shows 75, while 74.50 shows 74.
        int intValue = bigDecimal.setScale(2, RoundingMode.UP).intValue();
        binding.progress.setProgress(intValue);
    }

    /**
     * Requests read and write external storage behind a confirmation popup, then opens
     * AdmImageActivity with the given string under the key type; on denial nothing happens. The
     * callers pass image or video.
     */
    private void startImage(String type){
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true,
                true, "", "当前功能需要使用存储权限,点击确定获取",
                true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type",type);
                            skipAct(AdmImageActivity.class,bundle);
                        }
                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Same storage-permission flow as startImage but targets ImageGpsClearActivity; the callers
     * pass gps or livephoto.
     */
    private void startImageGps(String type){
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true,
                true, "", "当前功能需要使用存储权限,点击确定获取",
                true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type",type);
                            skipAct(ImageGpsClearActivity.class,bundle);
                        }
                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Asks for the widest set in this class, storage, call log, contacts and calendar, in one
     * prompt; ClearActivity opens only on success, carrying intelligence or slimmingDown as type.
     */
    private void startClear(String type){
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true,
                true, "", "当前功能需要使用存储,日历,通讯录等权限,点击确定获取",
                true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type",type);
                            skipAct(ClearActivity.class,bundle);
                        }
                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
