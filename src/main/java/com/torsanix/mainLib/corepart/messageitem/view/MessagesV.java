/*
 * The calls the conversation-list view model makes back into its screen, plus itemClick for row
 * taps.
 */
package com.torsanix.mainLib.corepart.messageitem.view;

import com.torsanix.mainLib.corepart.messageitem.pojo.MessagesRecordBean;
import com.torsanix.mainLib.ui.IModelView;

import java.util.List;

/**
 * What the conversation-list view model and the row layouts ask of the conversation screen.
 */
public interface MessagesV extends IModelView {

    /**
     * Receives the full list for one load; MessagesFragment treats null as empty.
     */
    void loadFirstDataSuccess(List<MessagesRecordBean> list);

    void onLoadError();

    /**
     * A row was tapped; opens the chat with that person.
     */
    void itemClick(MessagesRecordBean bean);
}
