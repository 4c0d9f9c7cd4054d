/*
 * Scans the device's phone rows in the background and sorts their raw contact ids into lists:
 * every id, ids that share a display name, number or email with another id, and ids with an empty
 * name or number. The lists arrive on the main thread, where they are stored in idLists and their
 * sizes are shown in the counters. A click on a counter row sends that row's ids to
 * AdmPhoneNumActivity. The scan runs again on every onResume, and clicks do nothing until the
 * first scan has delivered.
 */
package com.sydaren.three.ui.mime.phone;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.sydaren.three.R;
import com.sydaren.three.databinding.ActivityPhoneNumBinding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;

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
    /**
     * Phone data rows hold one number each, so a contact with several numbers yields several rows
     * with the same raw contact id.
     */
    private Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

    /**
     * Null until the first scan delivers; afterwards it maps the keys all, name, phone, email,
     * nameNull and numNull to lists of raw contact id strings.
     */
    private Map<String, List<String>> idLists;
    /**
     * The running scan, disposed when the screen is destroyed.
     */
    private Disposable disposable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_phone_num);
    }

    @Override
    public void initView() {
        initToolBar("电话号码");
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);
        getToolBar().setBackgroundResource(R.drawable.shape_bg_home);
    }


    /**
     * Rescanning here, and not only in initView, keeps the counts current after returning from the
     * detail screen or from outside the app.
     */
    @Override
    protected void onResume() {
        super.onResume();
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
        binding.conAll.setOnClickListener(this);
        binding.conName.setOnClickListener(this);
        binding.conPhone.setOnClickListener(this);
        binding.conEmail.setOnClickListener(this);
        binding.conNameError.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.con_all:
                // Every key read here is always put by getPhone, so the get never returns null
                // once idLists is set.
                if (idLists != null){
                    start(idLists.get("all"));
                }
                break;
            case R.id.con_name:
                if (idLists != null){
                    start(idLists.get("name"));
                }
                break;
            case R.id.con_phone:
                if (idLists != null){
                    start(idLists.get("phone"));
                }
                break;
            case R.id.con_email:
                if (idLists != null){
                    start(idLists.get("email"));
                }
                break;
            // The name-error row shows the contacts whose display name was empty, kept under the
            // key nameNull.
            case R.id.con_name_error:
                if (idLists != null){
                    start(idLists.get("nameNull"));
                }
                break;
        }
    }

    /**
     * The ids are copied into a String array under the extra "details"; an empty list opens the
     * screen with an empty array.
     */
    private void start(List<String> details){
        Bundle bundle = new Bundle();
        bundle.putStringArray("details", details.toArray(new String[details.size()]));
        skipAct(AdmPhoneNumActivity.class, bundle);
    }

    /**
     * Shows the loading dialog, reads phone rows and then email rows on an io thread, and hands
     * the resulting map to the main thread; both the success and the error path hide the dialog.
     */
    public void getPhone(){
        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<Map<String, List<String>>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Map<String, List<String>>> emitter) throws Exception {
                // Holds each raw contact id once, in the order its first row came from the cursor.
                List<String> contactIds = new ArrayList<>();      //联系人id
                List<String> repeatNameContacts = new ArrayList<>();        //重复的名字

                // Maps each name to the first id seen with it; a later id with the same name is a
                // duplicate, and the first id is added along with it.
                Map<String, String> nameParams = new HashMap<>();
                List<String> nullNameContacts = new ArrayList<>();      //名字为空的
                List<String> repeatNumContacts = new ArrayList<>();
                Map<String, String> phoneParams = new HashMap<>();
                List<String> nullNumContacts = new ArrayList<>();

                ContentResolver cr = mContext.getContentResolver();
                Cursor phoneCursor = cr.query(phoneUri, new String[]{
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                }, null, null, null);
                if (phoneCursor != null && phoneCursor.getCount() > 0) {
                    while (phoneCursor.moveToNext()) {
                        String id = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
                        String name = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        String phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Spaces are removed and null becomes "", so "Ann Lee" and "AnnLee" count
                        // as the same name, and "12 34" and "1234" as the same number.
                        name = StringUtils.isEmpty(name) ? "" : name.replaceAll(" ", "");
                        phone = StringUtils.isEmpty(phone) ? "" : phone.replaceAll(" ", "");


                        // contains on a list is a linear scan, so this and the other membership
                        // checks cost time in proportion to the list size for each row.
                        if (!contactIds.contains(id)){
                            contactIds.add(id);
                        }

                        // Example: rows (id 5, Ann), (id 8, Ann), (id 9, Ann) give nameParams
                        // Ann→5 and repeatNameContacts [8, 5, 9].
                        if (!StringUtils.isEmpty(name)){
                            // A second row of the same contact with the same name matches its own
                            // id, so it is not a duplicate.
                            if (nameParams.get(name) != null && !nameParams.get(name).equals(id)){
                                if (!repeatNameContacts.contains(id)){
                                    repeatNameContacts.add(id);
                                    if (!repeatNameContacts.contains(nameParams.get(name))){
                                        repeatNameContacts.add(nameParams.get(name));
                                    }
                                }
                            }else {
                                nameParams.put(name, id);
                            }
                        }else {
                            // Every row with an empty name adds its id once, so a contact is
                            // listed here however many numbers it has.
                            if (!nullNameContacts.contains(id)){
                                nullNameContacts.add(id);
                            }
                        }

                        // Numbers follow the same first-owner rule as names, kept in phoneParams
                        // and repeatNumContacts.
                        if (!StringUtils.isEmpty(phone)){
                            if (phoneParams.get(phone) != null && !phoneParams.get(phone).equals(id)){
                                if (!repeatNumContacts.contains(id)){
                                    repeatNumContacts.add(id);
                                    if (!repeatNumContacts.contains(phoneParams.get(phone))){
                                        repeatNumContacts.add(phoneParams.get(phone));
                                    }
                                }
                            }else {
                                phoneParams.put(phone, id);
                            }
                        }else {
                            if (!nullNumContacts.contains(id)){
                                nullNumContacts.add(id);
                            }
                        }
                    }
                }
                if (phoneCursor != null) {
                    phoneCursor.close();
                }

                // Emails are read in a second pass because the phone query only projects number,
                // name and id.
                Map<String, String> emailParams = new HashMap<>();
                List<String> repeatEmailContacts = new ArrayList<>();
                for (int i = 0; i < contactIds.size(); i++) {
                    // One query per raw contact id, with the id joined straight into the
                    // selection; a null projection returns all columns.
                    Cursor emailCursor = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID + " = " + contactIds.get(i), null, null);

                    if (emailCursor != null && emailCursor.getCount() > 0){
                        while (emailCursor.moveToNext()){
                            String email = emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                            LogUtil.e("----------------", email + "===id" + contactIds.get(i));
                            // Emails are compared exactly as stored, without the space removal
                            // used for names and numbers.
                            if (!StringUtils.isEmpty(email)){
                                if (emailParams.get(email) != null && !emailParams.get(email).equals(contactIds.get(i))){
                                    if (!repeatEmailContacts.contains(contactIds.get(i))){
                                        repeatEmailContacts.add(contactIds.get(i));
                                        if (!repeatEmailContacts.contains(emailParams.get(email))){
                                            repeatEmailContacts.add(emailParams.get(email));
                                        }
                                    }
                                }else {
                                    emailParams.put(email, contactIds.get(i));
                                }
                            }
                        }
                    }
                    if (emailCursor != null) {
                        emailCursor.close();
                    }
                }
                // Each key read by the click handler and the subscriber is put here, so their get
                // calls find a list.
                Map<String, List<String>> lists = new HashMap<>();
                lists.put("all", contactIds);
                lists.put("name", repeatNameContacts);
                lists.put("phone", repeatNumContacts);
                lists.put("email", repeatEmailContacts);
                lists.put("nameNull", nullNameContacts);
                lists.put("numNull", nullNumContacts);
                LogUtil.e("--------------", "名字重复" + repeatNameContacts.size()
                        + "号码重复" + repeatNumContacts.size() + "邮件重复" + repeatEmailContacts.size());
                emitter.onNext(lists);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Map<String, List<String>>>() {
            @Override
            public void accept(Map<String, List<String>> stringListMap) throws Exception {
                hideLoadingDialog();
                idLists = stringListMap;
                // Each counter shows only a list size; an empty contact store gives 0 on every
                // counter.
                binding.tvAll.setText("" + stringListMap.get("all").size());
                binding.tvName.setText("" + stringListMap.get("name").size());
                binding.tvPhone.setText("" + stringListMap.get("phone").size());
                binding.tvEmail.setText("" + stringListMap.get("email").size());
                binding.tvNameError.setText("" + stringListMap.get("nameNull").size());
            }
        }, throwable -> hideLoadingDialog());
    }
}
