/*
 * Shows the contacts saved through the privacy DAO as an A to Z list, lets the user tick entries,
 * and deletes the ticked ones after a confirm dialog. The add button asks for the contacts
 * permissions and, only when they are granted, opens PhoneNumChoiceActivity, which stores new
 * entries. onResume reloads the whole list from the DAO, so entries added on the choice screen
 * appear on return. Each reload builds fresh wrapper items, which clears any ticks.
 */
package com.sydaren.three.ui.mime.privacy;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydaren.three.R;
import com.sydaren.three.dao.DatabaseManager;
import com.sydaren.three.dao.PhonePrivacyDao;
import com.sydaren.three.databinding.ActivityPrivacyPhoneBinding;
import com.sydaren.three.entitys.AZItemEntity;
import com.sydaren.three.entitys.PhoneEntity;
import com.sydaren.three.ui.adapter.AZItemAdapter;
import com.sydaren.three.utils.PinyinUtils;
import com.sydaren.three.utils.VTBStringUtils;
import com.sydaren.three.widget.view.azlist.AZTitleDecoration;
import com.sydaren.three.widget.view.azlist.LettersComparator;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @describe 隐私通讯录
 */

public class PhonePrivacyActivity extends WrapperBaseActivity<ActivityPrivacyPhoneBinding, BasePresenter> implements BaseAdapterOnClick {
    /**
     * Set in initView and read by both showList and the delete confirmation.
     */
    private PhonePrivacyDao dao;
    private AZItemAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so showList refills it in place instead of
     * replacing it.
     */
    private List<AZItemEntity<PhoneEntity>> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_privacy_phone);
    }

    @Override
    public void initView() {
        dao = DatabaseManager.getInstance(mContext).getPhonePrivacyDao();
        initToolBar("隐私通讯录");
        // The right title acts as the delete button. Its clicks reach onClickCallback under the id
        // tv_title_right.
        showRightTitle("删除");
        getRightTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen20B));
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerList.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(mContext)));
        dataList = new ArrayList<>();
        binding.recyclerList.setAdapter(mAdapter = new AZItemAdapter(mContext, dataList, this));
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.ivAdd.setOnClickListener(this);
        setRightTitleOnClickListener();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_add) {
            // Requests read and write contacts permission behind a prompt. The choice screen opens
            // only when the request succeeds, and a refusal leaves this screen as it is.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,
                    true,
                    true,
                    "",
                    "当前功能需要使用通讯录权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext),
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isSuccess) {
                            if (isSuccess) {
                                skipAct(PhoneNumChoiceActivity.class);
                            }
                        }
                    }, "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");

        } else if (id == R.id.tv_title_right) {
            // Collects the contacts behind every ticked row. With none ticked, a message is shown
            // and nothing is deleted.
            List<PhoneEntity> selected = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isSe()) {
                    selected.add(dataList.get(i).getValue());
                }
            }
            if (selected.size() <= 0) {
                ToastUtils.showShort("请先选择在进行删除");
                return;
            }
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定进行删除", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // After deleting, the list is reloaded from the DAO, so removed rows disappear
                    // and all ticks are cleared.
                    dao.delete(selected);
                    showList();
                    ToastUtils.showShort("删除成功");
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again after returning from the choice screen, so the list
        // always reflects what the DAO holds.
        showList();
    }

    private void showList() {
        dataList.clear();
        // The DAO query runs on the main thread. Each call wraps the rows anew, which resets all
        // selections.
        dataList.addAll(fillData(dao.queryAll()));
        Collections.sort(dataList, new LettersComparator());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void baseOnClick(View view, int pos, Object item) {
        if (view.getId() == R.id.con_item) {
            // Selection is kept on the wrapper item, and only the tapped row is redrawn.
            dataList.get(pos).setSe(!dataList.get(pos).isSe());
            mAdapter.notifyItemChanged(pos);
        }
    }

    /**
     * Gives each stored contact the uppercased first letter of its name's pinyin when that letter
     * is A to Z, and "#" otherwise. For example, a pinyin string starting with "m" gives "M", and
     * an empty one gives "#".
     */
    private List<AZItemEntity<PhoneEntity>> fillData(List<PhoneEntity> contacts) {
        List<AZItemEntity<PhoneEntity>> mSortList = new ArrayList<>();

        for (int i = 0; i < contacts.size(); i++) {
            AZItemEntity<PhoneEntity> sortModel = new AZItemEntity<>();
            sortModel.setValue(contacts.get(i));
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(contacts.get(i).getDisplay_name());
            // 名字为空时归入 "#"
            String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "";
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }
}
