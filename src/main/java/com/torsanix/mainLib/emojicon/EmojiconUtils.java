/*
 * Turns tokens of the form [[EM]n] in text into CenterImageSpan images. The three span methods
 * share the same steps: match the pattern, cut the five-character "[[EM]" prefix and the closing
 * bracket, add one to n, pad it to three digits behind an "f", find the R.drawable field of that
 * name by reflection, and scale its bitmap to 80%. A token whose drawable is missing stays plain
 * text. isEmojicon spans a whole string, containSetSpan spans part of an Editable in place, and
 * addEmojiSpanAndRemoveEnd also cuts the text to a length limit.
 */
package com.torsanix.mainLib.emojicon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.utils.LogUtil;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiconUtils
{
    /**
     * emoji的正则表达式形式
     */
    private static final String EMOTICON_PATTERN =
            "\\[\\[EM\\][\\d]+\\]";

    /**
     * Never returns null: null or empty content gives an empty builder, and each token with a
     * matching drawable gets its own CenterImageSpan over its exact range.
     */
    public static SpannableStringBuilder isEmojicon(final String content)
    {
        InitialApplication application =
                InitialApplication.getInstance();
        SpannableStringBuilder builder =
                TextUtils.isEmpty(content)
                ? new SpannableStringBuilder("")
                : new SpannableStringBuilder(content);
        // Matches on the builder itself; setSpan leaves its characters unchanged, so match offsets
        // stay valid while spans are added.
        Matcher matcher =
                Pattern.compile(EMOTICON_PATTERN).matcher(builder);
        while (matcher.find())
        {
            LogUtil.log("qiuqiuEmoji", matcher.end() + ";;"
                    +matcher.start());
            // A digit run too long for an int makes parseInt throw NumberFormatException out of
            // this method.
            int resourceCode =
                    Integer.parseInt(matcher.group().substring(5,matcher.group().length() - 1));
            resourceCode = resourceCode + 1;
            String code;
            // Padding examples: [[EM]0] gives f001, [[EM]9] gives f010, [[EM]99] gives f100;
            // results of 1000 or more get no padding.
            if (resourceCode < 10){
                code = "f00" + resourceCode;
            }
            else if (resourceCode < 100)
            {
                code = "f0" + resourceCode;
            }
            else {
                code = "f" + resourceCode;
            }
            LogUtil.log("qiuqiuEmoji",resourceCode + ";;");
            int resourceId = getResourceId(code);
            if (resourceId == 0)
                continue;

            builder.setSpan(new CenterImageSpan(application,
                            drawableToBitmap(resourceId,application)),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * drawable 转 bitmap
     * @param id 资源id
     * @param context 上下文
     * @return bitmap
     */
    private static Bitmap drawableToBitmap(int id,Context context)
    {
        // Only a BitmapDrawable resource works here; any other drawable type fails the cast with
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) context.getResources().
                getDrawable(id)).getBitmap();
        Matrix matrix = new Matrix();
        float weightScale = (float)0.8;
        float heightScale = (float)0.8;
        // Scales both sides to 80%, so a 40x40 bitmap becomes 32x32; the true argument to
        // createBitmap filters the scaled pixels.
        matrix.postScale(weightScale,heightScale);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return newbm;
    }

    /**
     * Reads the public static R.drawable field with the given name; any exception, an unknown name
     * included, yields 0, which each caller here treats as not found.
     */
    public static int getResourceId(String drawableName) {
        try {
            Class<?> res = R.drawable.class;
            Field field = res.getField(drawableName);
            int drawableId = Integer.parseInt(field.get(null).toString());
            return drawableId;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Works only on an Editable, changing it in place over text[start, start + lengths); other
     * text is ignored, and a range past the end makes subSequence throw.
     */
    public static void containSetSpan(CharSequence text, int start, int lengths)
    {
        Editable editable = (text instanceof Editable) ? (Editable) text : null;
        if (editable == null)
            return;

        String subText = text.subSequence(start, start + lengths)
                .toString();

        // Offsets from this matcher are relative to subText, so each is shifted by start before it
        // is used on the Editable.
        Matcher matcher =
                Pattern.compile(EMOTICON_PATTERN).matcher(subText);
        while (matcher.find())
        {
            LogUtil.log("qiuqiuEmoji",matcher.end() + ";;"
                    +matcher.start());
            int resourceCode =
                    Integer.parseInt(matcher.group().substring(5,matcher.group().length() - 1));
            resourceCode = resourceCode + 1;
            String code;
            if (resourceCode < 10){
                code = "f00" + resourceCode;
            }
            else if (resourceCode < 100)
            {
                code = "f0" + resourceCode;
            }
            else {
                code = "f" + resourceCode;
            }
            int resourceId = getResourceId(code);
            if (resourceId == 0)
                continue;
            CenterImageSpan image = new CenterImageSpan(
                    InitialApplication.getInstance(),
                    drawableToBitmap(resourceId, InitialApplication.getInstance())
            );
            // getSpans finds CenterImageSpans overlapping the token; a span is set only when there
            // are none, so calling again over the same text does not stack images.
            CenterImageSpan[] span = editable.getSpans(start + matcher.start(),
                    start+ matcher.end(), CenterImageSpan.class);
            if (span == null || span.length == 0)
            {
                editable.setSpan(image, start + matcher.start(),
                        start + matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * 文字长度超限时截取maxLength并加上emoji的span
     * @param maxLength 要截取文字的最大长度
     * @return 整合了Emoji文字
     */
    public static CharSequence addEmojiSpanAndRemoveEnd(int maxLength, CharSequence charSequence)
    {
        // Null or empty input returns an empty String, not a builder.
        if (TextUtils.isEmpty(charSequence))
            return "";

        SpannableStringBuilder builder = new SpannableStringBuilder();

        String content = charSequence.toString();
        int start = 0;
        Matcher matcher = Pattern.compile(EMOTICON_PATTERN).matcher(content);

        // Length counts raw characters, a token for its whole text; a token ending past maxLength
        // is dropped whole along with everything after it: for "ab[[EM]3]cd" and maxLength 5 the
        // token ends at 9, so only "ab" is kept.
        while (matcher.find())
        {
            // 超过剩余可显示长度，则剩下的字不添加
            if (matcher.end() > maxLength)
            {
                builder.append(content.substring(start, Math.min(matcher.start(), maxLength)));
                start = matcher.end();
                break;
            }
            builder.append(content.substring(start, matcher.start()));
            start = matcher.end();

            String emotic = matcher.group();
            SpannableString spec = new SpannableString(emotic);
            // 前缀"[[EM]"占5位，去掉前缀和结尾的"]"得到序号
            int resourceCode =
                    Integer.parseInt(matcher.group().substring(5,matcher.group().length() - 1));
            resourceCode = resourceCode + 1;
            String code;
            if (resourceCode < 10){
                code = "f00" + resourceCode;
            }
            else if (resourceCode < 100)
            {
                code = "f0" + resourceCode;
            }
            else {
                code = "f" + resourceCode;
            }
            int resourceId = getResourceId(code);
            if (resourceId == 0)
            {
                // An unknown token is kept as raw text; it still fits the limit, since its end was
                // checked above.
                builder.append(emotic);
                continue;
            }
            CenterImageSpan image = new CenterImageSpan(
                    InitialApplication.getInstance(),
                    drawableToBitmap(resourceId, InitialApplication.getInstance())
            );

            spec.setSpan(image, 0, emotic.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spec);
        }
        // Appends text after the last token up to maxLength: for "ab[[EM]3]cd" and maxLength 12,
        // start is 9, "cd" is added, and the result is "ab", the image, "cd".
        if (start < maxLength)
        {
            String text = content.substring(start, Math.min(content.length(),maxLength));
            builder.append(text);
        }
        return builder;
    }
}
