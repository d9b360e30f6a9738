/*
 * Camera screen that shows a filtered live preview under overlay layers and saves a merged photo.
 * Filter buttons built from the Ifan tables apply their config to the camera view and store it in
 * mCurrentConfig, which the shutter passes to takePicture along with the seek bar intensity. On
 * capture the frame is scaled to Fl_main's size, Fl_main's drawing cache is drawn over it by
 * merge, and the result is saved, sent to the media scanner and shown as the gallery thumbnail.
 * Five boolean flags track which bottom panel is open, and the views shared through static fields
 * are cleared in onDestroy.
 */
package com.garnefen.selfiecameraphoto.Abdullah;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.garnefen.selfiecameraphoto.Cai.Cody;
import com.garnefen.selfiecameraphoto.Cai.Elis;
import com.garnefen.selfiecameraphoto.Cai.Ezra;
import com.garnefen.selfiecameraphoto.Hari.Ifan;
import com.garnefen.selfiecameraphoto.R;
import com.garnefen.selfiecameraphoto.StickerView.StickerView;

import java.io.IOException;
import java.io.InputStream;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import org.wysaid.camera.CameraInstance;
import org.wysaid.myUtils.FileUtil;
import org.wysaid.myUtils.ImageUtil;
import org.wysaid.myUtils.MsgUtil;
import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.CameraGLSurfaceView;
import org.wysaid.view.CameraRecordGLSurfaceView;

public class Ahmed extends AppCompatActivity {
    public static final String LOG_TAG = "wysaid";
    private CameraRecordGLSurfaceView mCameraView;
    public Context context;
    ImageView icc_filter, icc_frame, icc_sticker, icc_abc, icc_effect, icc_pip, ic_galary, flashBtn, shotcreen;
    HorizontalScrollView Gbar, filterbar;
    MediaPlayer mp;
    RecyclerView rcv_sticker, rcv_abc, rcv_frame;
    public static StickerView Sticker;

    private boolean sticker_flag = true, frame_flag = true, abc_flag = true;
    public static boolean filter_flag = true;
    public String imagePath;

    /**
     * True means flash is enabled: the shutter lights the torch for the shot, and the flash button
     * shows icc_flashon.
     */
    boolean flashflag = true;
    private boolean effect_flag = true;
    /**
     * Built once when the class loads, from whatever directory FileUtil.getPath returns at that
     * moment.
     */
    public static String lastVideoPathFileName = FileUtil.getPath() + "/lastVideoPath.txt";


    /**
     * Returns null until onCreate has reached the assignment further down, and again after
     * onDestroy.
     */
    public static Ahmed getInstance() {
        return mCurrentInstance;
    }

    public static Ahmed mCurrentInstance = null;
    /**
     * Filter config of the last tapped filter button; it is null until one is tapped and is passed
     * as is to takePicture.
     */
    private String
            mCurrentConfig;
    public static FrameLayout Fl_main;

    public static ImageView frameimage2;

    SeekBar seekBar;
    /**
     * Filter strength set by the seek bar at 0.01 per step; it starts at full strength, 1.0.
     */
    float intensity = 1.0f;

    /**
     * ImageView that carries a filter config string, so one shared listener can read which filter
     * the tapped button stands for.
     */
    public static class MyButtons extends ImageView {

        public String filterConfig;

        public MyButtons(Context context, String config) {
            super(context);
            filterConfig = config;
        }
    }

    public static GPUImageView gpuimage_camera;

    /**
     * View.post runs the toast on the UI thread, so showText can be called from a thread other
     * than the UI thread.
     */
    private void showText(String text) {
        mCameraView.post(new Runnable() {
            @Override
            public void run() {
                MsgUtil.toastMsg(Ahmed.this, text);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_demo);

        context = this;

        // Released in onDestroy.
        mp = MediaPlayer.create(this, R.raw.camera_sound);

        bindID();
        // Needed by the shutter callback, which reads Fl_main.getDrawingCache() as the overlay
        // image to lay over the camera frame.
        Fl_main.setDrawingCacheEnabled(true);

        final ImageView takePicBtn = (ImageView) findViewById(R.id.takePicBtn);

        mCameraView = (CameraRecordGLSurfaceView) findViewById(R.id.myGLSurfaceView);
        mCameraView.presetCameraForward(false);
        seekBar = (SeekBar) findViewById(R.id.seekBar);

        rcv_sticker = (RecyclerView) findViewById(R.id.rcv_sticker2);
        Sticker = (StickerView) findViewById(R.id.Sticker2);
        Ezra sticker_adapter = new Ezra(this, "C");
        // Each strip gets its own LayoutManager, because a RecyclerView cannot share one with
        // another RecyclerView.
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rcv_sticker.setLayoutManager(mLayoutManager1);
        rcv_sticker.setAdapter(sticker_adapter);

        rcv_abc = (RecyclerView) findViewById(R.id.rcv_abc2);
        Cody abc_adapter = new Cody(this, "C");
        RecyclerView.LayoutManager dLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rcv_abc.setLayoutManager(dLayoutManager);
        rcv_abc.setAdapter(abc_adapter);

        rcv_frame = (RecyclerView) findViewById(R.id.rcv_frame2);
        Elis frame_adapter = new Elis(this, "C");
        RecyclerView.LayoutManager dLayoutManager2 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rcv_frame.setLayoutManager(dLayoutManager2);
        rcv_frame.setAdapter(frame_adapter);

        takePicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With flash enabled the torch is lit before capture. It is turned off in the
                // callback and again by the delayed task below.
                if (flashflag) {
                    mCameraView.setFlashLightMode("torch");

                }

                // shotcreen is shown from the tap until the save step hides it.
                shotcreen.setVisibility(View.VISIBLE);

                showText("Taking Picture...");
                mp.start();

                // Hands takePicture the config chosen with the filter buttons (null if none was
                // tapped yet) and the current seek bar intensity.
                mCameraView.takePicture(new CameraGLSurfaceView.TakePictureCallback() {
                    @Override
                    public void takePictureOK(final Bitmap bmp) {


                        // The drawing cache holds everything Fl_main shows on screen and becomes
                        // the top layer of the saved photo.
                        Bitmap s = Fl_main.getDrawingCache();

                        // Scaling the frame to Fl_main's width and height lines it up pixel for
                        // pixel with the cache. For example, a 600 by 800 frame under a 1080 by
                        // 1440 layout is stretched by 1.8 on each axis.
                        Bitmap bitmap = merge(s, Bitmap.createScaledBitmap(bmp, Fl_main.getWidth(), Fl_main.getHeight(), true));

                        if (bitmap != null) {
                            imagePath = ImageUtil.saveBitmap(bitmap);
                            // Recycled right after saving, because only the file is used from here
                            // on.
                            bitmap.recycle();

                            showText("Take picture success!");

                            // The path returned by saveBitmap becomes a file URI for the media
                            // scanner broadcast, which makes the photo visible to gallery apps.
                            Uri uri = Uri.parse("file://" + imagePath);
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                            sendBroadcast(intent);

                            if (flashflag) {
                                mCameraView.setFlashLightMode("off");
                            }

                            shotcreen.setVisibility(View.GONE);

                            // The thumbnail is read back from the saved file. On an IOException
                            // bitmap1 stays null and the thumbnail is cleared.
                            Bitmap bitmap1 = null;
                            try {
                                bitmap1 = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }


                            ic_galary.setImageBitmap(bitmap1);

                        } else {
                            showText("Take picture failed!");
                        }
                    }


                }, null, mCurrentConfig, intensity, true);

                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        mCameraView.setFlashLightMode("off");
                    }
                };

                // Turns the flash off 2000 ms after the tap, whatever flashflag holds. The Handler
                // is created on the UI thread, so the task runs there.
                new Handler().postDelayed(runnable, 2000);


            }
        });

        final LinearLayout layout = (LinearLayout) findViewById(R.id.menuLinearLayout);

        int i;

        // Runs EFFECT_CONFIGS.length times and indexes prcamerafilterlist with the same i, so that
        // list needs at least as many entries. Nothing here catches a shortfall.
        for (i = 0; i != Ifan.EFFECT_CONFIGS.length; ++i) {
            final MyButtons image = new MyButtons(this, Ifan.EFFECT_CONFIGS[i]);
            if (i == 0) {

                // The asset path is dirName + "/" + prName. For example, dir "filters" and name
                // "a.png" give "filters/a.png".
                image.setImageBitmap(getBitmapFromAssets(Ifan.prcamerafilterlist.get(0).getDirName()
                        + "/" + Ifan.prcamerafilterlist.get(0).getPrName()));

            } else {
                image.setImageBitmap(getBitmapFromAssets(Ifan.prcamerafilterlist.get(i).getDirName()
                        + "/" + Ifan.prcamerafilterlist.get(i).getPrName()));

            }
            // Filter and gradient buttons share one listener, which reads filterConfig from
            // whichever MyButtons was tapped.
            image.setOnClickListener(mFilterSwitchListener);
            layout.addView(image);


        }

        final LinearLayout Gl = (LinearLayout) findViewById(R.id.GLinearLayout);
        // Loops over prArrayList but indexes GRADIENT_CONFIGS, so both must be the same length. A
        // failing entry is logged and skipped, and the loop moves on.
        for (i = 0; i != Ifan.prArrayList.size(); ++i) {
            try {
                final MyButtons image2 = new MyButtons(this, Ifan.GRADIENT_CONFIGS[i]);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Adds 10 px of spacing on the left and right of each gradient button. setMargins
                // takes pixels.
                params.setMargins(10, 0, 10, 0);
                image2.setLayoutParams(params);
                if (i == 0) {

                    image2.setImageBitmap(getBitmapFromAssets(Ifan.prArrayList.get(0).getDirName()
                            + "/" + Ifan.prArrayList.get(0).getPrName()));

                } else {
                    image2.setImageBitmap(getBitmapFromAssets(Ifan.prArrayList.get(i).getDirName()
                            + "/" + Ifan.prArrayList.get(i).getPrName()));

                }
                image2.setOnClickListener(mFilterSwitchListener);
                Gl.addView(image2);
            } catch (Exception e) {

                e.printStackTrace();
            }


        }


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is divided by 100, so 75 gives 0.75. The new strength is applied to the
                // live preview at once and kept for the next capture.
                intensity = progress / 100.0f;
                mCameraView.setFilterIntensity(intensity);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mCurrentInstance = this;


        ImageView switchBtn = (ImageView) findViewById(R.id.switchCameraBtn);
        switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraView.switchCamera();
            }
        });

        flashBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles only the flag and the icon. The torch itself is switched at capture
                // time.
                if (flashflag) {

                    flashBtn.setImageResource(R.drawable.icc_flashoff);
                    flashflag = false;
                } else {

                    flashBtn.setImageResource(R.drawable.icc_flashon);
                    flashflag = true;
                }
            }
        });

        mCameraView.presetRecordingSize(480, 640);
        mCameraView.setPictureSize(2048, 2048, true);
        // Keeps the GL surface below the window instead of on top of it, so ordinary views can
        // draw over the preview.
        mCameraView.setZOrderOnTop(false);
        mCameraView.setZOrderMediaOverlay(true);
        // Only logs the result. No other code here waits on it.
        mCameraView.setOnCreateCallback(new CameraGLSurfaceView.OnCreateCallback() {
            @Override
            public void createOver(boolean success) {
                if (success) {
                    Log.i(LOG_TAG, "view create OK");
                } else {
                    Log.e(LOG_TAG, "view create failed!");
                }
            }
        });

        mCameraView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN starts a focus; all other actions do nothing.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: {
                        Log.i(LOG_TAG, String.format("Tap to focus: %g, %g", event.getX(), event.getY()));

                        // focusAtPoint takes coordinates as fractions of the view. For example, a
                        // tap at x 540 on a view 1080 wide gives 0.5.
                        final float focusX = event.getX() / mCameraView.getWidth();
                        final float focusY = event.getY() / mCameraView.getHeight();

                        mCameraView.focusAtPoint(focusX, focusY, new Camera.AutoFocusCallback() {
                            @Override
                            public void onAutoFocus(boolean success, Camera camera) {
                                if (success) {
                                    Log.e(LOG_TAG, String.format("Focus OK, pos: %g, %g", focusX, focusY));
                                } else {
                                    Log.e(LOG_TAG, String.format("Focus failed, pos: %g, %g", focusX, focusY));
                                    // When tap focus fails, the camera is switched to continuous
                                    // video focus.
                                    mCameraView.cameraInstance().setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                                }
                            }
                        });

                        break;
                    }
                }

                // Returns true for every event, so the view consumes every touch it receives.
                return true;
            }
        });

        mCameraView.setPictureSize(600, 800, true);


        // Each panel flag is true while its panel is hidden. Opening a panel hides the others and
        // sets all flags back to true before clearing its own.
        icc_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The filter and effect panels both show the seek bar, and closing either one
                // hides it.
                if (filter_flag) {

                    filterbar.setVisibility(View.VISIBLE);
                    seekBar.setVisibility(View.VISIBLE);
                    rcv_sticker.setVisibility(View.GONE);
                    rcv_frame.setVisibility(View.GONE);
                    Gbar.setVisibility(View.GONE);
                    rcv_abc.setVisibility(View.GONE);

                    filter_flag = sticker_flag = abc_flag = frame_flag = effect_flag = true;
                    filter_flag = false;
                } else {
                    filterbar.setVisibility(View.GONE);
                    seekBar.setVisibility(View.GONE);
                    filter_flag = true;
                }

            }
        });

        icc_sticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sticker_flag) {

                    rcv_sticker.setVisibility(View.VISIBLE);
                    filterbar.setVisibility(View.GONE);
                    Gbar.setVisibility(View.GONE);
                    seekBar.setVisibility(View.GONE);
                    rcv_frame.setVisibility(View.GONE);
                    rcv_abc.setVisibility(View.GONE);

                    filter_flag = sticker_flag = abc_flag = frame_flag = effect_flag = true;
                    sticker_flag = false;
                } else {
                    rcv_sticker.setVisibility(View.GONE);
                    sticker_flag = true;
                }
            }
        });

        icc_abc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (abc_flag) {

                    Gbar.setVisibility(View.GONE);
                    rcv_frame.setVisibility(View.GONE);
                    rcv_abc.setVisibility(View.VISIBLE);
                    rcv_sticker.setVisibility(View.GONE);
                    filterbar.setVisibility(View.GONE);
                    seekBar.setVisibility(View.GONE);
                    filter_flag = sticker_flag = abc_flag = frame_flag = effect_flag = true;
                    abc_flag = false;
                } else {
                    rcv_abc.setVisibility(View.GONE);
                    abc_flag = true;
                }
            }
        });

        icc_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (frame_flag) {
                    Gbar.setVisibility(View.GONE);
                    rcv_frame.setVisibility(View.VISIBLE);
                    rcv_abc.setVisibility(View.GONE);
                    rcv_sticker.setVisibility(View.GONE);
                    filterbar.setVisibility(View.GONE);
                    seekBar.setVisibility(View.GONE);
                    filter_flag = sticker_flag = abc_flag = frame_flag = effect_flag = true;
                    frame_flag = false;
                } else {
                    rcv_frame.setVisibility(View.GONE);
                    frame_flag = true;
                }
            }
        });

        icc_effect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (effect_flag) {

                    Gbar.setVisibility(View.VISIBLE);
                    rcv_frame.setVisibility(View.GONE);
                    rcv_abc.setVisibility(View.GONE);
                    rcv_sticker.setVisibility(View.GONE);
                    filterbar.setVisibility(View.GONE);
                    seekBar.setVisibility(View.VISIBLE);

                    filter_flag = sticker_flag = abc_flag = frame_flag = effect_flag = true;
                    effect_flag = false;
                } else {
                    Gbar.setVisibility(View.GONE);
                    seekBar.setVisibility(View.GONE);
                    effect_flag = true;
                }

            }
        });

        ic_galary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish() only marks the activity to close, so startActivity still runs from this
                // context afterwards.
                finish();
                Intent intent = new Intent(getApplicationContext(), Alfred.class);
                startActivity(intent);


            }
        });


    }

    /**
     * Looks up the views that the listeners and static fields use. It must run before any of them
     * is touched, which is why onCreate calls it right after setContentView.
     */
    private void bindID() {

        icc_frame = (ImageView) findViewById(R.id.icc_frame);
        icc_abc = (ImageView) findViewById(R.id.icc_abc);
        icc_sticker = (ImageView) findViewById(R.id.icc_sticker);
        icc_filter = (ImageView) findViewById(R.id.icc_filter);

        filterbar = (HorizontalScrollView) findViewById(R.id.filterbar);
        Gbar = (HorizontalScrollView) findViewById(R.id.Gbar);

        frameimage2 = (ImageView) findViewById(R.id.frameimage2);
        flashBtn = (ImageView) findViewById(R.id.flashBtn);
        icc_effect = (ImageView) findViewById(R.id.icc_effect);
        ic_galary = (ImageView) findViewById(R.id.ic_galary);

        shotcreen = (ImageView) findViewById(R.id.shotcreen);

        Fl_main = (FrameLayout) findViewById(R.id.Fl_main);
    }

    @Override
    public void onBackPressed() {

        // setCancelable(false) means back presses and outside touches do not dismiss the dialog;
        // only Yes or No closes it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Exit");
        alertDialogBuilder.setMessage("Do you really want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                // Yes opens Ali, empties the shared stikerlist and Abclist in
                                // Ifan, and closes this screen.
                                Intent intent = new Intent(getApplicationContext(), Ali.class);
                                startActivity(intent);

                                Ifan.stikerlist.clear();
                                Ifan.Abclist.clear();
                                finish();
                            }
                        })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_camera_demo, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // action_settings is consumed without doing anything. Other items go to the base
            // class.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private View.OnClickListener mFilterSwitchListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast assumes the listener is only set on MyButtons, which is how both loops in
            // onCreate attach it.
            final MyButtons btn = (MyButtons) v;

            //切换滤镜的使用
            mCameraView.setFilterWithConfig(btn.filterConfig);
            // Remembered so the shutter passes the same config to takePicture.
            mCurrentConfig = btn.filterConfig;
        }
    };

    /**
     * Opens the asset, decodes it and closes the stream. If the file cannot be opened, the
     * IOException is printed, istr stays null, and decodeStream returns a null bitmap instead of
     * throwing.
     */
    public Bitmap getBitmapFromAssets(String fileName) {
        AssetManager assetManager = getAssets();
        InputStream istr = null;
        try {
            istr = assetManager.open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        try {
            if (istr != null) istr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Draws bitmapback first at the origin and then bitmapmain over it, so the second argument
     * ends up underneath. The output is an ARGB_8888 bitmap the size of Fl_main, and both inputs
     * are cropped to that size. Because it reads the static Fl_main, it needs this screen to be
     * alive.
     */
    public static Bitmap merge(Bitmap bitmapmain, Bitmap bitmapback) {
        Bitmap bmOverlay = Bitmap.createBitmap(Fl_main.getWidth(), Fl_main.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bitmapback, new Matrix(), null);
        canvas.drawBitmap(bitmapmain, 0, 0, null);
        Log.i("TAG", "Image Created");
        return bmOverlay;
    }



    int customFilterIndex = 0;

    // Cycles through the native custom filters
    public void customFilterClicked(View view) {
        // Increments and then wraps. With 5 custom filters, index 4 becomes 0. The native filter
        // count must be above zero for the modulo to work.
        ++customFilterIndex;
        customFilterIndex %= CGENativeLibrary.cgeGetCustomFilterNum();
        // queueEvent runs the block on the view's GL thread instead of the UI thread.
        mCameraView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // Each call creates the filter at strength 1.0, whatever the seek bar is set to.
                final long customFilter = CGENativeLibrary.cgeCreateCustomNativeFilter(customFilterIndex, 1.0f);
                mCameraView.getRecorder().setNativeFilter(customFilter);
            }
        });
    }

    //创建一个动态滤镜效果!
    public void dynamicFilterClicked(View view) {
        // Sets a fixed config string directly. mCurrentConfig is not updated, so a capture still
        // uses the last button's filter.
        mCameraView.setFilterWithConfig("#unpack @dynamic mf 10 0");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mp != null) mp.release();
        // Drops the static references so the finished screen can be collected, unless a newer
        // camera screen has already taken them.
        if (mCurrentInstance == this) {
            mCurrentInstance = null;
            Fl_main = null;
            frameimage2 = null;
            Sticker = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the shared camera and releases the GL view's resources before the view itself
        // pauses.
        CameraInstance.getInstance().stopCamera();
        Log.i(LOG_TAG, "activity onPause...");
        mCameraView.release(null);
        mCameraView.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        mCameraView.onResume();
    }


}
