/*
 * Home screen that hosts four fragments in a ViewPager2 and keeps them in sync with four radio
 * buttons both ways. The fragment list, the button list and the pager positions share one order,
 * so index i means the same tab everywhere. Swiping checks the matching button with its listener
 * detached, and checking a button moves the pager. initView also broadcasts the widget update
 * action and reports the first-page event.
 */
package com.sydaren.three.ui.mime.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.sydaren.three.R;
import com.sydaren.three.databinding.ActivityMainBinding;
import com.sydaren.three.ui.mime.main.fra.MyMainFragment;
import com.sydaren.three.ui.mime.main.fra.OneMainFragment;
import com.sydaren.three.ui.mime.main.fra.ThreeMainFragment;
import com.sydaren.three.ui.mime.main.fra.TwoMainFragment;
import com.sydaren.three.widget.view.ExampleAppWidgetProvider;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // With four pages, a limit of 3 keeps every other page retained from any position, so
        // switching tabs does not recreate fragments.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                // position indexes radiobuttons directly, so that list must stay in the same order
                // as mFragmentList.
                RadioButton radioButton = radiobuttons.get(position);
                // 先移除监听再选中，避免再次触发 setCurrentItem
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        // Listeners are attached only after the pager and its callback exist, so the first check
        // event has a pager to move.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        //接着发送一个广播
        final Intent intent = new Intent(ExampleAppWidgetProvider.ACTION_UPDATE_ALL);
        // Limits the update broadcast to this app's receivers, so a widget refreshes when the home
        // screen opens.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        VTBEventMgr.getInstance().statEventFirst(this);//首页
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean status) {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
    }

    /**
     * Both lists are filled only in initView, in matching order; adding a tab means adding to both
     * and to the switch below.
     */
    List<RadioButton> radiobuttons = new ArrayList<RadioButton>();
    List<Fragment> mFragmentList = new ArrayList<Fragment>();

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // When another button is chosen, the one losing its check fires with false; ignoring
            // that leaves only the new button to move the pager.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        // The one-argument setCurrentItem also scrolls smoothly, so all four tabs
                        // behave alike.
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1, true);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2, true);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3, true);
                        break;
                }
            }
        }

    };
}
