/*
 * Declares a detail screen's actions: calling the host with success or failure callbacks, follow,
 * like, unlike, messaging, and an anchor getter that may throw InvalidProtocolBufferException.
 */
package com.torsanix.mainLib.corepart.personaldetails.view;

import Protoco.Account;

import com.google.protobuf.InvalidProtocolBufferException;

public interface PersonalDetailsV {

    void close();

    void callHost();

    void callHostSuccess();

    void callHostFailed(short code);

    void follow();

    void like();

    void sendMessage();

    void moreInformation();

    void unLike();

    Account.Anchor getAnchor() throws InvalidProtocolBufferException;
}
