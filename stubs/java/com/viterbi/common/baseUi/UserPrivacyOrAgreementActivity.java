/*
 * Replacement for the com.viterbi base library (not served): the privacy policy or the user
 * agreement page, naming the company and app passed in (extras "type", "replayCompanyName",
 * "replayAppName"; the privacy page also gets "channelType" and "app_privacy").
 */
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String company = getIntent().getStringExtra("replayCompanyName");
        String appName = getIntent().getStringExtra("replayAppName");
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String text;
        if (privacy) {
            setTitle("隐私政策");
            text = "隐私政策\n\n" + company + "（以下简称“我们”）深知个人信息对您的重要性。本政策说明“" + appName
                    + "”如何收集、使用和保护您的信息：我们仅在您使用相应功能并授予权限时读取相册、通讯录、日历等数据，"
                    + "这些数据只在您的设备上处理，不会上传。\n\n渠道：" + getIntent().getStringExtra("channelType");
        } else {
            setTitle("用户协议");
            text = "用户协议\n\n欢迎使用" + company + "提供的“" + appName
                    + "”。使用本应用即表示您同意本协议：请在法律允许的范围内使用本应用的清理与隐私功能，"
                    + "删除操作不可恢复，请在确认前核对所选内容。";
        }
        TextView textView = new TextView(this);
        textView.setPadding(40, 40, 40, 40);
        textView.setText(text);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);
    }
}
