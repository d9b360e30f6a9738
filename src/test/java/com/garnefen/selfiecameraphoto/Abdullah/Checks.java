/*
 * Holds two static assertions shared by this package's screen tests: a tolerant colour comparison
 * and a check of both buttons of the exit dialog.
 */
package com.garnefen.selfiecameraphoto.Abdullah;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checks shared by the camera and editor tests. */
class Checks {

    /** Colours equal within JPEG's error. */
    static void assertClose(int expected, int actual) {
        // Red, green and blue must each differ by less than 12, and alpha is ignored. For example,
        // 0xFF808080 against 0xFF8A7F80 differs by 10, 1 and 0 and passes; a gap of 12 fails.
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected),
                Math.abs(Color.red(expected) - Color.red(actual)) < 12 && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
    }

    /** Back shows the "Exit" dialog: No stays on the screen, Yes opens Ali and finishes. */
    static void assertBackAsksBeforeGoingHome(AppCompatActivity screen) {
        screen.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the dismissal run before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(screen.isFinishing());

        // The second back opens a new dialog, which getLatestDialog now returns; Yes must start
        // Ali and finish the screen.
        screen.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Ali.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
