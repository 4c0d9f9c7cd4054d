/*
 * Lists the device call log in a vertical RecyclerView and lets the user tick entries and delete
 * them from the log. initView builds the adapter and calls getPhone, which reads CallLog.Calls on
 * an IO thread and hands the list to the adapter on the main thread, with a loading dialog shown
 * in between. Taps pass the position to setSe, and delete, called from the hosting activity,
 * gathers the items whose isSe() is true, asks for confirmation, removes each from the provider by
 * _id and redisplays the rest.
 */
package com.meldator.cleaningt.ui.mime.intercept;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.CallLog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.meldator.cleaningt.R;
import com.meldator.cleaningt.databinding.FraCallBinding;
import com.meldator.cleaningt.entitys.CallRecordEntity;
import com.meldator.cleaningt.ui.adapter.CallRecordAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CallFragment extends BaseFragment<FraCallBinding, BasePresenter> {

    public static CallFragment newInstance() {
        return new CallFragment();
    }
    /**
     * Created in initView; bindEvent, the getPhone subscriber and delete all dereference it, so
     * none of them may run before initView.
     */
    private CallRecordAdapter adapter;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_call;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Starts with a null list; rows arrive only when getPhone's subscriber calls
        // addAllAndClear.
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
                // The tapped position goes to setSe; delete later reads each item's isSe() to
                // build its selection.
                adapter.setSe(pos);
            }
        });
    }

    /**
     * The provider is read in subscribe on Schedulers.io(), while the adapter update is observed
     * on the main thread. The loading dialog is hidden in both the success and the error consumer,
     * so a failed query does not leave it showing.
     */
    public void getPhone(){
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<CallRecordEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CallRecordEntity>> emitter) throws Exception {
                List<CallRecordEntity>list=new ArrayList<>();
                ContentResolver cr = mContext.getContentResolver();
                //通讯类型为通话
                Cursor cursor = cr.query(CallLog.Calls.CONTENT_URI, null, null, null, null);
                // A null cursor skips reading and an empty list is still emitted. On an empty log
                // moveToFirst fails and isAfterLast is already true, so the loop body never runs.
                if (cursor != null && cursor.getCount() >= 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        // Each row is parsed in its own try, so a row whose date is null or not a
                        // number is printed and skipped while the others are kept; moveToNext sits
                        // outside the try so the cursor still advances after a failure.
                        try {
                            String name = cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.CACHED_NAME));//获取通话人姓名
                            String phone = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));//获取电话号码
                            String date = cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.DATE));//获取通话时间
                            // DATE holds epoch milliseconds; parsing it here is what gives the
                            // entity its time.
                            long datel = Long.parseLong(date);
                            String duration = cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.DURATION));//获取通话时长,值为多少秒
                            String id = cursor.getString(cursor.getColumnIndex(CallLog.Calls._ID));//获取通话id

                            CallRecordEntity entity=new CallRecordEntity();
                            entity.setId(id);
                            entity.setNumber(phone);
                            entity.setTime(datel);
                            // The entity type is shared with SMS rows; for calls the message body
                            // is set to an empty string.
                            entity.setSmsCon("");
                            list.add(entity);
                        } catch (Exception ex) {
                           ex.printStackTrace();
                        }
                        cursor.moveToNext();
                    }
                }
                // The cursor is closed before emitting, whether or not any rows were read.
                if (cursor != null) {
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
      * oldList snapshots every adapter item and selected holds the ticked ones, both as the same
      * instances, so remove in confirm matches them. With five rows and rows 1 and 3 ticked,
      * selected has 2 entries and the list shown after confirmation has 3.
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

         // With nothing ticked a toast is shown and no dialog opens.
         if(selected.size()<=0){
             ToastUtils.showShort("请先选择");
             return;
         }

         DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始清除", new ConfirmDialog.OnDialogClickListener() {
             @Override
             public void confirm() {
                 ContentResolver contentResolver = mContext.getContentResolver();
                 for (int i = 0 ; i<selected.size(); i++){
                     // Each selected row is deleted by its _id through a bound argument and
                     // removed from oldList whatever delete returns, so the list shown afterwards
                     // no longer includes it.
                     contentResolver.delete(CallLog.Calls.CONTENT_URI, "_id=?", new String[]{String.valueOf(selected.get(i).getId())});
                     oldList.remove(selected.get(i));
                 }
                 ToastUtils.showShort("删除成功");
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
