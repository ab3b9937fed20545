/*
 * Edit text that treats CenterImageSpan emoji as single units. If a selection partly covers a
 * span, onSelectionChanged widens it to the span's full bounds. If a deletion touches a span,
 * beforeTextChanged records the span and afterTextChanged removes the text it still covers. Paste
 * is handled here rather than by the default: clipboard items pass through EmojiconUtils together
 * with the room left under any LengthFilter. The selecting and executing flags make the widget
 * skip the callbacks caused by its own selection change or deletion.
 */
package com.torsanix.mainLib.weidget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.torsanix.mainLib.emojicon.CenterImageSpan;
import com.torsanix.mainLib.emojicon.EmojiconUtils;

import java.lang.reflect.Field;

public class EmojiEditText extends AppCompatEditText implements TextWatcher {

    /**
     * Span recorded by beforeTextChanged during a deletion; afterTextChanged removes whatever text
     * it still covers and then clears this field.
     */
    CenterImageSpan delete;
    /**
     * Set while afterTextChanged deletes the rest of a span, so the callbacks triggered by that
     * delete are skipped; the nested afterTextChanged resets it.
     */
    boolean executing = false;
    /**
     * Set just before the widget changes the selection itself, so the nested onSelectionChanged
     * returns at once instead of widening again.
     */
    boolean selecting = false;

    public EmojiEditText(Context context) {
        super(context);
        init();
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(this);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // When focused, paste replaces the selection, otherwise the whole text. A backwards
        // selection 7..3 gives first 3 and last 7. Returning true stops the default paste.
        if (id == android.R.id.paste) {
            int first = 0;
            int last = getText().length();
            if (isFocused()) {
                int selStart = getSelectionStart();
                int selEnd = getSelectionEnd();

                first = Math.max(0, Math.min(selStart, selEnd));
                last = Math.max(0, Math.max(selStart, selEnd));
            }
            paste(first, last);
            return true;
        }
        return super.onTextContextMenuItem(id);
    }


    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        if (selecting) {
            selecting = false;
            return;
        }

        if (selStart == selEnd) {
            return;
        }

        Editable text = getText();
        CenterImageSpan[] spans = text.getSpans(
                selStart, selEnd, CenterImageSpan.class);

        // Example: selection 2..4 overlapping a span at 3..5 becomes 2..5. The check skips
        // re-selecting when the bounds are already unchanged.
        if (spans != null && spans.length > 0) {
            int start = selStart;
            int end = selEnd;
            for (CenterImageSpan span : spans) {
                start = Math.min(start, text.getSpanStart(span));
                end = Math.max(end, text.getSpanEnd(span));
            }

            if (start < end && (start != selStart || end != selEnd)) {
                selecting = true;
                Selection.setSelection(text, start, end);
            }
        }
    }

    private void paste(int min, int max) {
        // Smallest LengthFilter limit, or Integer.MAX_VALUE with none; the room passed on below is
        // this minus the current length.
        int end = getMaxLength();
        ClipboardManager clipboard = (ClipboardManager)
                getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }

        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null) {
            return;
        }

        CharSequence paste;
        final Editable editable = getText();
        boolean isPasted = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            paste = clip.getItemAt(i).coerceToText(getContext());
            // Styled clipboard text is reduced to a plain string, so only the spans added by
            // EmojiconUtils reach the editor.
            if (paste instanceof Spanned) {
                paste = paste.toString();
            }
            paste = EmojiconUtils.addEmojiSpanAndRemoveEnd(end - editable.length(), paste);
            if (paste != null && paste.length() > 0) {
                // The first non-empty item replaces min..max after the cursor is moved to max.
                // Each later item goes after a newline at the current selection end.
                if (!isPasted) {
                    Selection.setSelection(editable, max);
                    editable.replace(min, max, paste);
                    isPasted = true;
                } else {
                    editable.insert(getSelectionEnd(), "\n");
                    editable.insert(getSelectionEnd(), paste);
                }
            }
        }
    }

    public int getMaxLength() {
        // Returns the tightest limit among all LengthFilters, or Integer.MAX_VALUE when none is
        // set.
        InputFilter[] filters = getFilters();
        int max = Integer.MAX_VALUE;
        if (filters != null) {
            for (InputFilter filter : filters) {
                if (filter instanceof InputFilter.LengthFilter) {
                    max = Math.min(max, classToMax((InputFilter.LengthFilter) filter));
                }
            }
        }
        return max;
    }

    public int classToMax(InputFilter.LengthFilter filter) {
        int mMaxResult;
        // LengthFilter.getMax exists from API 21. Older versions read the private mMax field by
        // reflection. Any failure yields Integer.MAX_VALUE, which means no limit.
        if (Build.VERSION.SDK_INT >= 21) {
            mMaxResult = filter.getMax();
        } else {
            try {
                Field mMaxField = InputFilter.LengthFilter.class.getDeclaredField("mMax");
                mMaxField.setAccessible(true);
                mMaxResult = (int) mMaxField.get(filter);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
                mMaxResult = Integer.MAX_VALUE;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                mMaxResult = Integer.MAX_VALUE;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                mMaxResult = Integer.MAX_VALUE;
            }
        }
        return mMaxResult;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (executing) {
            return;
        }
        // Only a pure deletion (count > 0, after == 0) records a span, and only the first span
        // found is kept.
        if (count > 0 && after == 0 && s instanceof Editable) {
            Editable editable = (Editable) s;
            CenterImageSpan[] spans = editable.getSpans(
                    start, start + count, CenterImageSpan.class);
            if (spans != null && spans.length > 0) {
                delete = spans[0];
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (executing) {
            return;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This pass comes from the widget's own delete below, so the flag is reset and nothing
        // more is done.
        if (executing) {
            executing = false;
            return;
        }
        if (delete != null) {
            int start = s.getSpanStart(delete);
            int end = s.getSpanEnd(delete);
            // A span no longer in the text reports -1 bounds, and an empty span has nothing left
            // to remove.
            if (start >= 0 && end >= 0 && start != end) {
                executing = true;
                s.delete(start, end);
            } else {
                executing = false;
            }
            delete = null;
        }
    }
}
