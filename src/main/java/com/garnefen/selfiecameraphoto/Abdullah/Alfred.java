/*
 * Lists the .jpg files in the directory FileUtil.getPath returns, newest first, as a three-column
 * grid of downsampled thumbnails. A tap decodes that photo at full size into Ifan.finalbitmap and
 * opens Aidan with its path in "FinalURI". Those are the two values Aidan shows and shares.
 */
package com.garnefen.selfiecameraphoto.Abdullah;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnefen.selfiecameraphoto.Hari.Ifan;
import com.garnefen.selfiecameraphoto.R;

import org.wysaid.myUtils.FileUtil;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * "My Work": the photos saved in CSelfiePF, newest first. A tap opens the result screen with that
 * photo.
 */
public class Alfred extends AppCompatActivity {
    /**
     * Filled once in onCreate and read by the adapter by position, so the order of this list is
     * the order of the grid.
     */
    ArrayList<File> files = new ArrayList<File>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywork);

        File[] saved = new File(FileUtil.getPath()).listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.getName().endsWith(".jpg");
            }
        });
        // listFiles returns null when the directory does not exist or cannot be read, and the grid
        // then stays empty.
        if (saved != null) {
            files.addAll(Arrays.asList(saved));
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The arguments are swapped to sort in descending order: a file modified at 200
                // against one modified at 100 gives Long.compare(100, 200) = -1, so the newer file
                // comes first.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });

        RecyclerView rcv_mywork = (RecyclerView) findViewById(R.id.rcv_mywork);
        rcv_mywork.setLayoutManager(new GridLayoutManager(this, 3));
        rcv_mywork.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.grid_single, parent, false);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
                // hold the inflated item view.
                return new RecyclerView.ViewHolder(itemView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final File file = files.get(position);
                ImageView Sicon = (ImageView) holder.itemView.findViewById(R.id.grid_single_img);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // Decodes at a quarter of the width and height, which is a sixteenth of the
                // pixels: a 4000x3000 photo becomes 1000x750.
                opts.inSampleSize = 4;
                Sicon.setImageBitmap(BitmapFactory.decodeFile(file.getPath(), opts));
                Sicon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The full-size decode happens only on a tap, never for the grid
                        // thumbnails.
                        Ifan.finalbitmap = BitmapFactory.decodeFile(file.getPath());
                        Intent intent = new Intent(getApplicationContext(), Aidan.class);
                        intent.putExtra("FinalURI", file.getPath());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return files.size();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), Ali.class);
        startActivity(intent);
        finish();
    }
}
