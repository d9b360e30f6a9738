package com.garnefen.selfiecameraphoto.Cai;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database. It holds no tables; createDatabase makes the file on the first run.
 */
public class Elias extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "selfiecamera.db";

    public Elias(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    public void createDatabase() {
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
