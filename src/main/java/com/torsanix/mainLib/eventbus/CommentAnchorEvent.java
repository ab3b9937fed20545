/*
 * Sticky event with only a return code, so StickyEventBus delivers it newest-subscriber first.
 */
package com.torsanix.mainLib.eventbus;

public class CommentAnchorEvent extends StickyNetEvent {
    /**
     * 构造函数
     *
     * @param retCode 返回码
     */
    public CommentAnchorEvent(short retCode) {
        super(retCode);
    }
}
