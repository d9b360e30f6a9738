/*
 * Fills a plain ListView with the names in Joey.allAppsArrayList. A tap opens the store page for
 * the package at the same position, and an empty list shows no rows.
 */
package com.garnefen.selfiecameraphoto.Ioan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garnefen.selfiecameraphoto.Ioan.Jesse.Joey;
import com.garnefen.selfiecameraphoto.R;

import java.util.ArrayList;

/**
 * Lists the cross-promoted apps by name; a tap opens that app's store page.
 */
public class Leighton extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);

        ArrayList<String> names = new ArrayList<String>();
        // Names are added in list order, so a row's position indexes the same entry in
        // allAppsArrayList.
        for (int i = 0; i < Joey.allAppsArrayList.size(); i++) {
            names.add(Joey.allAppsArrayList.get(i).getAppName());
        }
        ListView lv_apps = (ListView) findViewById(R.id.lv_apps);
        lv_apps.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        lv_apps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Joey.allAppsArrayList.get(position).getPackageName()));
                startActivity(intent);
            }
        });
    }
}
