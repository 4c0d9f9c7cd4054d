/*
 * The first tab, with entries that open the clean, image, contact, calendar, desktop and network
 * monitoring screens. Most entries first request runtime permissions through XXPermissionManager's
 * confirm popup and navigate only when its listener reports true. Some also pass through the event
 * manager and navigate only from eventFinish, so a denied permission or an event that never
 * finishes leaves the user on this page. onResume reports this tab to the event manager each time
 * it becomes visible.
 */
package com.sydaren.three.ui.mime.main.fra;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sydaren.three.R;
import com.sydaren.three.databinding.FraMainOneBinding;
import com.sydaren.three.ui.mime.adm.AdmImageActivity;
import com.sydaren.three.ui.mime.calendar.CalendarActivity;
import com.sydaren.three.ui.mime.clear.ClearActivity;
import com.sydaren.three.ui.mime.desktop.DesktopAssemblyActivity;
import com.sydaren.three.ui.mime.netSpeed.NetMonitoringActivity;
import com.sydaren.three.ui.mime.phone.PhoneNumActivity;
import com.sydaren.three.utils.VTBStringUtils;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {
        // Hands the container5 view to the event manager once, when the view is set up.
        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs in onResume rather than initView so the tab is reported every time the page
        // returns to the foreground, not just once.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void bindEvent() {
        binding.tvIntelligenceClear.setOnClickListener(this);
        binding.conImage.setOnClickListener(this);
        binding.conPhone.setOnClickListener(this);
        binding.conCalendar.setOnClickListener(this);
        binding.conSmall.setOnClickListener(this);
        binding.conNetwork.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.con_calendar:
                // Asks for read and write calendar access; on denial nothing opens and no further
                // message is shown here.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用日历权限,点击确定获取",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean flag) {
                                if (flag
                                ) {
                                    skipAct(CalendarActivity.class);
                                }
                            }
                        }, "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");

                break;
            case R.id.con_image:

                // The fixed "image" type is forwarded in the bundle to AdmImageActivity by
                // startImage.
                startImage("image");
                break;
            case R.id.con_network:
                // This is the only entry that opens with no permission request and no event step.
                skipAct(NetMonitoringActivity.class);
                break;
            case R.id.con_phone:
                // Only READ_CONTACTS is checked, so if it is already granted the page opens at
                // once, even when WRITE_CONTACTS is not. If it is missing and the system says a
                // rationale should be shown, which happens after an earlier refusal, only a toast
                // asks the user to set it manually and nothing is requested. Otherwise the popup
                // requests both read and write contact access.
                if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                    //没有权限
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                            "android.permission.READ_CONTACTS")) {
                        //开启权限提示
                        ToastUtils.showShort("请手动设置权限");
                    } else {
                        //弹框申请
                        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用通讯录权限,点击确定获取",
                                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                                    @Override
                                    public void requestResult(boolean flag) {
                                        if (flag
                                        ) {
                                            skipAct(PhoneNumActivity.class);
                                        }
                                    }
                                }, "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
                    }
                }else{
                    //有权限
                    skipAct(PhoneNumActivity.class);
                }

                break;
            case R.id.con_small:
                // Opens the desktop page without any permission request, but only once the event
                // manager reports the event finished.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        skipAct(DesktopAssemblyActivity.class);
                    }
                });
                break;
            case R.id.tv_intelligence_clear:
                // Requests all seven permissions in one popup: storage read and write, call log
                // read and write, contacts read, and calendar read and write. The event step runs
                // only if the listener reports success, and ClearActivity opens only after that.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储,日历,通讯录等权限,点击确定获取",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean flag) {
                                if (flag
                                ) {

                                    VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                                        @Override
                                        public void eventFinish() {
                                            skipAct(ClearActivity.class);
                                        }
                                    });

                                }
                            }
                        }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG",
                        "android.permission.READ_CONTACTS", "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
                break;
        }
    }

    /**
     * Runs the storage permission request first, then the event step, then opens AdmImageActivity
     * with the type under "type". The parameter is final so the nested anonymous callbacks can
     * read it.
     */
    private void startImage(final String type) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean flag) {
                        if (flag
                        ) {
                            VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                                @Override
                                public void eventFinish() {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", type);
                                    skipAct(AdmImageActivity.class, bundle);
                                }
                            });
                        }
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
