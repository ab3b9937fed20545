/*
 * The two outcomes of a call-record load: the records on success, or a failure with no details.
 */
package com.torsanix.mainLib.corepart.messageitem.view;

import com.torsanix.mainLib.corepart.messageitem.pojo.VTRecordBean;
import com.torsanix.mainLib.ui.IModelView;

import java.util.List;

/**
 * What the call-record view model asks of the call-record screen.
 */
public interface CallsV extends IModelView {

    void loadFirstDataSuccess(List<VTRecordBean> list);

    void onLoadError();
}
