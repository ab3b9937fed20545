// Stand-in for Android-Image-Cropper 2.7 (com.theartofdev.edmodo.cropper, not served on Maven
// Central): the crop screen. There is no interactive crop window: on start it crops the source
// image to its centre square, saves it as a JPEG in the cache folder and finishes with RESULT_OK
// and the file Uri in CropImage.CROP_IMAGE_EXTRA_RESULT, or with
// CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE and the error. Declare it in the manifest.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    /** The library's default output quality. */
    private static final int OUTPUT_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle options = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        // The library puts this text on the menu's crop button; with no menu here it becomes the
        // screen title.
        if (options != null && options.getCharSequence(CropImage.OPTION_CROP_MENU_CROP_BUTTON_TITLE) != null) {
            setTitle(options.getCharSequence(CropImage.OPTION_CROP_MENU_CROP_BUTTON_TITLE));
        }
        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        CropImage.ActivityResult result;
        int resultCode;
        try {
            Uri cropped = cropCentreSquare(source);
            result = new CropImage.ActivityResult(source, cropped, null);
            resultCode = RESULT_OK;
        } catch (Exception e) {
            result = new CropImage.ActivityResult(source, null, e);
            resultCode = CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE;
        }
        Intent data = new Intent();
        data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result);
        setResult(resultCode, data);
        finish();
    }

    private Uri cropCentreSquare(Uri source) throws IOException {
        if (source == null) {
            throw new IOException("no image to crop");
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            // Decoded at full size with no EXIF turn, whereas the library samples large images
            // down and rotates them upright.
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        File out = File.createTempFile("cropped", ".jpg", getCacheDir());
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!square.compress(Bitmap.CompressFormat.JPEG, OUTPUT_QUALITY, stream)) {
                throw new IOException("cannot write " + out);
            }
        } finally {
            if (square != bitmap) {
                square.recycle();
            }
            bitmap.recycle();
        }
        return Uri.fromFile(out);
    }
}
