/*
 * Activity that only shows the activity_new layout; it keeps no state or logic of its own.
 */
package com.sellania.naughtylivevideocall;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class NewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_new);
    }

}
