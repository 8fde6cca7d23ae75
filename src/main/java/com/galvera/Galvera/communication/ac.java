/*
 * Turns a player event and its data into a broadcast with the given action, sent from the player's
 * context.
 */
package com.galvera.Galvera.communication;

import android.content.Intent;
import android.os.Bundle;

import com.galvera.Galvera.view.videoplayer.ak;

/**
 * Sends the player's events as broadcasts.
 */
public final class ac {
    public static void a(ak player, String event, Bundle data, String action) {
        Intent intent = new Intent(action).putExtra("event", event).putExtra("data", data);
        // Without a video, the broadcast goes out with no video_id extra.
        if (player.video != null) {
            intent.putExtra("video_id", player.video.d);
        }
        player.getContext().sendBroadcast(intent);
    }
}
