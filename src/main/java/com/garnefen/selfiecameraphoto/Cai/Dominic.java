/*
 * Shows a grid of mask thumbnails and, when one is tapped, builds a GPUImage filter group from
 * that mask's settings and applies it to one of two GPUImage targets. Each view holder that is
 * created reparses def.json into Ifan.arrayList, while thumbnails come from Ifan.prArrayList, and
 * the same adapter position indexes both lists. A tap runs doMasking, which shows a dialog, waits
 * one second, then runs finalGPUAssignAsyncTask, whose onPostExecute decodes the gradient asset,
 * scales its opacity and adds the matching blend filter. Context, target name, preference helper
 * and dialog live in static fields, so the most recently constructed adapter and holder decide
 * what the static methods use.
 */
package com.garnefen.selfiecameraphoto.Cai;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnefen.selfiecameraphoto.Abdullah.Ahmed;
import com.garnefen.selfiecameraphoto.Abdullah.Aiden;
import com.garnefen.selfiecameraphoto.Hari.Hunter;
import com.garnefen.selfiecameraphoto.Hari.Ifan;
import com.garnefen.selfiecameraphoto.R;

import java.io.IOException;
import java.io.InputStream;

import jp.co.cyberagent.android.gpuimage.GPUImageAddBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDarkenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDivideBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLinearBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLuminosityBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSubtractBlendFilter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adapter whose item count and thumbnails follow Ifan.prArrayList, while taps are resolved against
 * the parsed masks in Ifan.arrayList.
 */
public class Dominic extends RecyclerView.Adapter<Dominic.MyViewHolder> {
    /**
     * Static, so the static loaders, doMasking and the dialog all use the context from the last
     * constructor call; assigning through this in the constructor still writes this shared field.
     */
    static Context mContext;
    /**
     * Chooses the filter target: "G" sends the result to Aiden.gpuimage, and any other value, null
     * included, sends it to Ahmed.gpuimage_camera.
     */
    static String name;
    /**
     * Replaced each time a view holder is built; readFileAsBase64String reads its text, so no
     * gradient can be decoded before the first holder exists.
     */
    static Hunter appPrefs;
    /**
     * Scratch slot for the entry being parsed in startDecodingLatestMaskData; after the loop it
     * holds the last array element.
     */
    JSONObject jsonObject;
    /**
     * Single shared dialog slot: showProgress overwrites it and dismissProgress closes whichever
     * dialog it holds when its delay expires.
     */
    private static ProgressDialog progress;

    /**
     * Only stores both arguments in the static fields; mask data is parsed later, when view
     * holders are created.
     */
    public Dominic(Context mContext, String name) {
        this.mContext = mContext;
        this.name = name;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell inflates grid_single; attachToRoot is false because RecyclerView attaches the
        // item view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_single, parent, false);

        // Creating the holder also rebuilds appPrefs and reparses the mask list, see MyViewHolder.
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The thumbnail path is dirName + "/" + prName of the entry at this position, e.g. "masks"
        // and "a.png" give "masks/a.png"; the asset is decoded on the main thread on every bind.
        holder.Sicon.setImageBitmap(getBitmapFromAssets(Ifan.prArrayList.get(position).getDirName() + "/" + Ifan.prArrayList.get(position).getPrName()));

        // The tag carries the position to the click handler, which parses it back from the view.
        holder.Sicon.setTag(position);

        holder.Sicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Turns the Integer tag back into an index into Ifan.arrayList; the same number
                // chose the thumbnail from Ifan.prArrayList, so both lists must share order.
                int pos = Integer.parseInt(v.getTag().toString());
                try {
                    // doMasking only schedules work and returns at once; the filter is applied
                    // about a second later.
                    doMasking(pos);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts thumbnails, so the grid length follows Ifan.prArrayList rather than the parsed
        // mask list.
        return Ifan.prArrayList.size();
    }

    /**
     * Opens fileName under the assets root and decodes it; when open fails the error is only
     * logged, is stays null, and whatever BitmapFactory returns for that is passed back unchanged.
     */
    public Bitmap getBitmapFromAssets(String fileName) {
        AssetManager am = mContext.getAssets();
        InputStream is = null;

        try {
            is = am.open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        try {
            // The null check covers the case where open threw and no stream exists to close.
            if (is != null) is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    // Reads an asset as text and strips the stored preference text out of it
    public static String readFileAsBase64String(String path) {
        String json = null;
        try {
            InputStream is = mContext.getAssets().open(path);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // The text comes from appPrefs, set when a view holder was built, and surrounding
        // whitespace is trimmed before use.
        String co = appPrefs.getText().trim();

        // replaceAll treats that text as a regular expression and removes every match anywhere in
        // the asset; the remainder is what callers pass to Base64.decode.
        return json.replaceAll(co, "");
    }

    /**
     * Reads def.json from the assets root as UTF-8 text; unlike readFileAsBase64String it returns
     * null when opening or reading fails.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = mContext.getAssets().open("def.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * Rebuilds Ifan.arrayList from the "Masks" array of def.json, one Evan per element in array
     * order, so list index i matches JSON element i.
     */
    public void startDecodingLatestMaskData() {
        try {
            // Clearing first keeps repeated calls, one per view holder, from appending duplicate
            // entries.
            if (Ifan.arrayList.size() > 0) Ifan.arrayList.clear();

            // If loading returned null, this constructor throws and the outer catch leaves the
            // list empty, since it was already cleared.
            JSONObject jsonRootObject = new JSONObject(loadJSONFromAsset());

            // getJSONArray throws when "Masks" is missing or not an array, which likewise ends
            // parsing with an empty list.
            JSONArray jsonArray = jsonRootObject.getJSONArray("Masks");

            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);

                Evan maskBean = new Evan();
                // Each field is read in its own try, so a missing key leaves only that setter
                // uncalled and the bean is still added.
                try {
                    maskBean.setMaskName(jsonObject.getString("MaskName"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    maskBean.setGrayScale(jsonObject.getString("GrayScale"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    maskBean.setEffect(jsonObject.getString("Effect"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    maskBean.setOpacity(jsonObject.getString("Opacity"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A failure partway through the loop leaves the list holding the entries parsed so
                // far.
                Ifan.arrayList.add(maskBean);
            }
            Log.e("Size : ", "" + Ifan.arrayList.size());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the dialog, then after 1000 ms starts the task for PipId on the looper of the calling
     * thread; the body catches and logs its own exceptions, so the declared IOException does not
     * come from here.
     */
    public static void doMasking(final int PipId) throws IOException {

        try {
            showProgress();

            // A Handler built with no arguments binds to the current thread's looper, so this must
            // run on a looper thread such as the main thread that delivers clicks.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        new finalGPUAssignAsyncTask(PipId).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static nested task whose background step does no work; the whole filter build runs in
     * onPostExecute on the main thread, using the adapter's static fields.
     */
    public static class finalGPUAssignAsyncTask extends AsyncTask<Void, Void, Void> {
        /**
         * Index into Ifan.arrayList chosen by the tap.
         */
        int position = 0;
        Evan currentBean;

        public finalGPUAssignAsyncTask(int position) {
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A fresh group replaces the previous one, so filters from an earlier tap are not
            // carried over.
            Ifan.filterGroup = new GPUImageFilterGroup();
            currentBean = Ifan.arrayList.get(position);
            // Set to true as soon as the grayscale setting or an effect name matches, even if the
            // rest of that block then fails, and decides whether the group is handed to a target.
            boolean flag = false;
            try {
                // Grayscale is added first, so in the group it runs before any blend; saturation 0
                // removes all colour.
                if (currentBean.getGrayScale().equals("ON")) {
                    flag = true;
                    GPUImageSaturationFilter grayscaleFilter = new GPUImageSaturationFilter(0);
                    Ifan.filterGroup.addFilter(grayscaleFilter);
                }
            } catch (Exception e) {
            }
            try {
                // Every effect block tests the same string against a different name, so at most
                // one of them adds a filter per tap, and an unknown name adds none.
                if (currentBean.getEffect().equals("Color")) {
                    flag = true;
                    // The gradient comes from gradients/<MaskName>.txt, with the preference text
                    // stripped out, and is Base64-decoded into the bytes handed to BitmapFactory.
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // ARGB_8888 keeps an alpha channel for adjustOpacity to scale.
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageColorBlendFilter blendFilter = new GPUImageColorBlendFilter();
                    // Opacity is a percent string; a non-numeric value throws here, and the empty
                    // catch skips this blend while flag stays true.
                    int op = Integer.parseInt(currentBean.getOpacity());
                    // Converts a percent to 0..255 with integer division: 50 gives 12750 / 100 =
                    // 127, 100 gives 255, 0 gives 0.
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    // The scaled gradient becomes the blend's second input; the picture the group
                    // is set on supplies the first.
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);

                }
            } catch (Exception e) {
            }
            try {
                // Same steps as the Color block; only the blend class differs.
                if (currentBean.getEffect().equals("Difference")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageDifferenceBlendFilter blendFilter = new GPUImageDifferenceBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            try {


                // Names are compared exactly, and this one is written without a space, unlike
                // "Color Dodge" below.
                if (currentBean.getEffect().equals("ColorBurn")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageColorBurnBlendFilter blendFilter = new GPUImageColorBurnBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            try {


                // The match needs the exact text "Color Dodge", space and capitals included.
                if (currentBean.getEffect().equals("Color Dodge")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageColorDodgeBlendFilter blendFilter = new GPUImageColorDodgeBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            try {


                if (currentBean.getEffect().equals("Darken")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageDarkenBlendFilter blendFilter = new GPUImageDarkenBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            try {


                // Dissolve uses the same opacity-scaled gradient as its second input.
                if (currentBean.getEffect().equals("Dissolve")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageDissolveBlendFilter blendFilter = new GPUImageDissolveBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            try {


                if (currentBean.getEffect().equals("Exclusion")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageExclusionBlendFilter blendFilter = new GPUImageExclusionBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            try {


                // Matches only "Hard Light" with a space and both words capitalised.
                if (currentBean.getEffect().equals("Hard Light")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageHardLightBlendFilter blendFilter = new GPUImageHardLightBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            try {


                if (currentBean.getEffect().equals("Lighten")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageLightenBlendFilter blendFilter = new GPUImageLightenBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            try {


                // Add follows the same decode, scale and setBitmap steps.
                if (currentBean.getEffect().equals("Add")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageAddBlendFilter blendFilter = new GPUImageAddBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            try {


                if (currentBean.getEffect().equals("Divide")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageDivideBlendFilter blendFilter = new GPUImageDivideBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            try {


                if (currentBean.getEffect().equals("Multiply")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageMultiplyBlendFilter blendFilter = new GPUImageMultiplyBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            try {


                // Overlay is chosen by the exact name "Overlay"; any other spelling falls through
                // every block.
                if (currentBean.getEffect().equals("Overlay")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageOverlayBlendFilter blendFilter = new GPUImageOverlayBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            try {


                if (currentBean.getEffect().equals("Hue")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageHueBlendFilter blendFilter = new GPUImageHueBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            try {


                // This is the saturation blend with the gradient, distinct from the grayscale
                // GPUImageSaturationFilter added earlier.
                if (currentBean.getEffect().equals("Saturation")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageSaturationBlendFilter blendFilter = new GPUImageSaturationBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            try {
                if (currentBean.getEffect().equals("Luminosity")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageLuminosityBlendFilter blendFilter = new GPUImageLuminosityBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            try {
                // Matches only "Linear Burn" with a space.
                if (currentBean.getEffect().equals("Linear Burn")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageLinearBurnBlendFilter blendFilter = new GPUImageLinearBurnBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            try {
                // Matches only "Soft light" with a lowercase l, unlike the capitalised two-word
                // names above.
                if (currentBean.getEffect().equals("Soft light")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageSoftLightBlendFilter blendFilter = new GPUImageSoftLightBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            try {
                // Subtract is the last candidate; after it, flag alone decides whether anything is
                // applied.
                if (currentBean.getEffect().equals("Subtract")) {
                    flag = true;
                    byte[] buff = Base64.decode(readFileAsBase64String("gradients/" + currentBean.getMaskName() + ".txt"), Base64.DEFAULT);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap segimg = BitmapFactory.decodeByteArray(buff, 0, buff.length, opts);
                    GPUImageSubtractBlendFilter blendFilter = new GPUImageSubtractBlendFilter();
                    int op = Integer.parseInt(currentBean.getOpacity());
                    op = ((op * 255) / 100);
                    segimg = adjustOpacity(segimg, op);
                    blendFilter.setBitmap(segimg);
                    Ifan.filterGroup.addFilter(blendFilter);
                }
            } catch (Exception e) {
            }
            // Without a match, the filter already set on either target stays in place, but the
            // dialog is still dismissed below.
            if (flag) {
                try {
                    // Sets Aiden.adjustflag to "gradient" before the filter is applied; a failure
                    // in either step is logged and the dialog still closes.
                    Aiden.adjustflag = "gradient";
                    // Putting the constant first means a null name compares as false and selects
                    // the camera target instead of throwing.
                    if ("G".equals(name))
                        Aiden.gpuimage.setFilter(Ifan.filterGroup);
                    else Ahmed.gpuimage_camera.setFilter(Ifan.filterGroup);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs whether or not a filter was applied, so every tap that reaches this point
            // schedules its dialog's dismissal.
            dismissProgress();
        }
    }

    /**
     * Needs a context that can host a dialog and a looper thread; the dialog cannot be cancelled
     * by the user, so only dismissProgress closes it.
     */
    public static void showProgress() {
        progress = new ProgressDialog(mContext);
        progress.setMessage("Please Wait ...");
        progress.setIndeterminate(false);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }

    /**
     * Waits another 1000 ms before dismissing, so together with doMasking's delay the dialog stays
     * up for at least two seconds per tap; a failing dismiss is ignored.
     */
    public static void dismissProgress() {
        try {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        progress.dismiss();
                    } catch (Exception e) {
                    }

                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Scales the bitmap's alpha channel to the given opacity (0-255)
    public static Bitmap adjustOpacity(Bitmap bitmap, int opacity) {
        // A Canvas can only draw into a mutable bitmap, so an immutable input, such as one decoded
        // by BitmapFactory without inMutable, is copied as ARGB_8888, while a mutable input is
        // changed in place.
        Bitmap mutableBitmap = bitmap.isMutable()
                ? bitmap
                : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mutableBitmap);
        // Only the alpha byte is set, masked to 8 bits: 127 gives 0x7F000000, and 256 would wrap
        // to 0.
        int colour = (opacity & 0xFF) << 24;
        // DST_IN keeps each pixel's colour and multiplies its alpha by this colour's alpha, e.g. a
        // fully opaque pixel drawn with 127 ends with alpha 127.
        canvas.drawColor(colour, PorterDuff.Mode.DST_IN);
        return mutableBitmap;
    }

    /**
     * Inner class, so it can read the adapter's context and call its parse method.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView Sicon;

        public MyViewHolder(View view) {
            super(view);
            // Rebuilt for every holder; readFileAsBase64String relies on this being set before any
            // tap.
            appPrefs = new Hunter(mContext);
            Sicon = view.findViewById(R.id.grid_single_img);
            // Every new holder reparses def.json, clearing and refilling Ifan.arrayList, so mask
            // data exists once any cell has been created.
            startDecodingLatestMaskData();
        }
    }

}
