/*
 * Launcher activity that initializes the Facebook SDK and places the home fragment Maximilian on
 * first creation. When the cropper returns an image, it decodes that image into Ifan.mainbitmap
 * and opens the editor Aiden with the same URI.
 */
package com.garnefen.selfiecameraphoto.Abdullah;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.garnefen.selfiecameraphoto.Hari.Ifan;
import com.garnefen.selfiecameraphoto.Macsen.Maximilian;
import com.garnefen.selfiecameraphoto.R;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * The launcher: hosts the home screen (Maximilian) and opens the editor with the image the
 * cropper returns.
 */
public class Ali extends AppCompatActivity {

    /**
     * Lets the camera filter engine load the images its configs name from the assets.
     */
    public static CGENativeLibrary.LoadImageCallback mLoadImageCallback = new CGENativeLibrary.LoadImageCallback() {
        // Opens the asset through FacebookSdk's application context, which onCreate supplies via
        // sdkInitialize. A missing asset makes this return null.
        @Override
        public Bitmap loadImage(String name, Object arg) {
            try (InputStream is = FacebookSdk.getApplicationContext().getAssets().open(name)) {
                return BitmapFactory.decodeStream(is);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void loadImageOK(Bitmap bmp, Object arg) {
            // Receives the bitmap that loadImage returned once the engine is done with it, and
            // recycling it frees its pixels.
            bmp.recycle();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_main);
        // After recreation the fragment manager restores Maximilian by itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.MainContainer, new Maximilian()).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri uri = CropImage.getActivityResult(data).getUri();
            try {
                // Ifan.mainbitmap is set before the editor starts. If the URI cannot be opened,
                // the IOException skips starting the editor altogether.
                Ifan.mainbitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                Aiden.startWithUri(this, uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
