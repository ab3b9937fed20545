/*
 * Plain data holder for one chat message: timestamp, both display ids, avatar URL,
 * received/read/image flags and text content.
 */
package com.torsanix.mainLib.corepart.instantmsg.persistence.entities;

public class Messages {
    private long timeStamp;
    private int userDisplayId;
    private int otherDisplayId;
    private String avatarUrl;
    private boolean isReceivedMsg;
    private boolean isRead;
    private boolean isImage;
    private String content;
}
