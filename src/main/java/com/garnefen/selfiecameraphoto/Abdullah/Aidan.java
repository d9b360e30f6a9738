/*
 * Shows the bitmap in Ifan.finalbitmap and shares the file whose path arrives in the "FinalURI"
 * extra. The screen that opens this one sets both values, so they must refer to the same photo.
 * Back returns to the launcher screen.
 */
package com.garnefen.selfiecameraphoto.Abdullah;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.garnefen.selfiecameraphoto.Hari.Ifan;
import com.garnefen.selfiecameraphoto.R;

import java.io.File;

/**
 * The result screen: shows Ifan.finalbitmap and shares the file named by the "FinalURI" extra.
 */
public class Aidan extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        ImageView finalimage = (ImageView) findViewById(R.id.finalimage);
        finalimage.setImageBitmap(Ifan.finalbitmap);

        ImageView ic_share = (ImageView) findViewById(R.id.ic_share);
        ic_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(getIntent().getStringExtra("FinalURI"));
                // The authority must match a FileProvider declared under the package name plus
                // ".provider", or getUriForFile fails.
                Uri uri = FileProvider.getUriForFile(Aidan.this, getPackageName() + ".provider", file);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // Lets the receiving app read the content URI without holding storage permission
                // itself.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(share);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back starts Ali afresh and finishes this screen, rather than returning to whatever
        // screen opened it.
        Intent intent = new Intent(getApplicationContext(), Ali.class);
        startActivity(intent);
        finish();
    }
}
