// Stand-in for AutoLayout 1.4.5 (com.zhy.autolayout, not served on Maven Central): the library's
// activity swapped plain layouts for its Auto* layouts while inflating; as those do no scaling
// here (layouts are in dp), this is a plain AppCompatActivity.
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
