/*
 * Base activity that creates a single LoadingDialog lazily, shows it only when it is hidden, and
 * destroys it in onDestroy. onResume and onPause report the page start, page end and session time
 * to analytics under the subclass's simple class name.
 */
package com.torsanix.mainLib.ui_taq;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.ui.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

public class WatcherActivity extends AppCompatActivity {
    public String className;
    public LoadingDialog loadingDialog;

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    public void dissmisLoadingDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so it is ready before onResume first reports it.
        className = this.getClass().getSimpleName().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != loadingDialog) {
            loadingDialog.dismissAndDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatistics.onPageStart(className);
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatistics.onPageEnd(className);
        MobclickAgent.onPause(this);
    }
}
