package com.torsanix.mainLib.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.network.GlobalConfig;

/**
 * Small view helpers of the new UI: unit conversion, sizing by aspect ratio, blurring and the
 * Glide placeholders shared by the lists.
 */
public class UIUtils {

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Sets the view's height to width * ratio, e.g. 1000 px wide at 0.6875 gives 687 px.
     */
    public static void changeViewHeightByWidth(View view, float ratio, int width) {
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int height = (int) (width * ratio);
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * For grid items two to a row: the height is half the screen width times ratio.
     */
    public static void changeViewHeightByPhoneWidth(View view, float ratio) {
        changeViewHeightByWidth(view, ratio, DataConst.PHONEWIDTH / 2);
    }

    /**
     * Text under a locked video: "Spend N coins to watch this video" with N in the accent colour.
     */
    public static CharSequence coinsPrompt(Context context) {
        String price = String.valueOf(GlobalConfig.GetInstance().getVideoShowPrice());
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(R.string.info_buy_videoshow1));
        int start = builder.length();
        builder.append(price);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)),
                start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(context.getString(R.string.info_buy_videoshow2));
        return builder;
    }

    /**
     * Avatar placeholder and error image for Glide.
     */
    public static RequestOptions header_placeholder() {
        return new RequestOptions()
                .placeholder(R.drawable.ic_default_header)
                .error(R.drawable.ic_default_header);
    }

    /**
     * Picture placeholder and error image for Glide, cropped to fill.
     */
    public static RequestOptions default_placeholder() {
        return new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default_img)
                .error(R.drawable.ic_default_img);
    }

    /**
     * Returns a blurred copy of the whole bitmap. The radius is in pixels of a quarter-size copy,
     * so the blur is cheap even for large pictures; the source is left untouched.
     */
    public static Bitmap blurBitmap(Bitmap source, float radius) {
        if (source == null) return null;
        int scaledWidth = Math.max(1, source.getWidth() / 4);
        int scaledHeight = Math.max(1, source.getHeight() / 4);
        Bitmap small = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
        Bitmap blurred = stackBlur(small, Math.max(1, Math.round(radius)));
        if (small != blurred) {
            small.recycle();
        }
        Bitmap result = Bitmap.createScaledBitmap(blurred, source.getWidth(), source.getHeight(), true);
        if (result != blurred) {
            blurred.recycle();
        }
        return result;
    }

    public static Bitmap blurBitmap(Bitmap source, int radius) {
        return blurBitmap(source, (float) radius);
    }

    /**
     * Returns a copy of the bitmap, width x height, whose bottom part (ratio of the height, 0 to 1)
     * is blurred and the rest kept sharp. Used for the name strip at the bottom of anchor cards.
     */
    public static Bitmap blurBitmapBottom(Bitmap source, int radius, float ratio, int width, int height) {
        if (source == null) return null;
        if (ratio <= 0) return source;
        if (ratio > 1) ratio = 1;
        Bitmap sized = source.getWidth() == width && source.getHeight() == height
                ? source : Bitmap.createScaledBitmap(source, width, height, true);
        int blurHeight = Math.max(1, (int) (height * ratio));
        int top = height - blurHeight;
        Bitmap bottom = Bitmap.createBitmap(sized, 0, top, width, blurHeight);
        Bitmap blurredBottom = blurBitmap(bottom, radius);

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(sized, 0, 0, paint);
        canvas.drawBitmap(blurredBottom, null, new Rect(0, top, width, height), paint);
        if (bottom != sized) bottom.recycle();
        blurredBottom.recycle();
        return result;
    }

    /**
     * Stack blur over the ARGB pixels of a mutable copy: a horizontal then a vertical box pass
     * whose weights fall off linearly from the centre.
     */
    private static Bitmap stackBlur(Bitmap sentBitmap, int radius) {
        Bitmap bitmap = sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);

        int[] tmp = new int[w * h];
        blurPass(pix, tmp, w, h, radius, true);
        blurPass(tmp, pix, w, h, radius, false);

        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void blurPass(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                long a = 0, r = 0, g = 0, b = 0, weightSum = 0;
                for (int k = -radius; k <= radius; k++) {
                    int pos = Math.min(length - 1, Math.max(0, i + k));
                    int index = horizontal ? line * w + pos : pos * w + line;
                    int weight = radius + 1 - Math.abs(k);
                    int c = in[index];
                    a += ((c >>> 24) & 0xff) * weight;
                    r += ((c >> 16) & 0xff) * weight;
                    g += ((c >> 8) & 0xff) * weight;
                    b += (c & 0xff) * weight;
                    weightSum += weight;
                }
                int index = horizontal ? line * w + i : i * w + line;
                out[index] = ((int) (a / weightSum) << 24) | ((int) (r / weightSum) << 16)
                        | ((int) (g / weightSum) << 8) | (int) (b / weightSum);
            }
        }
    }
}
