/*
 * Toggles between a messages fragment and a calls fragment within one FragmentManager. Each
 * fragment is created on first use; showing one hides the other if it exists. The constructor
 * shows messages straight away, so the messages fragment exists from construction on.
 */
package com.torsanix.mainLib.corepart.homepage.viewmodel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.torsanix.mainLib.corepart.homepage.view.MessageFragment;
import com.torsanix.mainLib.corepart.messageitem.view.CallsFragment;
import com.torsanix.mainLib.corepart.messageitem.view.MessagesFragment;

public class MessageVMImpl  implements MessageVM{
    private MessagesFragment messagesFragment;
    private CallsFragment callsFragment;
    private MessageFragment messageV;
    private FragmentManager fragmentManager;

    public MessageVMImpl(MessageFragment messageV) {
        this.messageV=messageV;
        // This takes the fragment manager from messageV, so the MessageFragment must already be
        // attached when this object is constructed.
        fragmentManager=this.messageV.getFragmentManager();
        showMessagesFragment();
    }

    @Override
    public void showCallsFragment() {
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        if(callsFragment==null){
            callsFragment=new CallsFragment();
        }
        transaction.show(callsFragment);
        if(messagesFragment!=null){
            transaction.hide(messagesFragment);
        }
        // commitAllowingStateLoss lets the switch commit even after the host state has been saved,
        // at the cost of losing it if that state is restored.
        transaction.commitAllowingStateLoss();
    }
    @Override
    public void showMessagesFragment() {
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        if(messagesFragment==null){
            messagesFragment=new MessagesFragment();
        }
        transaction.show(messagesFragment);
        if(callsFragment!=null){
            transaction.hide(callsFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void refreshData() {
        // The constructor has already created the messages fragment, so this check matters only if
        // that field is later cleared.
        if (messagesFragment!=null){
            messagesFragment.refreshData();
        }
    }
}
