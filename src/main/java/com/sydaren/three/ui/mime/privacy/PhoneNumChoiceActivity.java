/*
 * Loads the phone's contacts on a background thread, merges them into one entry per raw contact
 * id, and shows them as a selectable list grouped by initial letter. Each phone row read from the
 * contacts provider adds a number to its contact's entry, and a second query per contact adds its
 * email addresses. The result is wrapped with a sort letter, sorted, and copied into the list the
 * adapter shows. Tapping rows toggles their selection, and the select button stores the chosen
 * contacts through the privacy DAO, skipping any raw id already stored. initView must build the
 * list and adapter before the load starts, because the load's result is written into both.
 */
package com.sydaren.three.ui.mime.privacy;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.sydaren.three.R;
import com.sydaren.three.dao.DatabaseManager;
import com.sydaren.three.dao.PhonePrivacyDao;
import com.sydaren.three.databinding.ActivityAdmPhoneBinding;
import com.sydaren.three.entitys.AZItemEntity;
import com.sydaren.three.entitys.PhoneEntity;
import com.sydaren.three.ui.adapter.AZItemAdapter;
import com.sydaren.three.utils.PinyinUtils;
import com.sydaren.three.widget.view.azlist.AZTitleDecoration;
import com.sydaren.three.widget.view.azlist.AZWaveSideBarView;
import com.sydaren.three.widget.view.azlist.LettersComparator;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 隐私通讯录选择页面
 */

public class PhoneNumChoiceActivity extends WrapperBaseActivity<ActivityAdmPhoneBinding, BasePresenter> implements BaseAdapterOnClick {

    /**
     * Set in initView and used only when the user confirms a selection.
     */
    private PhonePrivacyDao dao;
    private AZItemAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so updates clear and refill it in place and then
     * notify; assigning a new list would leave the adapter showing the old one.
     */
    private List<AZItemEntity<PhoneEntity>> dataList;
    /**
     * This URI returns one row per phone number, so a contact with two numbers arrives as two rows
     * that getPhone merges.
     */
    private Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    /**
     * The contacts load, disposed when the screen is destroyed.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_adm_phone);
    }

    @Override
    public void initView() {
        dao = DatabaseManager.getInstance(mContext).getPhonePrivacyDao();
        initToolBar("隐私电话选择");
        binding.tvDelete.setText("选择");
        binding.tvDelete.setBackgroundResource(R.drawable.shape_bg_radius_green_22);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerList.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(mContext)));
        dataList = new ArrayList<>();
        binding.recyclerList.setAdapter(mAdapter = new AZItemAdapter(mContext, dataList, this));
        // Called last because its result handler writes into dataList and mAdapter, which must
        // already exist.
        getPhone();
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void bindEvent() {
        binding.tvDelete.setOnClickListener(this);
        binding.barList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // A result of -1 means no item carries that letter, and the list is left where it
                // is.
                int sortLettersFirstPosition = mAdapter.getSortLettersFirstPosition(letter);
                if (sortLettersFirstPosition != -1) {
                    // An offset of 0 puts the first item of the letter group at the top of the
                    // list, not just somewhere in view.
                    if (binding.recyclerList.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) binding.recyclerList.getLayoutManager()).scrollToPositionWithOffset(sortLettersFirstPosition, 0);
                    } else {
                        binding.recyclerList.getLayoutManager().scrollToPosition(sortLettersFirstPosition);
                    }
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_delete) {
            // With nothing loaded, the button does nothing and shows no message.
            if (dataList.size() == 0) {
                return;
            }
            List<PhoneEntity> selected = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isSe()) {
                    selected.add(dataList.get(i).getValue());
                }
            }
            if (selected.size() <= 0) {
                ToastUtils.showShort("请先选择");
                return;
            }
            // The selected contacts are saved only after the user confirms.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定选择", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    for (int i = 0; i < selected.size(); i++) {
                        // A contact whose raw id is already stored is skipped, so choosing it
                        // again adds no duplicate row.
                        if (dao.query(selected.get(i).getRaw_contact_id()) == null) {
                            dao.insert(selected.get(i));
                        }
                    }
                    // Closing returns to the privacy list, whose onResume reloads from the DAO and
                    // shows the new entries.
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    /**
     * Wraps each contact in one list item and gives it the uppercased first letter of its name's
     * pinyin when that letter is A to Z, and "#" otherwise. For example, a pinyin string starting
     * with "z" gives "Z", and one starting with "1", or an empty one, gives "#".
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

    @Override
    public void baseOnClick(View view, int pos, Object item) {
        if (view.getId() == R.id.con_item) {
            // Selection lives on the wrapper item, not on the contact, and only the tapped row is
            // redrawn.
            dataList.get(pos).setSe(!dataList.get(pos).isSe());
            mAdapter.notifyItemChanged(pos);
        }
    }

    public void getPhone() {
        // The dialog is hidden in the consumers below, on a result or an error.
        showLoadingDialog();
        // Kept so onDestroy can cancel the load if the screen closes first.
        disposable = Observable.create(new ObservableOnSubscribe<List<AZItemEntity<PhoneEntity>>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AZItemEntity<PhoneEntity>>> emitter) throws Exception {
                // 联系人原始id号 -> 联系人信息
                Map<String, PhoneEntity> contacts = new HashMap<>();
                // 获得ContentResolver示例
                ContentResolver resolver = mContext.getContentResolver();
                // 获取本地联系人的手机号码
                Cursor phoneCursor = resolver.query(phoneUri, new String[]{
                                ContactsContract.CommonDataKinds.Phone.NUMBER,//手机号码
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,//联系人名字
                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID//联系人原始id
                        }
                        ,   //字段
                        null, //where语句
                        null, //where语句
                        null);
                // Reused for each row and reset before use, so no value carries over from one row
                // to the next.
                String name;
                //循环遍历
                while (phoneCursor.moveToNext()) {
                    //联系人原始id号
                    String contactsId = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
                    //联系人姓名
                    String contactsName = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    //联系人电话号码
                    String phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // Spaces are removed from both name and number, and a null or empty value
                    // becomes "".
                    name = StringUtils.isEmpty(contactsName) ? "" : contactsName.replaceAll(" ", "");
                    phone = StringUtils.isEmpty(phone) ? "" : phone.replaceAll(" ", "");
                    PhoneEntity contact;
                    // Rows with the same raw id share one entry. The name and id are only filled
                    // while still empty, so the first row's values are kept, and every row appends
                    // its number. For example, two rows for raw id 7 with numbers "138 0000" and
                    // "139 1111" give one entry whose numbers are "1380000" and "1391111".
                    if (contacts.get(contactsId) == null) {
                        contact = new PhoneEntity();
                    } else {
                        contact = contacts.get(contactsId);
                    }
                    if (StringUtils.isEmpty(contact.getDisplay_name())) {
                        contact.setDisplay_name(name);
                    }
                    if (StringUtils.isEmpty(contact.getRaw_contact_id())) {
                        contact.setRaw_contact_id(contactsId);
                    }
                    List<String> phoneNums;
                    if (contact.getPhoneNum() == null) {
                        phoneNums = new ArrayList<>();
                    } else {
                        phoneNums = contact.getPhoneNum();
                    }
                    phoneNums.add(phone);
                    contact.setPhoneNum(phoneNums);
                    contacts.put(contactsId, contact);
                }
                // The phone cursor is closed before the email queries open one cursor per contact.
                phoneCursor.close();
                List<PhoneEntity> info = new ArrayList<>();
                // The order of HashMap iteration is not fixed. The on-screen order comes only from
                // the sort done later.
                for (Map.Entry<String, PhoneEntity> entry : contacts.entrySet()) {
                    PhoneEntity contact = entry.getValue();
                    //获得这个联系人下所有邮箱信息
                    Cursor cursorEmail = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.Data.RAW_CONTACT_ID + " = " + contact.getRaw_contact_id(), null, null);
                    while (cursorEmail.moveToNext()) {
                        // 获得邮箱
                        String email = cursorEmail.getString(cursorEmail.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                        List<String> emails;
                        if (contact.getEmail() == null) {
                            emails = new ArrayList<>();
                        } else {
                            emails = contact.getEmail();
                        }
                        emails.add(email);
                        contact.setEmail(emails);
                    }
                    cursorEmail.close();
                    info.add(contact);
                }
                // A single list is emitted with every merged contact, already wrapped with its
                // sort letter.
                emitter.onNext(fillData(info));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AZItemEntity<PhoneEntity>>>() {
                    @Override
                    public void accept(List<AZItemEntity<PhoneEntity>> listInfo) throws Exception {
                        hideLoadingDialog();
                        // 先排序
                        dataList.clear();
                        dataList.addAll(listInfo);
                        // The list is refilled in place and sorted with LettersComparator before a
                        // single full refresh.
                        Collections.sort(dataList, new LettersComparator());
                        mAdapter.notifyDataSetChanged();
                    }
                }, throwable -> hideLoadingDialog());

    }


}
