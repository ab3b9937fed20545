/*
 * Holds the email text bound to the input; getEmailValue returns null until something is set.
 */
package com.torsanix.mainLib.corepart.behost.viewmodel;

import android.databinding.ObservableField;

/**
 * 输入邮箱成为主播界面的ViewModel
 */

public class BeHostViewModel {
    public final ObservableField<String> email=new ObservableField<>();

    public String getEmailValue(){
        return email.get();
    }
}
