/*
 * Lists the phone contacts whose raw contact ids arrive in the "details" intent extra, lets the
 * user select rows, and deletes the selected raw contacts. initView sets up a RecyclerView with
 * AZItemAdapter over the shared dataList and calls getPhone. getPhone queries the phone and email
 * rows of each id on an io thread and turns them into AZItemEntity items with a one-letter sort
 * key. On the main thread it then replaces dataList's contents and sorts them by letter. Row taps,
 * the select-all title and the side letter bar all act on that same dataList. Deleting removes the
 * selected raw contacts from the provider first and then from the list.
 */
package com.meldator.cleaningt.ui.mime.phone;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.meldator.cleaningt.R;
import com.meldator.cleaningt.databinding.ActivityAdmPhoneBinding;
import com.meldator.cleaningt.entitys.AZItemEntity;
import com.meldator.cleaningt.entitys.PhoneEntity;
import com.meldator.cleaningt.ui.adapter.AZItemAdapter;
import com.meldator.cleaningt.utils.PinyinUtils;
import com.meldator.cleaningt.widget.view.azlist.AZTitleDecoration;
import com.meldator.cleaningt.widget.view.azlist.AZWaveSideBarView;
import com.meldator.cleaningt.widget.view.azlist.LettersComparator;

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

    private AZItemAdapter mAdapter;
    /**
     * The adapter holds this same list. It is changed in place with clear, addAll and remove, and
     * it is only assigned once, in initView, so the adapter always sees the current rows.
     */
    private List<AZItemEntity<PhoneEntity>> dataList;
    private boolean isAllSelected = false;
    /**
     * Phone data rows across all contacts; getPhone filters them by RAW_CONTACT_ID.
     */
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
        getRightTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue3B3));
        // The extra must be present, because Arrays.asList throws on a null array.
        List<String> ids = Arrays.asList(getIntent().getStringArrayExtra("details"));

        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        AZTitleDecoration.TitleAttributes ta = new AZTitleDecoration.TitleAttributes(mContext);
        binding.recyclerList.addItemDecoration(new AZTitleDecoration(ta ));
        dataList = new ArrayList<>();
        // Passing this activity as BaseAdapterOnClick routes row clicks back to baseOnClick.
        mAdapter = new AZItemAdapter(mContext, dataList, this);
        binding.recyclerList.setAdapter(mAdapter);
        // Called after the adapter is attached, so the list it fills can be shown through
        // notifyDataSetChanged.
        getPhone(ids);
    }

    @Override
    public void bindEvent() {
        binding.tvDelete.setOnClickListener(this);
        setRightTitleOnClickListener();

        binding. barList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {

                // getSortLettersFirstPosition gives -1 when no row has that letter, and the list
                // then stays where it is. scrollToPositionWithOffset with offset 0 puts the first
                // row of the group at the top, whereas plain scrollToPosition only scrolls until
                // that row is visible.
                int position = mAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    if (binding.recyclerList.getLayoutManager() instanceof LinearLayoutManager){
                        LinearLayoutManager llm = (LinearLayoutManager) binding.recyclerList.getLayoutManager();
                        llm.scrollToPositionWithOffset(position,0);
                    }else {
                        binding.recyclerList.getLayoutManager().scrollToPosition(position);
                    }

                }
            }
        });
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_delete:
                // An empty list shows no dialog and no prompt.
                if (dataList.size() == 0) return;
                // Collects the raw_contact_id of each selected row; these ids are the rows to
                // delete.
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSe()) {
                        ids.add(dataList.get(i).getValue().getRaw_contact_id());
                    }
                }
                if (ids.size() <= 0) {
                    ToastUtils.showShort("请先选择");
                    return;
                }
                // Nothing is deleted until confirm() runs; cancel leaves both the provider and the
                // list unchanged.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定删除" + ids.size() + "条通讯录", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        ContentResolver resolver = mContext.getContentResolver();
                        for (int i = 0; i < ids.size(); i++) {
                            // One delete call per id, matching the RawContacts _id column against
                            // the stored raw_contact_id.
                            resolver.delete(ContactsContract.RawContacts.CONTENT_URI,
                                    "_id=?", new String[]{ids.get(i)});
                        }
                        ToastUtils.showShort("删除成功");
                        // Walks backward so that removing index i does not shift rows not yet
                        // checked. For example, with rows 0 to 3 where 1 and 2 are selected, it
                        // removes 2 and then 1, which leaves 0 and 3.
                        for (int i = dataList.size() - 1; i >= 0; i--) {
                            if (dataList.get(i).isSe()) {
                                dataList.remove(i);
                            }
                        }
                        // A full refresh is needed because rows may have been removed at several
                        // positions.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_title_right:

                // isAllSelected tracks only the select-all state. Tapping single rows does not change it,
                // so the next tap always sets every row to the opposite of isAllSelected.
                isAllSelected = !isAllSelected;
                if (isAllSelected) {
                    getRightTitle().setText("取消全选");
                } else {
                    getRightTitle().setText("全选");
                }
                for (int i = 0; i < dataList.size(); i++) dataList.get(i).setSe(isAllSelected);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Wraps each contact in an AZItemEntity, in input order, with a one-letter sort key taken from
     * the pinyin of its display name. If the first character, uppercased, is A to Z, that letter
     * is the key; otherwise the key is "#". For example, a pinyin string starting with "z" gives
     * "Z", and one starting with a digit gives "#".
     */
    private List<AZItemEntity<PhoneEntity>> fillData(List<PhoneEntity> contacts) {
        List<AZItemEntity<PhoneEntity>> listData = new ArrayList<>();
        for (int i = 0; i < contacts.size(); i++) {
            AZItemEntity<PhoneEntity> item = new AZItemEntity<>();
            item.setValue(contacts.get(i));
            String pinyin = PinyinUtils.getPingYin(contacts.get(i).getDisplay_name());
            // An empty name has no first letter and goes under "#".
            pinyin = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "";
            if (pinyin.matches("[A-Z]")) {
                item.setSortLetters(pinyin.toUpperCase());
            } else {
                item.setSortLetters("#");
            }
            listData.add(item);
        }
        return listData;
    }

    @Override
    public void baseOnClick(View view, int position, Object data) {
        if (view.getId() == R.id.con_item) {
            // Toggles only the tapped row and refreshes only that position.
            dataList.get(position).setSe(!dataList.get(position).isSe());
            mAdapter.notifyItemChanged(position);
        }
    }


    /**
     * Runs the provider queries on Schedulers.io() and applies the result on the main thread. Each
     * id gets a phone query and then an email query, and yields at most one PhoneEntity, in ids
     * order.
     */
    public void getPhone(List<String> ids) {


        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<AZItemEntity<PhoneEntity>>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AZItemEntity<PhoneEntity>>> emitter) throws Exception {
                List<PhoneEntity> contacts = new ArrayList<>();

                ContentResolver resolver = mContext.getContentResolver();
                for (int i = 0; i < ids.size(); i++) {
                    PhoneEntity phoneEntity = new PhoneEntity();

                    Cursor phoneCursor = resolver.query(phoneUri, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID},
                            ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID + " = ?", new String[]{ids.get(i)}, null);
                    // Every cursor row is one number of the same raw contact; the loop merges them
                    // into one phoneEntity.
                    if (phoneCursor != null && phoneCursor.getCount() > 0) {
                        while (phoneCursor.moveToNext()) {
                            String contactId = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
                            String name = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                            String number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            // replaceAll strips all spaces from the name.
                            String numberNew = "";
                            if (StringUtils.isEmpty(name)) {
                                name = "";
                            } else {
                                name = name.replaceAll(" ", "");
                            }
                            if (!StringUtils.isEmpty(number)) {
                                numberNew = number.replaceAll(" ", "");
                            }
                            // Name and id are set only while still empty, so the first non-empty
                            // value wins. Later rows for the same raw contact only add numbers;
                            // for example, two number rows give one entity whose phoneNum has two
                            // entries.
                            if (StringUtils.isEmpty(phoneEntity.getDisplay_name()))
                                phoneEntity.setDisplay_name(name);
                            if (StringUtils.isEmpty(phoneEntity.getRaw_contact_id()))
                                phoneEntity.setRaw_contact_id(contactId);
                            List<String> phoneNums;
                            if (phoneEntity.getPhoneNum() == null) {
                                phoneNums = new ArrayList<>();
                            } else {
                                phoneNums = phoneEntity.getPhoneNum();
                            }
                            // numberNew stays "" when the number is empty, so an empty entry is
                            // still added.
                            phoneNums.add(numberNew);
                            phoneEntity.setPhoneNum(phoneNums);
                        }
                        phoneCursor.close();
                    } else {
                        // An id without phone rows is left out; the ids after it still load.
                        if (phoneCursor != null) {
                            phoneCursor.close();
                        }
                        continue;
                    }
                    // A null projection returns all columns; the Email.DATA column holds the
                    // address.
                    Cursor emailCursor = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID + " = ?", new String[]{ids.get(i)}, null);
                    if (emailCursor != null && emailCursor.getCount() > 0) {
                        // An error while reading email rows is logged. Addresses read before it
                        // are kept, and the contact is still added.
                        try {
                            while (emailCursor.moveToNext()) {
                                String emailName = emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                                List<String> emails;
                                if (phoneEntity.getEmail() == null) {
                                    emails = new ArrayList<>();
                                } else {
                                    emails = phoneEntity.getEmail();
                                }
                                emails.add(emailName);
                                phoneEntity.setEmail(emails);
                            }
                        } catch (Exception e) {
                            LogUtil.e("--------------------", e.getMessage());
                            e.printStackTrace();
                        }
                    }
                    if (emailCursor != null) {
                        emailCursor.close();
                    }
                    // A contact without an email address is listed too.
                    contacts.add(phoneEntity);
                }

                // Emitted once, after all ids are done. The items are unsorted here and get sorted
                // on the main thread.
                emitter.onNext(fillData(contacts));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<AZItemEntity<PhoneEntity>>>() {
            @Override
            public void accept(List<AZItemEntity<PhoneEntity>> aZItemEntities) throws Exception {
                AdmPhoneNumActivity.this.hideLoadingDialog();
                // The contents are replaced rather than the list reassigned, because mAdapter
                // holds this list reference.
                dataList.clear();
                dataList.addAll(aZItemEntities);
                // Sorting happens before notifying the adapter, so the side bar lookup by letter
                // sees the sorted order.
                Collections.sort(dataList, new LettersComparator());
                mAdapter.notifyDataSetChanged();
            }
        }, throwable -> hideLoadingDialog());

    }
}
