/*
 * Loads the contacts whose raw contact ids come in the "details" extra, lists them by pinyin
 * initial with a letter side bar, and deletes the ones selected. getPhone queries phone and email
 * rows per id on an io thread, merges them into one PhoneEntity per id, and fillData wraps each
 * entity with its sort letter. On the main thread the result is sorted with LettersComparator and
 * replaces dataList. Selection lives on each entry's isSe flag, set per row in baseOnClick or for
 * all rows by the right title; onClickCallback reads it to delete those raw contacts and drop
 * their rows.
 */
package com.sydaren.three.ui.mime.phone;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.sydaren.three.R;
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
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AdmPhoneNumActivity extends WrapperBaseActivity<ActivityAdmPhoneBinding, BasePresenter> implements BaseAdapterOnClick {
    //适配器
    private AZItemAdapter mAdapter;
    //联系人数据源
    private List<AZItemEntity<PhoneEntity>> dataList;

    /**
     * Tracks the right title button: false shows the select-all label and true shows the cancel
     * label; each tap flips it and applies the new value to every entry.
     */
    private boolean isAllSelected = false;

    //获取手机联系人指定默认content_uri
    private Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_adm_phone);
    }

    @Override
    public void initView() {
        initToolBar("电话号码");
        showRightTitle("全选");
        getRightTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);
        getToolBar().setBackgroundResource(R.drawable.shape_bg_home);

        // Each string is a raw contact id, and getPhone builds one list entry per string.
        String[] details = getIntent().getStringArrayExtra("details");

        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        AZTitleDecoration.TitleAttributes attrs = new AZTitleDecoration.TitleAttributes(mContext);
        binding.recyclerList.addItemDecoration(new AZTitleDecoration(attrs));

        //初始化数据集合
        dataList = new ArrayList<>();
        // dataList is only changed in place, never reassigned, and every change is followed by a
        // notify call on this adapter.
        binding.recyclerList.setAdapter(mAdapter = new AZItemAdapter(mContext, dataList, this));

        // 获取手机联系人姓名电话
        getPhone(Arrays.asList(details));
    }

    @Override
    public void bindEvent() {
        // onClickCallback handles both the delete button and the right title, telling them apart
        // by view id.
        binding.tvDelete.setOnClickListener(this);
        setRightTitleOnClickListener();
        // 属性展示和滚动到指定位置展示的类
        binding.barList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // 滚动到指定位置
                int position = mAdapter.getSortLettersFirstPosition(letter);
                // A result of -1 is taken to mean no entry carries that letter, in which case the
                // list doesn't move.
                if (position != -1) {
                    // With a LinearLayoutManager, offset 0 puts the first entry for the letter at
                    // the top of the list; any other layout manager only scrolls it into view.
                    if (binding.recyclerList.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) binding.recyclerList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        binding.recyclerList.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // An empty list returns without any message, unlike the nothing-selected case
                // below, which shows a toast.
                if(dataList.size() == 0){
                    return;
                }
                // The raw contact ids of the selected entries are gathered now, and their count
                // goes into the confirmation text.
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    if(dataList.get(i).isSe()){
                        ids.add(dataList.get(i).getValue().getRaw_contact_id());
                    }
                }
                if(ids.size()>0){
                    DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定删除" + ids.size() + "条通讯录", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            ContentResolver resolver = mContext.getContentResolver();
                            for (int i = 0; i < ids.size(); i++) {
                                // Each id is matched against RawContacts._id, so the whole raw
                                // contact is deleted, not just one of its numbers.
                                Uri uri = ContactsContract.RawContacts.CONTENT_URI;
                                // 使用匹配原始id 来删除一个联系人记录
                                resolver.delete(uri, "_id=?", new String[]{ids.get(i)});
                            }
                            ToastUtils.showShort("删除成功");

                            // Walking backwards keeps each removal from shifting entries not yet
                            // checked. With entries 1 and 2 selected in a list of four, index 2
                            // goes first and then index 1, whereas a forward loop would skip the
                            // entry that slid into index 1.
                            for (int i = dataList.size() - 1; i >= 0; i--) {
                                if (dataList.get(i).isSe()) {
                                    dataList.remove(i);
                                }
                            }
                            // A single full refresh follows because several positions may have
                            // changed at once.
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void cancel() {
                        }});
                }else {
                    ToastUtils.showShort("请先选择");
                }
                break;
            case R.id.tv_title_right:
                isAllSelected = !isAllSelected;
                if(isAllSelected){
                    getRightTitle().setText("取消全选");
                }else {
                    getRightTitle().setText("全选");
                }
                // Every entry gets the same flag, overriding any per-row toggles made before.
                for (int i = 0; i< dataList.size(); i++){
                    dataList.get(i).setSe(isAllSelected);
                }
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 添加字母排序字段数据的方法
     *
     * @param contacts 数据源
     * @return 处理过后的数据源
     */
    private List<AZItemEntity<PhoneEntity>> fillData(List<PhoneEntity> contacts) {
        // The sort letter is the first character of the name's pinyin, upper-cased. For example,
        // "zhangsan" gives "Z", and an empty name or one whose first character is a digit or a
        // symbol goes under "#".
        List<AZItemEntity<PhoneEntity>> mSortList = new ArrayList<>();
        for (int i = 0; i < contacts.size(); i++) {
            AZItemEntity<PhoneEntity> item = new AZItemEntity<>();
            item.setValue(contacts.get(i));
            String pinyin = PinyinUtils.getPingYin(contacts.get(i).getDisplay_name());
            String letter = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "";
            // 正则表达式，判断首字母是否是英文字母
            if (letter.matches("[A-Z]")) {
                item.setSortLetters(letter.toUpperCase());
            } else {
                item.setSortLetters("#");
            }

            // Entries stay in contact order here; sorting by letter happens later, in accept.
            mSortList.add(item);
        }
        return mSortList;
    }

    /**
     * 条目的点击
     *
     * @param view
     */
    @Override
    public void baseOnClick(View view, int position,  Object item) {
        switch (view.getId()) {
            case R.id.con_item:
                // Toggles only this entry and leaves isAllSelected as it is.
                dataList.get(position).setSe(!dataList.get(position).isSe());
                // Only this row is rebound, since only its flag changed.
                mAdapter.notifyItemChanged(position);
                break;
        }
    }

    /**
     * 获取手机联系人姓名电话
     */
    @SuppressLint("Range")
    public void getPhone(List<String> ids) {
        // With null or empty ids nothing is queried, no loading dialog shows and the list stays
        // empty.
        if (ids != null && ids.size() > 0) {
            showLoadingDialog();
            //在io线程中使用ContentResolver查询联系人数据
            Observable.create(new ObservableOnSubscribe<List<AZItemEntity<PhoneEntity>>>() {
                @Override
                public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<AZItemEntity<PhoneEntity>>> emitter) throws Exception {
                    List<PhoneEntity> contactList = new ArrayList<>();
                    ContentResolver resolver = mContext.getContentResolver();
                    // Each id adds exactly one PhoneEntity, even when it has no phone or email
                    // rows, in which case its name, id and lists are never set.
                    for (int i = 0; i < ids.size(); i++) {
                        //得到手机通讯录联系人信息
                        PhoneEntity phone = new PhoneEntity();
                        //获取手机联系人
                        Cursor phones = resolver.query(phoneUri, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID},
                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID + " = ?", new String[]{ids.get(i)}, null);

                        //循环遍历
                        if (phones != null && phones.getCount() > 0) {
                            // There is one row per number of this raw contact. The name and id
                            // come from the first non-empty values, while every number, including
                            // one that became "", is appended in row order.
                            while (phones.moveToNext()) {
                                String rawContactId = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
                                String displayName = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                                String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                //去掉空格
                                displayName = StringUtils.isEmpty(displayName) ? "" : displayName.replaceAll(" ", "");
                                // Only plain spaces are removed, so "12 34" becomes "1234", and a
                                // null or empty value becomes "".
                                number = StringUtils.isEmpty(number) ? "" : number.replaceAll(" ", "");

                                if (StringUtils.isEmpty(phone.getDisplay_name())) {
                                    phone.setDisplay_name(displayName);
                                }
                                if (StringUtils.isEmpty(phone.getRaw_contact_id())) {
                                    phone.setRaw_contact_id(rawContactId);
                                }
                                List<String> phoneNumList;
                                // When the entity has no number list yet, one is created, and
                                // later rows add to that same list.
                                if (phone.getPhoneNum() == null) {
                                    phoneNumList = new ArrayList<>();
                                } else {
                                    phoneNumList = phone.getPhoneNum();
                                }
                                //将一个人的所有号码都加到同一个联系人里
                                phoneNumList.add(number);
                                phone.setPhoneNum(phoneNumList);
                            }
                        }
                        // Each cursor is closed before the next query, so at most one cursor is
                        // open at a time.
                        if (phones != null) {
                            phones.close();
                        }

                        //获取当前用户的邮箱信息
                        Cursor emails = resolver.query(Email.CONTENT_URI, null, Email.RAW_CONTACT_ID + " = ?", new String[]{ids.get(i)}, null);
                        String emailString;
                        // Email.DATA holds the address, and every row's value is appended to this
                        // contact's email list.
                        if (emails != null && emails.getCount() > 0) {
                            while (emails.moveToNext()) {
                                emailString = emails.getString(emails.getColumnIndex(Email.DATA));

                                List<String> emailList;
                                if (phone.getEmail() == null) {
                                    emailList = new ArrayList<>();
                                } else {
                                    emailList = phone.getEmail();
                                }
                                //将一个人的所有邮箱信息都加到同一个联系人里
                                emailList.add(emailString);
                                phone.setEmail(emailList);
                            }
                        }
                        if (emails != null) {
                            emails.close();
                        }

                        //将联系人添加到 contactList 中
                        contactList.add(phone);
                    }
                    // fillData also runs on the io thread; only the sort and the list swap happen
                    // on the main thread.
                    emitter.onNext(fillData(contactList));
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<AZItemEntity<PhoneEntity>>>() {
                        @Override
                        public void accept(List<AZItemEntity<PhoneEntity>> list) throws Exception {
                            hideLoadingDialog();
                            //更新列表数据
                            dataList.clear();
                            // Contents are replaced in place, so the adapter, which holds this
                            // same list, shows the new rows after the notify.
                            dataList.addAll(list);
                            // Sorting after fillData groups the entries by the sort letters that
                            // the side bar lookup in getSortLettersFirstPosition relies on.
                            Collections.sort(dataList, new LettersComparator());
                            mAdapter.notifyDataSetChanged();
                        }
                    }, throwable -> hideLoadingDialog());
        }
    }

}
