/*
 * Starts Zoom and Util under Robolectric and prints their titles, the storage state and the text
 * of every TextView under Util's content. It then attaches a bar to a player, gives it a video
 * with 12 comments and 34 likes, and prints the bar's name and texts. Nothing is asserted; the
 * output is meant for reading.
 */
package com.vuforia.findfriend;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvera.Galvera.c.w;
import com.galvera.Galvera.view.videoplayer.a.v;
import com.galvera.Galvera.view.videoplayer.ak;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Starts the app under Robolectric (mvn -B test -Dtest=Start) and prints what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // Mounted so the activities start with external storage available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity zoom = Robolectric.setupActivity(Zoom.class);
        System.out.println("Zoom: " + zoom.getTitle() + ", storage " + Environment.getExternalStorageState());
        Activity util = Robolectric.setupActivity(Util.class);
        System.out.println("Util: " + util.getTitle() + " " + texts(util.findViewById(android.R.id.content)));

        ak player = new ak(zoom);
        v bar = new v(zoom);
        // Attached before the video is set, since the player passes a video only to plugins it
        // already holds.
        player.a(bar);
        w video = new w();
        video.a = 12;
        video.b = 34;
        video.d = "42";
        player.a(video);
        System.out.println("Bar (" + bar.d() + "): " + texts(bar.c()));
    }

    /**
     * Depth-first: a TextView, Buttons included, gives its text in brackets and is not descended
     * into; a ViewGroup gives its children's results in order; any other view gives an empty
     * string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
