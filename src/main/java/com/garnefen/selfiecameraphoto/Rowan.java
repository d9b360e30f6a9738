/*
 * Application class that, at startup, keeps the application context and itself in static fields,
 * then builds an Elias with that context and calls createDatabase. Any exception is printed and
 * startup goes on.
 */
package com.garnefen.selfiecameraphoto;

import android.app.Application;
import android.content.Context;

import com.garnefen.selfiecameraphoto.Cai.Elias;

public class Rowan extends Application {
    private static Context  mContext;
    private static Rowan mInstance;
    Elias objDb;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            mContext  = getApplicationContext();
            mInstance=this;
            objDb= new Elias(getApplicationContext());
            objDb.createDatabase();

        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
}
