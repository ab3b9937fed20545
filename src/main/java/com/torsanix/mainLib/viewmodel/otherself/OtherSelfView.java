/*
 * View callbacks for another user's profile screen: delivery of anchor or user info, plus menu,
 * like, unlike, back and follow actions.
 */
package com.torsanix.mainLib.viewmodel.otherself;

import Protoco.Account;

import android.view.View;

import com.torsanix.mainLib.ui.IModelView;

public interface OtherSelfView extends IModelView {
    void onGetAnchorInfo(Account.Anchor anchor);
    void onGetUserInfo(Account.User user);

    void menu(View v);

    void like();

    void unLike();

    void back(View view);

    void follow();
}
