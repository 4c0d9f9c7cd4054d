/*
 * Lists inbox SMS messages, newest first, and lets the user tick and delete them, reusing the call
 * screen's entity type, row layout and adapter. getPhone queries the inbox on an IO thread with a
 * fixed projection, maps each row to an entity holding id, address, time and body, and hands the
 * list to the adapter on the main thread. Taps go to setSe, and delete gathers ticked items, asks
 * for confirmation, and removes each from the SMS provider. Any message the provider did not
 * delete stays on screen, and a single failed deletion switches the toast to the failure text.
 */
package com.meldator.cleaningt.ui.mime.intercept;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.meldator.cleaningt.R;
import com.meldator.cleaningt.databinding.FraMessageBinding;
import com.meldator.cleaningt.entitys.CallRecordEntity;
import com.meldator.cleaningt.ui.adapter.CallRecordAdapter;
import com.meldator.cleaningt.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment<FraMessageBinding, BasePresenter> {

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }
    /**
     * Created in initView and used by bindEvent, the getPhone subscriber and delete, which
     * therefore all depend on initView having run.
     */
    private CallRecordAdapter adapter;


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_message;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new CallRecordAdapter(mContext, null, R.layout.item_call_record);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);
        getPhone();
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<CallRecordEntity>() {
            @Override
            public void onItemClick(View view, int pos, CallRecordEntity item) {
                // The tapped position goes to setSe; delete later collects the items whose isSe()
                // is true.
                adapter.setSe(pos);
            }
        });
    }


    /**
     * The query runs on Schedulers.io() and the result is applied on the main thread; both
     * consumers hide the loading dialog, so an error does not leave it up.
     */
    public void getPhone(){
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<CallRecordEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CallRecordEntity>> emitter) throws Exception {
                List<CallRecordEntity>list=new ArrayList<>();
                ContentResolver cr = mContext.getContentResolver();
                // The projection limits the cursor to these columns, and the sort order passed
                // below puts the newest message first.
                String[] projection = new String[]{"_id",
                        "address",
                        "person",
                        "body",
                        "date",
                        "type"};
                Cursor cursor = cr.query(Uri.parse("content://sms/inbox"), projection, null, null, "date desc");
                String id;
                long date;
                // A null or empty cursor is closed if present and an empty list is emitted at
                // once, so the subscriber still runs and the dialog is hidden.
                if (cursor == null || cursor.getCount() <= 0) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    emitter.onNext(list);
                    return;
                }else {
                    // moveToNext starts from before the first row, so each row is visited once and
                    // the loop ends when it returns false.
                    while (cursor.moveToNext()) {
                        // A row that throws, for example on a null or non-numeric date, is printed
                        // and skipped; later rows still load.
                        try {
                            id = cursor.getString(cursor.getColumnIndex("_id"));

                            int person = cursor.getColumnIndex("person");
                            int addressIndex = cursor.getColumnIndex("address");
                            int body = cursor.getColumnIndex("body");
                            String datel = cursor.getString(cursor.getColumnIndexOrThrow(Telephony.Sms.DATE));//获取短信时间

                            // The SMS date column holds epoch milliseconds, which become the
                            // entity's time.
                            date = Long.parseLong(datel);
                            int status = cursor.getColumnIndex("type");

                            String perso = cursor.getString(person);
                            String add = cursor.getString(addressIndex);
                            String bodys = cursor.getString(body);

                            // Logs the row's fields and formatted date; nothing here affects the
                            // list.
                            LogUtil.e("------------",id+"=--"+cursor.getColumnIndex("status")+"=="+status+"=="+add+"==="+bodys+"=="+ VTBTimeUtils.formatDateTime(date));

                            CallRecordEntity entity = new CallRecordEntity();
                            entity.setId(id);
                            entity.setNumber(add);
                            entity.setTime(date);
                            entity.setSmsCon(bodys);
                            list.add(entity);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    cursor.close();
                }
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<CallRecordEntity>>() {
            @Override
            public void accept(List<CallRecordEntity> response) throws Exception {
                hideLoadingDialog();
                adapter.addAllAndClear(response);
            }
        }, throwable -> hideLoadingDialog());
    }

    /**
     * oldList holds every current item and selected the ticked ones, as the same instances, so
     * remove in confirm finds them.
     */
    public void delete(){
        List<CallRecordEntity> oldList = new ArrayList<>();
        List<CallRecordEntity> selected = new ArrayList<>();
        for (int i = 0; i<adapter.getItemCount(); i++){
            if(adapter.getItem(i).isSe()){
                selected.add(adapter.getItem(i));
            }
            oldList.add(adapter.getItem(i));
        }

        // With nothing ticked a toast is shown and the dialog is not opened.
        if(selected.size()<=0){
            ToastUtils.showShort("请先选择");
            return;
        }

        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始清除", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                ContentResolver contentResolver = mContext.getContentResolver();
                // Set once any delete reports zero rows, so one failure makes the whole batch show
                // the failure toast. With three ticked messages where only the second fails, the
                // first and third leave the list, the second stays, and the failure text is shown.
                boolean failed = false;
                for (int i = 0 ; i<selected.size(); i++){
                    // The _id read from the inbox query is used to delete from the SMS table URI,
                    // one row per selected entry. Only a message the provider deleted leaves the
                    // list; unless the app is the default SMS app, none is deleted.
                    if (contentResolver.delete(Telephony.Sms.CONTENT_URI, "_id=?",
                            new String[]{String.valueOf(selected.get(i).getId())}) > 0) {
                        oldList.remove(selected.get(i));
                    } else {
                        failed = true;
                    }
                }
                ToastUtils.showShort(failed ? "删除失败" : "删除成功");
                // The list is redrawn from oldList, so messages whose deletion failed remain
                // visible.
                adapter.addAllAndClear(oldList);
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }
}
