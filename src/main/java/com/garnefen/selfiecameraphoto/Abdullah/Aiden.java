/*
 * Runs a photo editor over the bitmap in Ifan.mainbitmap. bindID shows that bitmap in a
 * GPUImageView, setFilter and the curve list build GPU filter groups on it, and onClick controls
 * which tool panel is visible: seek bars, recycler lists, color slider or text box. Text comes
 * from a Levi dialog whose onComplete callback writes into textbubble. Saving runs ic_save, then
 * SaveImage, then mergeAndSave, which layers the RL_main drawing cache over a GPU capture;
 * saveImageToSD then writes a JPEG, registers it with the media store and opens the Aidan screen.
 * State is shared through public static fields here and in Ifan, and onCreate's call order
 * supplies the views, filter list and context that later methods read.
 */
package com.garnefen.selfiecameraphoto.Abdullah;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.garnefen.selfiecameraphoto.Cai.Cody;
import com.garnefen.selfiecameraphoto.Cai.Dominic;
import com.garnefen.selfiecameraphoto.Cai.Eli;
import com.garnefen.selfiecameraphoto.Cai.Elis;
import com.garnefen.selfiecameraphoto.Cai.Ezra;
import com.garnefen.selfiecameraphoto.Filip.Finlay;
import com.garnefen.selfiecameraphoto.Filip.Gethin;
import com.garnefen.selfiecameraphoto.Filip.Hamza;
import com.garnefen.selfiecameraphoto.Hari.Ifan;
import com.garnefen.selfiecameraphoto.Leonardo.Levi;
import com.garnefen.selfiecameraphoto.Leonardo.Lincoln;
import com.garnefen.selfiecameraphoto.MaltiToach.MultiTouchListener;
import com.garnefen.selfiecameraphoto.R;
import com.garnefen.selfiecameraphoto.Rupert;
import com.garnefen.selfiecameraphoto.StickerView.StickerView;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

/**
 * Registers itself as the click listener for every tool icon and as Levi's completion callback, so
 * onClick and onComplete receive all tool and text events.
 */
public class Aiden extends AppCompatActivity implements View.OnClickListener, Levi.CompleteCallBack {
    /**
     * Static fields are reachable from other classes without an instance; bindID and onCreate
     * reassign them, so they hold the views and context of the most recently created instance of
     * this screen.
     */
    public static StickerView Sticker;
    static AppCompatActivity activity;
    public static GPUImageView gpuimage;
    public static HListView curveList;
    LinearLayout toolbar_area, textarea, adjustbar;
    public static Context mContext;
    public static ImageView frameimage;
    FrameLayout FrameLayoutText, gpuframe;
    RelativeLayout RL_main, Rl_mastr;
    ColorSeekBar colorSlider;
    /**
     * Copy of Ifan.mainbitmap made in onCreate; each rotate tap replaces it with a version turned
     * 180 degrees and shows that in gpuimage.
     */
    Bitmap rotatebitmap;
    ImageView ic_save, ic_sticker, ic_text, ic_adjust, ic_brith, ic_contrast, ic_vignatte, ic_sturation, imgTextClose, ic_color, ic_frame, ic_abc, ic_rotate, ic_effect, ic_filter;
    /**
     * Created by showProgress before saving; saveImageToSD and SaveImage.onPostExecute dismiss it.
     */
    ProgressDialog dia;
    Display display;
    int DisplayWidth;
    public static TextView textbubble;
    Levi bubbleInputDialog;
    SeekBar seek_brithness, seek_saturation, seek_contrast, seek_vignatte;
    GPUImageBrightnessFilter brightnessFilter;
    GPUImageContrastFilter contrastFilter;
    GPUImageSaturationFilter saturationFilter;
    GPUImageVignetteFilter vignetteFilter;
    GPUImageToneCurveFilter curveFilter;
    /**
     * setFilter replaces whichever of these groups adjustflag selects with a new group, and a
     * click in the curve list rebuilds curveGroup on each new selection.
     */
    public static GPUImageFilterGroup filterGroup1 = new GPUImageFilterGroup();
    public static GPUImageFilterGroup colorGroup = new GPUImageFilterGroup();
    public static GPUImageFilterGroup curveGroup = new GPUImageFilterGroup();

    /**
     * Each adjuster wraps one filter made in setFilter; they stay null until setFilter first runs,
     * which is why the seek bar listeners check for null before adjusting.
     */
    Rupert.FilterAdjuster mBrightnessAdjuster, mContrastAdjuster, mSaturationAdjuster, mVignetteFilterAdjuster;
    RecyclerView rcv_frame, rcv_filter, rcv_color, rcv_sticker, rcv_abc, recyclerView_fonts;
    /**
     * Curve filter entries from Finlay; setFilter reads entry 0 and the curve list indexes them by
     * clicked position, so the list must not be empty.
     */
    public List<Hamza> filters;
    /**
     * Chooses the group that setFilter fills: null gives filterGroup1, "gradient" gives
     * Ifan.filterGroup, "color" gives colorGroup and "curve" gives curveGroup. ic_effect and a
     * click in the curve list set it to "curve".
     */
    public static String adjustflag = null;
    int PrevCurvePosition = 0;


    /**
     * Fills the horizontal font list from the fonts_array string resource through a Lincoln
     * adapter; recyclerView_fonts must already be bound, which is why onCreate calls bindID first.
     */
    private void BindFontsData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView_fonts.setLayoutManager(linearLayoutManager);
        ArrayList<String> arrayList = new ArrayList<>();
        Collections.addAll(arrayList, getResources().getStringArray(R.array.fonts_array));
        Lincoln clgTextFontsAdapter = new Lincoln(arrayList, this);
        recyclerView_fonts.setAdapter(clgTextFontsAdapter);
    }


    /**
     * Looks up every view by id and makes this activity the click listener for the icons and for
     * the background containers, whose clicks hide the tool panels. It also puts Ifan.mainbitmap
     * into gpuimage and loads the filter list that setFilter and initCurveFilterToolBar read.
     */
    private void bindID() {

        frameimage = (ImageView) this.findViewById(R.id.frameimage);
        frameimage.setOnClickListener(this);

        FrameLayoutText = (FrameLayout) this.findViewById(R.id.FrameLayoutText);
        FrameLayoutText.setOnTouchListener(new MultiTouchListener());

        colorSlider = (ColorSeekBar) findViewById(R.id.colorSlider);
        ic_save = (ImageView) this.findViewById(R.id.ic_save);
        ic_save.setOnClickListener(this);
        ic_filter = (ImageView) this.findViewById(R.id.ic_filter);
        ic_filter.setOnClickListener(this);

        ic_effect = (ImageView) this.findViewById(R.id.ic_effect);
        ic_effect.setOnClickListener(this);

        ic_sticker = (ImageView) this.findViewById(R.id.ic_sticker);
        ic_sticker.setOnClickListener(this);

        ic_abc = (ImageView) this.findViewById(R.id.ic_abc);
        ic_abc.setOnClickListener(this);

        ic_frame = (ImageView) this.findViewById(R.id.ic_frame);
        ic_frame.setOnClickListener(this);

        ic_adjust = (ImageView) this.findViewById(R.id.ic_adjust);
        ic_adjust.setOnClickListener(this);

        ic_rotate = (ImageView) this.findViewById(R.id.ic_rotate);
        ic_rotate.setOnClickListener(this);


        ic_text = (ImageView) this.findViewById(R.id.ic_text);
        ic_text.setOnClickListener(this);


        ic_color = (ImageView) this.findViewById(R.id.ic_color);
        ic_color.setOnClickListener(this);

        rcv_filter = (RecyclerView) this.findViewById(R.id.rcv_filter);
        rcv_sticker = (RecyclerView) this.findViewById(R.id.rcv_sticker);
        rcv_abc = (RecyclerView) this.findViewById(R.id.rcv_abc);
        rcv_color = (RecyclerView) this.findViewById(R.id.rcv_color);
        rcv_frame = (RecyclerView) this.findViewById(R.id.rcv_frame);
        recyclerView_fonts = (RecyclerView) this.findViewById(R.id.recyclerView_fonts);


        Sticker = (StickerView) this.findViewById(R.id.Sticker);
        Sticker.setOnClickListener(this);

        gpuimage = (GPUImageView) this.findViewById(R.id.gpuimage);
        // The GPU view shows Ifan.mainbitmap, so that bitmap must be set before this screen is
        // created.
        gpuimage.setImage(Ifan.mainbitmap);


        textbubble = (TextView) this.findViewById(R.id.textbubble);
        imgTextClose = (ImageView) this.findViewById(R.id.imgTextClose);


        ic_brith = (ImageView) this.findViewById(R.id.ic_brith);
        ic_brith.setOnClickListener(this);


        ic_contrast = (ImageView) this.findViewById(R.id.ic_contrast);
        ic_contrast.setOnClickListener(this);


        ic_sturation = (ImageView) this.findViewById(R.id.ic_sturation);
        ic_sturation.setOnClickListener(this);


        ic_vignatte = (ImageView) this.findViewById(R.id.ic_vignatte);
        ic_vignatte.setOnClickListener(this);

        adjustbar = (LinearLayout) this.findViewById(R.id.adjustbar);
        gpuframe = (FrameLayout) this.findViewById(R.id.gpuframe);
        gpuframe.setOnClickListener(this);

        seek_brithness = (SeekBar) this.findViewById(R.id.seek_brithness);
        seek_contrast = (SeekBar) this.findViewById(R.id.seek_contrast);
        seek_vignatte = (SeekBar) this.findViewById(R.id.seek_vignatte);
        seek_saturation = (SeekBar) this.findViewById(R.id.seek_saturation);
        toolbar_area = (LinearLayout) this.findViewById(R.id.toolbar_area);
        textarea = (LinearLayout) this.findViewById(R.id.textarea);

        RL_main = (RelativeLayout) this.findViewById(R.id.RL_main);

        Rl_mastr = (RelativeLayout) this.findViewById(R.id.Rl_mastr);
        Rl_mastr.setOnClickListener(this);


        curveList = (HListView) findViewById(R.id.curve_List);
        // Loaded here so that both the initCurveFilterToolBar call later in onCreate and setFilter
        // have entries to read.
        filters = Finlay.getInst().getLocalFilters();
    }

    /**
     * Creates fresh brightness, contrast, saturation, vignette and tone-curve filters, each with
     * its adjuster. It then puts the four adjust filters, plus the curve filter for "curve", into
     * the group chosen by adjustflag and sets that group on gpuimage. Because every call replaces
     * all the filters, earlier seek bar changes are not carried into the new group, while the seek
     * bars themselves keep their positions.
     */
    public void setFilter() {

        brightnessFilter = new GPUImageBrightnessFilter(0.0f);
        mBrightnessAdjuster = new Rupert.FilterAdjuster(brightnessFilter);

        curveFilter = new GPUImageToneCurveFilter();
        // The curve filter starts from the raw curve file of the first entry, so filters.get(0)
        // must exist.
        curveFilter.setFromCurveFileInputStream(getResources().openRawResource(filters.get(0).getFilterfileRaw()));

        // Starting values: brightness 0.0, contrast 1.2, saturation 1.0.
        contrastFilter = new GPUImageContrastFilter(1.2f);
        mContrastAdjuster = new Rupert.FilterAdjuster(contrastFilter);

        saturationFilter = new GPUImageSaturationFilter(1.0f);
        mSaturationAdjuster = new Rupert.FilterAdjuster(saturationFilter);

        PointF centerPoint = new PointF();
        centerPoint.x = 0.5f;
        centerPoint.y = 0.5f;

        // Vignette centred at (0.5, 0.5) in black, with start 0.0 and end 1.0 in the order the
        // GPUImageVignetteFilter constructor takes them.
        vignetteFilter = new GPUImageVignetteFilter(centerPoint, new float[]{0.0f, 0.0f, 0.0f}, 0.0f, 1f);
        mVignetteFilterAdjuster = new Rupert.FilterAdjuster(vignetteFilter);

        // Applies adjuster value 75 at once; the vignette seek bar sends 75 minus its progress, so
        // progress 0 reproduces this starting value.
        mVignetteFilterAdjuster.adjust(75);

        if (adjustflag == null) {
            filterGroup1 = new GPUImageFilterGroup();
            filterGroup1.addFilter(brightnessFilter);
            filterGroup1.addFilter(contrastFilter);
            filterGroup1.addFilter(saturationFilter);
            filterGroup1.addFilter(vignetteFilter);
            gpuimage.setFilter(filterGroup1);
        } else if (adjustflag == "gradient") {
            Ifan.filterGroup = new GPUImageFilterGroup();
            Ifan.filterGroup.addFilter(brightnessFilter);
            Ifan.filterGroup.addFilter(contrastFilter);
            Ifan.filterGroup.addFilter(saturationFilter);
            Ifan.filterGroup.addFilter(vignetteFilter);
            gpuimage.setFilter(Ifan.filterGroup);
        } else if (adjustflag == "color") {
            colorGroup = new GPUImageFilterGroup();
            colorGroup.addFilter(brightnessFilter);
            colorGroup.addFilter(contrastFilter);
            colorGroup.addFilter(saturationFilter);
            colorGroup.addFilter(vignetteFilter);
            gpuimage.setFilter(colorGroup);


        } else if (adjustflag == "curve") {
            curveGroup = new GPUImageFilterGroup();
            curveGroup.addFilter(brightnessFilter);
            curveGroup.addFilter(contrastFilter);
            curveGroup.addFilter(saturationFilter);
            curveGroup.addFilter(vignetteFilter);
            // Only the curve group carries the tone curve; it is added last, so it works on the
            // output of the four adjust filters because a GPUImageFilterGroup applies its filters
            // in the order they were added.
            curveGroup.addFilter(curveFilter);
            gpuimage.setFilter(curveGroup);

        }

    }

    /**
     * Entry point for other screens; it attaches the given Uri as the intent data before starting
     * this activity.
     */
    public static void startWithUri(Context context, Uri uri) {
        Intent intent = new Intent(context, Aiden.class);
        intent.setData(uri);
        context.startActivity(intent);
    }


    /**
     * Dispatches on the clicked view's id. Clicks on the background containers, the frame image
     * and the sticker view hide every tool panel. Each tool icon hides the other panels and shows
     * its own, and some icons also install a seek bar listener, rebuild the filters, rotate the
     * image or open the text dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Rl_mastr:

                seek_contrast.setVisibility(View.GONE);
                seek_saturation.setVisibility(View.GONE);
                seek_vignatte.setVisibility(View.GONE);
                seek_brithness.setVisibility(View.GONE);

                rcv_frame.setVisibility(View.GONE);
                toolbar_area.setVisibility(View.GONE);
                rcv_color.setVisibility(View.GONE);
                adjustbar.setVisibility(View.GONE);
                colorSlider.setVisibility(View.GONE);
                rcv_sticker.setVisibility(View.GONE);
                rcv_filter.setVisibility(View.GONE);
                rcv_abc.setVisibility(View.GONE);
                recyclerView_fonts.setVisibility(View.GONE);
                break;
            case R.id.ic_save:
                seek_contrast.setVisibility(View.GONE);
                seek_saturation.setVisibility(View.GONE);
                seek_vignatte.setVisibility(View.GONE);
                seek_brithness.setVisibility(View.GONE);
                rcv_frame.setVisibility(View.GONE);
                toolbar_area.setVisibility(View.GONE);
                rcv_color.setVisibility(View.GONE);
                adjustbar.setVisibility(View.GONE);
                colorSlider.setVisibility(View.GONE);
                imgTextClose.setVisibility(View.GONE);
                rcv_sticker.setVisibility(View.GONE);
                rcv_filter.setVisibility(View.GONE);
                rcv_abc.setVisibility(View.GONE);
                recyclerView_fonts.setVisibility(View.GONE);

                // mergeAndSave reads RL_main.getDrawingCache(), so the drawing cache must be
                // enabled before SaveImage starts.
                RL_main.setDrawingCacheEnabled(true);

                // SaveImage shows the progress dialog, then runs mergeAndSave on the UI thread.
                SaveImage saveImage = new SaveImage();
                saveImage.execute();
                break;

            case R.id.gpuframe:
                seek_contrast.setVisibility(View.GONE);
                seek_saturation.setVisibility(View.GONE);
                seek_vignatte.setVisibility(View.GONE);
                seek_brithness.setVisibility(View.GONE);
                rcv_frame.setVisibility(View.GONE);
                toolbar_area.setVisibility(View.GONE);
                rcv_color.setVisibility(View.GONE);
                adjustbar.setVisibility(View.GONE);
                colorSlider.setVisibility(View.GONE);
                rcv_sticker.setVisibility(View.GONE);
                rcv_filter.setVisibility(View.GONE);
                rcv_abc.setVisibility(View.GONE);
                recyclerView_fonts.setVisibility(View.GONE);
                break;
            case R.id.frameimage:
                seek_contrast.setVisibility(View.GONE);
                seek_saturation.setVisibility(View.GONE);
                seek_vignatte.setVisibility(View.GONE);
                seek_brithness.setVisibility(View.GONE);
                rcv_frame.setVisibility(View.GONE);
                toolbar_area.setVisibility(View.GONE);
                rcv_color.setVisibility(View.GONE);
                adjustbar.setVisibility(View.GONE);
                colorSlider.setVisibility(View.GONE);
                rcv_sticker.setVisibility(View.GONE);
                rcv_filter.setVisibility(View.GONE);
                rcv_abc.setVisibility(View.GONE);
                recyclerView_fonts.setVisibility(View.GONE);
                break;
            case R.id.Sticker:
                seek_contrast.setVisibility(View.GONE);
                seek_saturation.setVisibility(View.GONE);
                seek_vignatte.setVisibility(View.GONE);
                seek_brithness.setVisibility(View.GONE);
                rcv_frame.setVisibility(View.GONE);
                toolbar_area.setVisibility(View.GONE);
                rcv_color.setVisibility(View.GONE);
                adjustbar.setVisibility(View.GONE);
                colorSlider.setVisibility(View.GONE);
                rcv_sticker.setVisibility(View.GONE);
                rcv_filter.setVisibility(View.GONE);
                rcv_abc.setVisibility(View.GONE);
                recyclerView_fonts.setVisibility(View.GONE);
                break;
            // Shows only the brightness bar and installs its listener; the contrast, saturation
            // and vignette icons follow the same pattern for their own bars.
            case R.id.ic_brith:
                seek_contrast.setVisibility(View.GONE);
                seek_saturation.setVisibility(View.GONE);
                seek_vignatte.setVisibility(View.GONE);
                seek_brithness.setVisibility(View.VISIBLE);
                getSeek_brithness();
                break;
            case R.id.ic_contrast:
                seek_contrast.setVisibility(View.VISIBLE);
                seek_saturation.setVisibility(View.GONE);
                seek_vignatte.setVisibility(View.GONE);
                seek_brithness.setVisibility(View.GONE);
                getSeek_contrast();
                break;
            case R.id.ic_sturation:
                seek_contrast.setVisibility(View.GONE);
                seek_saturation.setVisibility(View.VISIBLE);
                seek_vignatte.setVisibility(View.GONE);
                seek_brithness.setVisibility(View.GONE);
                getseek_saturation();
                break;

            case R.id.ic_vignatte:
                seek_contrast.setVisibility(View.GONE);
                seek_saturation.setVisibility(View.GONE);
                seek_vignatte.setVisibility(View.VISIBLE);
                seek_brithness.setVisibility(View.GONE);
                getseek_vignatte();
                break;

            case R.id.ic_filter:
                seek_contrast.setVisibility(View.GONE);
                seek_saturation.setVisibility(View.GONE);
                seek_vignatte.setVisibility(View.GONE);
                seek_brithness.setVisibility(View.GONE);
                rcv_frame.setVisibility(View.GONE);
                toolbar_area.setVisibility(View.GONE);
                rcv_color.setVisibility(View.GONE);
                adjustbar.setVisibility(View.GONE);
                colorSlider.setVisibility(View.GONE);
                recyclerView_fonts.setVisibility(View.GONE);
                rcv_filter.setVisibility(View.VISIBLE);
                rcv_sticker.setVisibility(View.GONE);
                rcv_abc.setVisibility(View.GONE);

                break;
            case R.id.ic_color:
                seek_contrast.setVisibility(View.GONE);
                seek_saturation.setVisibility(View.GONE);
                seek_vignatte.setVisibility(View.GONE);
                seek_brithness.setVisibility(View.GONE);
                rcv_frame.setVisibility(View.GONE);
                adjustbar.setVisibility(View.GONE);
                colorSlider.setVisibility(View.GONE);
                rcv_sticker.setVisibility(View.GONE);
                rcv_filter.setVisibility(View.GONE);
                rcv_abc.setVisibility(View.GONE);
                recyclerView_fonts.setVisibility(View.GONE);
                rcv_color.setVisibility(View.VISIBLE);
                toolbar_area.setVisibility(View.GONE);
                break;

            case R.id.ic_effect:
                seek_contrast.setVisibility(View.GONE);
                seek_saturation.setVisibility(View.GONE);
                seek_vignatte.setVisibility(View.GONE);
                seek_brithness.setVisibility(View.GONE);
                toolbar_area.setVisibility(View.VISIBLE);
                adjustbar.setVisibility(View.GONE);
                colorSlider.setVisibility(View.GONE);
                rcv_sticker.setVisibility(View.GONE);
                rcv_filter.setVisibility(View.GONE);
                rcv_abc.setVisibility(View.GONE);
                recyclerView_fonts.setVisibility(View.GONE);
                rcv_color.setVisibility(View.GONE);
                rcv_frame.setVisibility(View.GONE);

                // The flag is set before setFilter so that the rebuilt group is curveGroup, with
                // the tone curve at its end.
                adjustflag = "curve";
                setFilter();

                break;
            case R.id.ic_sticker:
                seek_contrast.setVisibility(View.GONE);
                seek_saturation.setVisibility(View.GONE);
                seek_vignatte.setVisibility(View.GONE);
                seek_brithness.setVisibility(View.GONE);
                rcv_frame.setVisibility(View.GONE);
                toolbar_area.setVisibility(View.GONE);
                rcv_color.setVisibility(View.GONE);
                adjustbar.setVisibility(View.GONE);
                colorSlider.setVisibility(View.GONE);
                rcv_sticker.setVisibility(View.VISIBLE);
                recyclerView_fonts.setVisibility(View.GONE);
                rcv_filter.setVisibility(View.GONE);
                rcv_abc.setVisibility(View.GONE);
                break;
            case R.id.ic_abc:
                seek_contrast.setVisibility(View.GONE);
                seek_saturation.setVisibility(View.GONE);
                seek_vignatte.setVisibility(View.GONE);
                seek_brithness.setVisibility(View.GONE);
                rcv_frame.setVisibility(View.GONE);
                toolbar_area.setVisibility(View.GONE);
                rcv_color.setVisibility(View.GONE);
                adjustbar.setVisibility(View.GONE);
                colorSlider.setVisibility(View.GONE);
                recyclerView_fonts.setVisibility(View.GONE);
                rcv_sticker.setVisibility(View.GONE);
                rcv_filter.setVisibility(View.GONE);
                rcv_abc.setVisibility(View.VISIBLE);
                break;
            case R.id.ic_frame:
                seek_contrast.setVisibility(View.GONE);
                seek_saturation.setVisibility(View.GONE);
                seek_vignatte.setVisibility(View.GONE);
                seek_brithness.setVisibility(View.GONE);
                rcv_frame.setVisibility(View.VISIBLE);
                toolbar_area.setVisibility(View.GONE);
                adjustbar.setVisibility(View.GONE);
                colorSlider.setVisibility(View.GONE);
                rcv_sticker.setVisibility(View.GONE);
                rcv_filter.setVisibility(View.GONE);
                rcv_abc.setVisibility(View.GONE);
                recyclerView_fonts.setVisibility(View.GONE);
                rcv_color.setVisibility(View.GONE);
                break;

            // Leaves the seek bars' visibility as it is, shows the adjust bar and rebuilds the
            // filters for the current adjustflag, so the adjusters the seek bars drive point at
            // filters in the group now on screen.
            case R.id.ic_adjust:
                rcv_frame.setVisibility(View.GONE);
                toolbar_area.setVisibility(View.GONE);
                adjustbar.setVisibility(View.GONE);
                colorSlider.setVisibility(View.GONE);
                rcv_sticker.setVisibility(View.GONE);
                rcv_filter.setVisibility(View.GONE);
                rcv_abc.setVisibility(View.GONE);
                recyclerView_fonts.setVisibility(View.GONE);
                adjustbar.setVisibility(View.VISIBLE);
                setFilter();

                break;

            case R.id.ic_rotate:
                seek_contrast.setVisibility(View.GONE);
                seek_saturation.setVisibility(View.GONE);
                seek_vignatte.setVisibility(View.GONE);
                seek_brithness.setVisibility(View.GONE);
                rcv_frame.setVisibility(View.GONE);
                toolbar_area.setVisibility(View.GONE);
                rcv_color.setVisibility(View.GONE);
                adjustbar.setVisibility(View.GONE);
                colorSlider.setVisibility(View.GONE);
                rcv_sticker.setVisibility(View.GONE);
                rcv_filter.setVisibility(View.GONE);
                rcv_abc.setVisibility(View.GONE);
                recyclerView_fonts.setVisibility(View.GONE);
                // Each tap turns the stored copy by 180 degrees and shows it, so two taps bring
                // back the original orientation.
                rotatebitmap = RotateBitmap(rotatebitmap);
                gpuimage.setImage(rotatebitmap);
                break;

            case R.id.ic_text:
                seek_contrast.setVisibility(View.GONE);
                seek_saturation.setVisibility(View.GONE);
                seek_vignatte.setVisibility(View.GONE);
                seek_brithness.setVisibility(View.GONE);
                rcv_frame.setVisibility(View.GONE);
                toolbar_area.setVisibility(View.GONE);
                rcv_color.setVisibility(View.GONE);
                adjustbar.setVisibility(View.GONE);
                rcv_sticker.setVisibility(View.GONE);
                rcv_filter.setVisibility(View.GONE);
                rcv_abc.setVisibility(View.GONE);
                // Shows the close button, binds the dialog to textbubble with default text and
                // opens it; the text entered reaches onComplete.
                imgTextClose.setVisibility(View.VISIBLE);
                bubbleInputDialog.setBubbleTextView(textbubble);
                textbubble.setText("Hello World");
                bubbleInputDialog.show();

                // Shows the color slider and the font list so that color and font can be chosen
                // while the text box is up.
                setFontsColor();
                recyclerView_fonts.setVisibility(View.VISIBLE);

                // A new close listener is set on every text tap; it hides the text container,
                // which onComplete shows again.
                imgTextClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FrameLayoutText.setVisibility(View.GONE);
                    }

                });
                break;


        }
    }

    /**
     * Asks for confirmation in a dialog that cannot be cancelled. Yes opens Ali, clears
     * Ifan.stikerlist, framelist and Abclist, and finishes this activity; No only closes the
     * dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Aiden.this);

        // set title
        alertDialogBuilder.setTitle("Exit");

        // set dialog message
        alertDialogBuilder
                .setMessage("Do you really want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // These are the same three lists that saveImageToSD clears after a
                        // successful save.
                        Intent intent = new Intent(getApplicationContext(), Ali.class);
                        startActivity(intent);
                        Ifan.stikerlist.clear();
                        Ifan.framelist.clear();
                        Ifan.Abclist.clear();
                        Aiden.this.finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    /**
     * Order matters: bindID must run before BindFontsData, the layout sizing and the adapters,
     * because they use the views it looks up. mContext must be set before initCurveFilterToolBar,
     * which passes it to the Gethin adapter.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_galary);
        bindID();
        BindFontsData();
        mContext = this;
        activity = this;

        display = getWindowManager().getDefaultDisplay();
        // Display.getWidth is deprecated, hence the annotation; the width in pixels sets the side
        // of the square editing area, so 1080 gives 1080 by 1080 views.
        DisplayWidth = display.getWidth();

        // square editing area sized to the screen width
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DisplayWidth, DisplayWidth);
        FrameLayout.LayoutParams frmlp = new FrameLayout.LayoutParams(DisplayWidth, DisplayWidth);
        // RL_main, Sticker, textarea and gpuframe all get the same square size, so the layers
        // drawn over the image share one area.
        RL_main.setLayoutParams(lp);
        Sticker.setLayoutParams(frmlp);
        textarea.setLayoutParams(frmlp);

        RelativeLayout.LayoutParams FrmLp = new RelativeLayout.LayoutParams(DisplayWidth, DisplayWidth);
        gpuframe.setLayoutParams(FrmLp);
        // An immutable ARGB_8888 copy, so rotating never changes Ifan.mainbitmap itself;
        // RotateBitmap always builds a new bitmap from it.
        rotatebitmap = Ifan.mainbitmap.copy(Bitmap.Config.ARGB_8888, false);


        // The text dialog reports back through onComplete on this activity.
        bubbleInputDialog = new Levi(this);
        bubbleInputDialog.setCompleteCallBack(this);


        // Each panel list gets a horizontal LinearLayoutManager and its own adapter: Dominic for
        // rcv_filter, Ezra for rcv_sticker, Cody for rcv_abc, Eli for rcv_color and Elis for
        // rcv_frame.
        Dominic adapter = new Dominic(this, "G");
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rcv_filter.setLayoutManager(mLayoutManager);
        rcv_filter.setAdapter(adapter);

        Ezra sticker_adapter = new Ezra(this, "G");
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rcv_sticker.setLayoutManager(mLayoutManager1);
        rcv_sticker.setAdapter(sticker_adapter);

        Cody abc_adapter = new Cody(this, "G");
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rcv_abc.setLayoutManager(mLayoutManager2);
        rcv_abc.setAdapter(abc_adapter);

        Eli color_adapter = new Eli(this);
        RecyclerView.LayoutManager mLayoutManager3 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rcv_color.setLayoutManager(mLayoutManager3);
        rcv_color.setAdapter(color_adapter);

        Elis frame_adapter = new Elis(this, "G");
        RecyclerView.LayoutManager mLayoutManagerr = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rcv_frame.setLayoutManager(mLayoutManagerr);
        rcv_frame.setAdapter(frame_adapter);

        // Needs the filters loaded by bindID and the mContext set above.
        initCurveFilterToolBar();

    }


    /**
     * Installs a fresh listener on every brightness icon tap; the listener passes the raw progress
     * to mBrightnessAdjuster. The null check covers taps before setFilter has created the
     * adjuster. requestRender runs even when nothing was adjusted and redraws with the current
     * group.
     */
    public void getSeek_brithness() {
        seek_brithness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mBrightnessAdjuster != null) {
                    mBrightnessAdjuster.adjust(progress);
                }
                gpuimage.requestRender();

            }
        });
    }


    /**
     * Same scheme as brightness, driving mContrastAdjuster with the raw progress.
     */
    public void getSeek_contrast() {
        seek_contrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mContrastAdjuster != null) {
                    mContrastAdjuster.adjust(progress);
                }
                gpuimage.requestRender();
            }
        });
    }

    /**
     * Fills the horizontal curve list with a Gethin adapter over filters and the main bitmap. A
     * click on a position other than the selected one marks it selected, reloads curveFilter from
     * that entry's raw curve file and sets a new curveGroup that holds only that filter. The
     * adjust filters are therefore absent from the view until setFilter runs again.
     */
    private void initCurveFilterToolBar() {

        final Gethin adapter = new Gethin(mContext, filters, Ifan.mainbitmap);
        curveList.setAdapter(adapter);


        curveList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (adapter.getSelectFilter() != position) {

                    try {
                        adjustflag = "curve";
                        curveGroup = new GPUImageFilterGroup();
                        adapter.setSelectFilter(position);
                        // Relies on setFilter having created curveFilter, as ic_effect does; any
                        // exception here, including a failed resource open, is caught and printed
                        // below.
                        curveFilter.setFromCurveFileInputStream(getResources().openRawResource(filters.get(position).getFilterfileRaw()));
                        curveGroup.addFilter(curveFilter);
                        gpuimage.setFilter(curveGroup);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }


    /**
     * Turns the whole source 180 degrees, with filtering, into a new bitmap of the same width and
     * height; the source itself is left unchanged.
     */
    public static Bitmap RotateBitmap(Bitmap source) {

        Matrix matrix = new Matrix();
        matrix.postRotate(180);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);


    }

    /**
     * Sets up the color slider with 100 positions, the material_colors seeds and an alpha bar, and
     * applies each chosen color to textbubble's text.
     */
    private void setFontsColor() {
        colorSlider.setVisibility(View.VISIBLE);
        colorSlider.setMaxPosition(100);
        colorSlider.setColorSeeds(R.array.material_colors);
        colorSlider.setShowAlphaBar(true);
        colorSlider.setBarHeight(5);
        colorSlider.setThumbHeight(30);
        colorSlider.setBarMargin(10);
        colorSlider.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int position, int alpha, int color) {
                textbubble.setTextColor(color);

            }
        });
    }


    /**
     * Sends 75 minus progress to the adjuster: progress 0 gives 75, matching setFilter's starting
     * value, progress 30 gives 45 and progress 75 gives 0, so moving the bar right lowers the
     * value.
     */
    public void getseek_vignatte() {

        seek_vignatte.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mVignetteFilterAdjuster != null) {
                    mVignetteFilterAdjuster.adjust(75 - progress);
                }
                gpuimage.requestRender();


            }
        });
    }

    /**
     * Same scheme as brightness, driving mSaturationAdjuster with the raw progress.
     */
    public void getseek_saturation() {
        seek_saturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mSaturationAdjuster != null) {
                    mSaturationAdjuster.adjust(progress);
                }
                gpuimage.requestRender();
            }

        });

    }

    /**
     * Called by Levi once text has been entered; it shows the text container again in case the
     * close button hid it, then writes the text into textbubble.
     */
    @Override
    public void onComplete(View bubbleTextView, String text) {
        FrameLayoutText.setVisibility(View.VISIBLE);
        textbubble.setText(text);

    }

    /**
     * Returns a new ARGB_8888 bitmap the size of bitmapback. bitmapback is drawn first and
     * bitmapmain is drawn on top at the origin, so bitmapmain is cropped to bitmapback's bounds
     * and bitmapback shows through its transparent areas.
     */
    public static Bitmap merge(Bitmap bitmapmain, Bitmap bitmapback) {

        Bitmap bmOverlay = Bitmap.createBitmap(bitmapback.getWidth(), bitmapback.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bitmapback, new Matrix(), null);
        canvas.drawBitmap(bitmapmain, 0, 0, null);
        Log.i("TAG", "Image Created");
        return bmOverlay;
    }

    /**
     * Returns the saved file's path, or "" after a "Save failed!" toast when the file cannot be
     * opened or written or another exception reaches the outer handlers. On the normal path it
     * also opens the result screen, registers the file with the media store, clears the shared
     * lists and finishes this activity.
     */
    public String saveImageToSD(Bitmap bmp, String filename, Bitmap.CompressFormat format) {


        FileOutputStream fos = null;
        File file;
        try {
            // The bitmap is compressed at quality 100 into memory before any file is touched.
            String rootPath = Environment.getExternalStorageDirectory().toString();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bmp.compress(format, 100, bytes);
            File folder = new File(rootPath + "/CSelfiePF/");
            // If the folder still cannot be created, opening the stream below throws, and the
            // outer handler shows the toast.
            if (!folder.exists())
                folder.mkdirs();
            file = new File(folder, filename);

            try {
                // A failure here is only printed; the FileOutputStream below creates or truncates
                // the file in any case, and throws in turn if it cannot.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            fos = new FileOutputStream(file);
            try {
                fos.write(bytes.toByteArray());
                Log.e("Success", "Final Image Saved - " + filename);
            } finally {
                // close runs in finally, so the stream is released even when write throws; that
                // exception still reaches the outer handler.
                fos.close();
            }

            // The dialog is dismissed before the next screen starts.
            if (dia.isShowing()) {
                dia.dismiss();
            }
            // Aidan receives the saved bitmap through Ifan.finalbitmap and the file path through
            // the FinalURI extra.
            Ifan.finalbitmap = bmp;
            Intent intent = new Intent(getApplicationContext(), Aidan.class);
            intent.putExtra("FinalURI", rootPath + "/CSelfiePF/" + filename);
            startActivity(intent);

            // register the saved image with the media store
            ContentValues image = new ContentValues();
            // The media store keeps DATE_TAKEN in milliseconds, DATE_ADDED and DATE_MODIFIED in
            // seconds.
            long dateTaken = System.currentTimeMillis();
            // For example, 123456 ms gives 123 s for both the added and the modified time.
            long dateAdded = dateTaken / 1000;
            long dateModified = dateAdded;
            // For example, JPEG becomes image/jpeg.
            String mime = "image/" + format.name().toLowerCase();
            int orientation = 0;

            // The media store bucket comes from the parent folder: BUCKET_ID is the hash of its
            // lowercased path and BUCKET_DISPLAY_NAME is its lowercased name, here cselfiepf.
            File parent = file.getParentFile();
            String path = parent.toString().toLowerCase();
            String name = parent.getName().toLowerCase();

            image.put(MediaStore.Images.ImageColumns.TITLE, filename);
            image.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename);
            image.put(MediaStore.Images.ImageColumns.DESCRIPTION, filename);
            image.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateAdded);
            image.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken);
            image.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateModified);
            image.put(MediaStore.Images.ImageColumns.MIME_TYPE, mime);
            image.put(MediaStore.Images.ImageColumns.ORIENTATION, orientation);
            image.put(MediaStore.Images.ImageColumns.BUCKET_ID, path.hashCode());
            image.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, name);
            // _size and _data record the byte length and the absolute path of the file just
            // written.
            image.put("_size", file.length());
            image.put("_data", file.getAbsolutePath());

            getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);


            // Clears the same shared lists as onBackPressed, then finishes; the return of the file
            // path below runs only on this path.
            Ifan.stikerlist.clear();
            Ifan.Abclist.clear();
            Ifan.framelist.clear();
            finish();

        } catch (NullPointerException e) {
            // A NullPointerException, for example from a null bmp or dia, is logged and reported
            // with the same toast as any other failure; both handlers return an empty string.
            Log.e("error", "SAve to disk");
            Toast.makeText(this, "Save failed!", Toast.LENGTH_SHORT).show();
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Save failed!", Toast.LENGTH_SHORT).show();
            return "";
        }
        return file.getPath();

    }



    /**
     * Builds the saved image. It draws RL_main's drawing cache onto a canvas the size of
     * Ifan.mainbitmap, captures the GPU view, and lays the canvas over the capture with merge, so
     * the output has the capture's size. If the capture is interrupted, the canvas alone is saved.
     * The file name is photox_ plus a random number, such as photox_2345678.jpg.
     */
    public void mergeAndSave() {

        Bitmap bitmap;
        Bitmap bitmap1;
        Bitmap bmOverlay = Bitmap.createBitmap(Ifan.mainbitmap.getWidth(), Ifan.mainbitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOverlay);

        // Needs setDrawingCacheEnabled(true), which the ic_save click sets before starting
        // SaveImage.
        bitmap = RL_main.getDrawingCache();
        canvas.drawBitmap(bitmap, 0, 0, null);

        try {
            // capture waits for the GPU view to render a frame and returns it as a bitmap, which
            // is why it can throw InterruptedException.
            bitmap1 = gpuimage.capture();
            bmOverlay = merge(bmOverlay, bitmap1);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String filename = "photox_" + generateRandomName(1000000, 5000000) + ".jpg";
        saveImageToSD(bmOverlay, filename, Bitmap.CompressFormat.JPEG);
        Log.i("TAG", "Image Created");

    }

    /**
     * Returns a value from LowerLimit to UpperLimit inclusive. With the limits used here,
     * nextInt(4000001) gives 0 to 4000000, and adding 1000000 gives 1000000 to 5000000. Names can
     * repeat, and a file with the same name is overwritten.
     */
    private int generateRandomName(int LowerLimit, int UpperLimit) {
        Random r = new Random();
        return r.nextInt((UpperLimit - LowerLimit) + 1) + LowerLimit;
    }

    /**
     * onPreExecute shows the progress dialog before the work starts. mergeAndSave draws views and
     * opens the next screen, so onPostExecute runs it on the UI thread, reports any exception in a
     * toast, then dismisses the dialog. doInBackground always returns null.
     */
    private class SaveImage extends AsyncTask<Object, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected String doInBackground(Object... params) {
            return null;
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            try {
                mergeAndSave();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(Aiden.this, "Save failed!", Toast.LENGTH_SHORT).show();
            }
            dia.dismiss();
        }
    }

    /**
     * Creates a new dialog on every call and stores it in dia, replacing the reference that
     * saveImageToSD and SaveImage dismiss. Back presses and outside touches cannot close it.
     */
    public void showProgress() {
        dia = new ProgressDialog(this);
        dia.setMessage("Loading ...");
        dia.setIndeterminate(false);
        dia.setCancelable(false);
        dia.setCanceledOnTouchOutside(false);
        dia.show();

    }
}
