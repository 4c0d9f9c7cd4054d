/*
 * Replacement for the com.viterbi base library (not served): the About page, with the app's name
 * and version from its package.
 */
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class AboutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        ApplicationInfo info = getApplicationInfo();
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(getPackageManager().getApplicationLabel(info) + "\n版本 " + version);
        setContentView(textView);
    }
}
