/*
 * Scans the device contacts on a background thread and shows how many contacts exist, how many
 * share a name, a phone number or an email, and how many have no name. getPhone runs on every
 * onResume. Its Observable reads phone rows from the contacts provider, then queries emails once
 * per contact, and emits a map of raw contact id lists keyed "all", "name", "phone", "email",
 * "nameNull" and "numNull". The main-thread consumer stores that map in contactMap and fills the
 * counters. Each tapped row looks up its list in contactMap and passes it on to
 * AdmPhoneNumActivity.
 */
package com.meldator.cleaningt.ui.mime.phone;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.meldator.cleaningt.R;
import com.meldator.cleaningt.databinding.ActivityPhoneNumBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneNumActivity extends WrapperBaseActivity<ActivityPhoneNumBinding, BasePresenter> {

    //联系人的Uri，也就是content://com.android.contacts/data/phones
    private Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

    /**
     * Result of the last scan, keyed as in getPhone; it stays null until one of the scan's
     * consumers runs, and onClickCallback reads from it.
     */
    private Map<String,List<String>> contactMap;

    /** The running scan, disposed when the screen is destroyed. */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_phone_num);
    }

    @Override
    public void initView() {
        initToolBar("电话号码");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rescans on every resume, so the counts are rebuilt each time this screen returns to the
        // foreground.
        getPhone();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops either consumer from touching the binding after the activity is
        // destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void bindEvent() {
        binding.conAll.setOnClickListener(this);
        binding.conName.setOnClickListener(this);
        binding.conPhone.setOnClickListener(this);
        binding.conEmail.setOnClickListener(this);
        binding.conNameError.setOnClickListener(this);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClickCallback(View v) {
        // Each row opens the detail screen with the id list stored under its own key.
        switch (v.getId()){
            case R.id.con_all://所有联系人
                start(contactMap.get("all"));
                break;
            case R.id.con_name://名字重复
                start(contactMap.get("name"));
                break;
            case R.id.con_phone://号码重复
                start(contactMap.get("phone"));
                break;
            case R.id.con_name_error://名字为空
                start(contactMap.get("nameNull"));
                break;
            case R.id.con_email://邮件重复
                start(contactMap.get("email"));
                break;
        }
    }

    /**
     * Converts the ids to a String array under the "details" extra and hands it, with
     * AdmPhoneNumActivity, to skipAct; ids must be non-null, which holds once either consumer has
     * filled contactMap, since both store every key read here.
     */
    private void start(List<String> ids) {
        Bundle bundle = new Bundle();
        bundle.putStringArray("details",ids.toArray(new String[ids.size()]));
        skipAct(AdmPhoneNumActivity.class,bundle);
    }

    /**
     * Shows the loading dialog, then builds the scan; the subscribe body runs on an io thread, and
     * both consumers run on the main thread, where each hides the dialog again; the returned
     * Disposable is kept for onDestroy.
     */
    public void getPhone() {
        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<Map<String, List<String>>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, List<String>>> emitter) throws Exception {
                // Collects each distinct raw contact id seen in the phone rows; it becomes the
                // "all" entry and drives the per-contact email queries.
                List<String> emails = new ArrayList<>();//所有联系人id
                List<String> repetitionName = new ArrayList<>();//重复姓名
                // Holds the first raw contact id seen for each space-stripped name; a later row
                // with the same name but another id marks both ids as duplicates.
                Map<String, String> nameMap = new HashMap<>();//姓名source
                List<String> nameNull = new ArrayList<>();//姓名为空
                List<String> repetitionPhone = new ArrayList<>();//重复号码
                Map<String, String> phoneMap = new HashMap<>();//号码map source
                List<String> phoneNull = new ArrayList<>();//号码为空
                ContentResolver resolver = mContext.getContentResolver();
                // 查询联系人数据
                Cursor cursor = resolver.query(phoneUri,
                        new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID}, null, null, null);
                //遍历查询结果，找到所需号码
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
                        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Spaces are removed before comparing, so "Ann Lee" and "AnnLee" count as
                        // one name; null values become "" so they fall into the empty branches
                        // below.
                        name = StringUtils.isEmpty(name) ? "" : name.replaceAll(" ", "");
                        number = StringUtils.isEmpty(number) ? "" : number.replaceAll(" ", "");
                        if (!emails.contains(id)) {
                            emails.add(id);
                        }
                        if (!StringUtils.isEmpty(name)) {
                            // Example rows (1,"Ann"), (2,"Ann"), (3,"Ann"): row 1 stores Ann→1;
                            // row 2 sees 1≠2 and adds 2 then 1, giving [2,1]; row 3 adds 3, while
                            // 1 is already present, giving [2,1,3]; a second phone row of contact
                            // 1 matches its own id and only re-stores Ann→1.
                            if (nameMap.get(name) != null && !nameMap.get(name).equals(id)) {
                                if (!repetitionName.contains(id)) {
                                    repetitionName.add(id);
                                    if (!repetitionName.contains(nameMap.get(name))) {
                                        repetitionName.add(nameMap.get(name));
                                    }
                                }
                            } else {
                                nameMap.put(name, id);
                            }
                        } else {
                            // A contact with no name is listed once even if it has several phone
                            // rows.
                            if (!nameNull.contains(id)) {
                                nameNull.add(id);
                            }
                        }
                        if (!StringUtils.isEmpty(number)) {
                            // Same first-seen rule as for names, keyed by the space-stripped
                            // number, so "138 0000" and "1380000" match but numbers differing in
                            // prefix or punctuation do not.
                            if (phoneMap.get(number) != null && !phoneMap.get(number).equals(id)) {
                                if (!repetitionPhone.contains(id)) {
                                    repetitionPhone.add(id);
                                    if (!repetitionPhone.contains(phoneMap.get(number))) {
                                        repetitionPhone.add(phoneMap.get(number));
                                    }
                                }
                            } else {
                                phoneMap.put(number, id);
                            }
                        } else {
                            // Contacts whose number is empty go to phoneNull, later stored under
                            // "numNull".
                            if (!phoneNull.contains(id)) {
                                phoneNull.add(id);
                            }
                        }
                    }
                    // The phone cursor is closed before the email queries open their own cursors.
                    cursor.close();
                    Map<String, String> emailMap = new HashMap<>();//邮箱
                    List<String> repetitionEmail = new ArrayList<>();//重复邮箱
                    // One email query per raw contact id, filtered by RAW_CONTACT_ID; emails are
                    // compared exactly as stored, without removing spaces, using the same
                    // first-seen duplicate rule.
                    for (int i = 0; i < emails.size(); i++) {
                        Cursor emailCur = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                                null, ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID + " = " + emails.get(i),
                                null, null);
                        if (emailCur != null && emailCur.getCount() > 0) {
                            while (emailCur.moveToNext()) {
                                String email = emailCur.getString(emailCur.getColumnIndex(ContactsContract
                                        .CommonDataKinds.Email.DATA));
                                LogUtil.e("----------------",email+"===id"+emails.get(i));
                                if (!StringUtils.isEmpty(email)) {
                                    if (emailMap.get(email) != null && !emailMap.get(email).equals(emails.get(i))) {
                                        if (!repetitionEmail.contains(emails.get(i))) {
                                            repetitionEmail.add(emails.get(i));
                                            if (!repetitionEmail.contains(emailMap.get(email))) {
                                                repetitionEmail.add(emailMap.get(email));
                                            }
                                        }
                                    } else {
                                        emailMap.put(email, emails.get(i));
                                    }
                                }
                            }
                        }
                        // Closed on every pass, including when the query returned no rows.
                        if (emailCur != null) {
                            emailCur.close();
                        }
                    }
                    // Every key read by the click handler and the success consumer is filled here,
                    // so none of those lookups returns null.
                    Map<String, List<String>> maps = new HashMap<>();
                    maps.put("all", emails);
                    maps.put("name", repetitionName);//重复名字
                    maps.put("phone", repetitionPhone);//重复号码
                    maps.put("email",repetitionEmail);//重复邮件
                    maps.put("nameNull", nameNull);//名字为空
                    maps.put("numNull", phoneNull);//号码为空
                    LogUtil.e("--------------","名字重复"+repetitionName.size()+"号码重复"+repetitionPhone.size()+"邮件重复"+repetitionEmail.size());
                    emitter.onNext(maps);
                } else {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // With no phone rows, null is emitted; RxJava 3's create emitter reports a
                    // null item as a NullPointerException through onError, so it reaches the error
                    // consumer below.
                    emitter.onNext(null);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, List<String>>>() {
                    @Override
                    public void accept(Map<String, List<String>> maps) throws Exception {
                        hideLoadingDialog();
                        // Counts shown are the list sizes; contactMap is replaced only here or in
                        // the error consumer.
                        if (maps!=null){
                            contactMap = maps;
                            binding.tvAll.setText(""+maps.get("all").size());
                            binding.tvName.setText(""+maps.get("name").size());
                            binding.tvPhone.setText(""+maps.get("phone").size());
                            binding.tvEmail.setText(""+maps.get("email").size());
                            binding.tvNameError.setText(""+maps.get("nameNull").size());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Throwable {
                        hideLoadingDialog();
                        // Any failure in the scan, such as a SecurityException when contacts
                        // permission is missing, leaves an empty list under every key, so later
                        // clicks pass an empty array instead of reading a null map.
                        contactMap = new HashMap<String,List<String>>();
                        contactMap.put("all",new ArrayList<>());
                        contactMap.put("name",new ArrayList<>());
                        contactMap.put("phone",new ArrayList<>());
                        contactMap.put("email",new ArrayList<>());
                        contactMap.put("nameNull",new ArrayList<>());
                        contactMap.put("numNull",new ArrayList<>());
                        binding.tvAll.setText("0");
                        binding.tvName.setText("0");
                        binding.tvPhone.setText("0");
                        binding.tvEmail.setText("0");
                        binding.tvNameError.setText("0");
                        LogUtil.e("----------------",e.getMessage());
                    }
                });
    }


}
