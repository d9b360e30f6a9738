/*
 * Covers the home screen's gallery path into the editor and the screens that show saved photos.
 * Ali's gallery button hands a picked image to the cropper library's CropImageActivity and then
 * opens Aiden. Aidan shows and shares one saved photo, and Alfred lists saved photos newest first.
 * Robolectric records started activities without running them, so pickAndCrop builds the cropper
 * itself and passes each activity result back by hand.
 */
package com.garnefen.selfiecameraphoto.Abdullah;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.garnefen.selfiecameraphoto.Hari.Ifan;
import com.garnefen.selfiecameraphoto.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import org.wysaid.myUtils.FileUtil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /**
     * Writes a 40x30 JPEG of one colour at full quality; the modification time set here decides
     * where Alfred lists it.
     */
    private static File savePhoto(String name, int color, long modified) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(FileUtil.getPath(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    /** Opens the cropper from the home screen's Gallery button and answers its picker. */
    private void pickAndCrop(Ali ali, Uri picked) {
        ali.findViewById(R.id.menu_gallery).performClick();
        // The gallery button must start the cropper for a result under CropImage's request code.
        ShadowActivity.IntentForResult toCropper = shadowOf(ali).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, toCropper.requestCode);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, toCropper.intent).setup().get();
        // Once set up, the cropper starts its own GET_CONTENT image picker; the intent is taken
        // and cleared so it is not read back later.
        Intent pick = shadowOf(cropper).getNextStartedActivityForResult().intent;
        shadowOf(cropper).clearNextStartedActivities();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A null pick is answered as RESULT_CANCELED without data, any other pick as RESULT_OK
        // with the URI as data. Either way the cropper must finish, and its result is forwarded to
        // Ali as the answer to the cropper request.
        shadowOf(cropper).receiveResult(pick, picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, picked == null ? null : new Intent().setData(picked));
        assertTrue(cropper.isFinishing());
        shadowOf(ali).receiveResult(toCropper.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void galleryPickIsCroppedToASquareAndOpensTheEditor() throws Exception {
        Ali ali = Robolectric.buildActivity(Ali.class).setup().get();
        File picked = new File(ali.getCacheDir(), "picked.png");
        // A 200x120 picture is cropped to a 120x120 square, the shorter side, and the editor's
        // rotatebitmap gets the same width.
        Bitmap wide = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickAndCrop(ali, Uri.fromFile(picked));
        assertEquals(120, Ifan.mainbitmap.getWidth());
        assertEquals(120, Ifan.mainbitmap.getHeight());
        Intent editor = shadowOf(ali).getNextStartedActivity();
        assertEquals(Aiden.class.getName(), editor.getComponent().getClassName());
        assertEquals(120, Robolectric.buildActivity(Aiden.class, editor).setup().get().rotatebitmap.getWidth());
    }

    @Test
    public void cancelledPickOpensNothing() {
        Ali ali = Robolectric.buildActivity(Ali.class).setup().get();
        // Cancelling starts nothing and leaves the home screen open.
        pickAndCrop(ali, null);
        assertNull(shadowOf(ali).getNextStartedActivity());
        assertTrue(!ali.isFinishing());
    }

    @Test
    public void resultScreenShowsAndSharesTheSavedPhotoAndBackGoesHome() throws Exception {
        File photo = savePhoto("photox_1.jpg", Color.RED, 0);
        // Aidan must show the Ifan.finalbitmap object itself.
        Ifan.finalbitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Aidan aidan = Robolectric.buildActivity(Aidan.class, new Intent().putExtra("FinalURI", photo.getPath())).setup().get();
        assertSame(Ifan.finalbitmap, ((android.graphics.drawable.BitmapDrawable) ((ImageView) aidan.findViewById(R.id.finalimage)).getDrawable()).getBitmap());

        aidan.findViewById(R.id.ic_share).performClick();
        Intent share = shadowOf(aidan).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        try (InputStream in = aidan.getContentResolver().openInputStream(stream)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) read.write(buffer, 0, n);
        }
        assertArrayEquals(Files.readAllBytes(photo.toPath()), read.toByteArray());

        aidan.onBackPressed();
        assertEquals(Ali.class.getName(), shadowOf(aidan).getNextStartedActivity().getComponent().getClassName());
        assertTrue(aidan.isFinishing());
    }

    @Test
    public void myWorkListsSavedPhotosNewestFirstAndOpensTheTappedOne() throws Exception {
        // Built before any photo is saved, so the list starts empty.
        Alfred empty = Robolectric.buildActivity(Alfred.class).setup().get();
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.rcv_mywork)).getAdapter().getItemCount());

        // The files are 500000 ms apart in modification time, and the newer green one must come
        // first.
        File older = savePhoto("older.jpg", Color.RED, 1000000000000L);
        File newer = savePhoto("newer.jpg", Color.GREEN, 1000000500000L);
        Alfred alfred = Robolectric.buildActivity(Alfred.class).setup().get();
        // Idling lets work the list posts to the main looper finish before rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rcv_mywork = alfred.findViewById(R.id.rcv_mywork);
        assertEquals(2, rcv_mywork.getAdapter().getItemCount());
        rcv_mywork.getChildAt(0).performClick();
        Intent result = shadowOf(alfred).getNextStartedActivity();
        assertEquals(Aidan.class.getName(), result.getComponent().getClassName());
        assertEquals(newer.getPath(), result.getStringExtra("FinalURI"));
        // Tapping a row also decodes that file into Ifan.finalbitmap, so the centre pixel (20, 15)
        // of the green photo must read strongly green.
        assertTrue(Color.green(Ifan.finalbitmap.getPixel(20, 15)) > 200 && Color.red(Ifan.finalbitmap.getPixel(20, 15)) < 50);
        rcv_mywork.getChildAt(1).performClick();
        assertEquals(older.getPath(), shadowOf(alfred).getNextStartedActivity().getStringExtra("FinalURI"));

        // Back from My Work starts Ali and finishes.
        alfred.onBackPressed();
        assertEquals(Ali.class.getName(), shadowOf(alfred).getNextStartedActivity().getComponent().getClassName());
        assertTrue(alfred.isFinishing());
    }
}
