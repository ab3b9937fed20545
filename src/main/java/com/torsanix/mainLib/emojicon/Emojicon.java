/*
 * A value object with no setters, so an emoji cannot change after construction. It holds the
 * drawable resource id, the text prefix and the identity code that together form its token, and
 * whether it is inserted into text.
 */
package com.torsanix.mainLib.emojicon;

/**
 * One emoji of the input panel. Inserting it writes "[" + emojiText + identityCode + "]" into the
 * text, for example "[[EM]7]"; EmojiconUtils turns that token back into the icon.
 */
public class Emojicon {

    public enum Type {
        /**
         * A small emoji inserted into the text.
         */
        NORMAL,
        /**
         * A big expression, not inserted into the text.
         */
        BIG_EXPRESSION
    }

    private int icon;
    private String emojiText;
    /**
     * Kept as a string, so any text can serve as a code; the built-in set uses the array index.
     */
    private String identityCode;
    private Type type;

    /**
     * Shorthand for a NORMAL emoji, the kind that is inserted into text.
     */
    public Emojicon(int icon, String emojiText, String identityCode) {
        this(icon, emojiText, identityCode, Type.NORMAL);
    }

    public Emojicon(int icon, String emojiText, String identityCode, Type type) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.identityCode = identityCode;
        this.type = type;
    }

    /**
     * Drawable resource id of the icon.
     */
    public int getIcon() {
        return icon;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public Type getType() {
        return type;
    }
}
