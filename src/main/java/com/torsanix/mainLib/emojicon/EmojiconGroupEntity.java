/*
 * Pairs a tab icon resource with the list of emojis for one page of the panel. EmojiconMenu reads
 * both and treats a null list as an empty page.
 */
package com.torsanix.mainLib.emojicon;

import java.util.List;

/**
 * A group of emojis shown as one page of the emoji panel, with its tab icon.
 */
public class EmojiconGroupEntity {

    private int icon;
    private List<Emojicon> emojiconList;

    public EmojiconGroupEntity(int icon, List<Emojicon> emojiconList) {
        this.icon = icon;
        this.emojiconList = emojiconList;
    }

    public int getIcon() {
        return icon;
    }

    public List<Emojicon> getEmojiconList() {
        return emojiconList;
    }
}
