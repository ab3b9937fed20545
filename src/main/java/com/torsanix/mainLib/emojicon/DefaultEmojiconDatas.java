/*
 * Builds the fixed array of built-in emojis once, when the class loads, from a list of drawable
 * resources. Each emoji gets the shared emoji text and its own array index as its identity code.
 * getData hands the same array to every caller, so the order of ICONS decides which token maps to
 * which icon.
 */
package com.torsanix.mainLib.emojicon;

import com.torsanix.mainLib.R;

/**
 * The built-in emoji set: icon f001 is token "[[EM]0]", f002 is "[[EM]1]" and so on, the mapping
 * EmojiconUtils uses to draw received text.
 */
public class DefaultEmojiconDatas {

    private static final String EMOJI_TEXT = "[EM]";

    private static final int[] ICONS = {
            R.drawable.f001, R.drawable.f002, R.drawable.f003, R.drawable.f004, R.drawable.f005,
            R.drawable.f006, R.drawable.f007, R.drawable.f008, R.drawable.f009, R.drawable.f010,
            R.drawable.f011, R.drawable.f012, R.drawable.f013, R.drawable.f014, R.drawable.f015,
            R.drawable.f016, R.drawable.f017, R.drawable.f018, R.drawable.f019, R.drawable.f020,
            R.drawable.f021, R.drawable.f022, R.drawable.f023, R.drawable.f024, R.drawable.f025,
            R.drawable.f026, R.drawable.f027, R.drawable.f028, R.drawable.f029, R.drawable.f030,
            R.drawable.f031, R.drawable.f032, R.drawable.f033, R.drawable.f034, R.drawable.f035,
            R.drawable.f036, R.drawable.f037, R.drawable.f038, R.drawable.f039, R.drawable.f040
    };

    /**
     * Declared after ICONS because static fields initialise in textual order; if it were moved
     * above ICONS, createData would read a null array and fail.
     */
    private static final Emojicon[] DATA = createData();

    private static Emojicon[] createData() {
        Emojicon[] emojicons = new Emojicon[ICONS.length];
        for (int i = 0; i < ICONS.length; i++) {
            // Inserting into or reordering ICONS changes the code of every later icon, so tokens
            // already written into text would show different emojis.
            emojicons[i] = new Emojicon(ICONS[i], EMOJI_TEXT, String.valueOf(i), Emojicon.Type.NORMAL);
        }
        return emojicons;
    }

    /**
     * Returns the shared array itself, so any write a caller makes to it changes the set for
     * everyone.
     */
    public static Emojicon[] getData() {
        return DATA;
    }
}
