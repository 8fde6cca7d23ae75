package com.galvera.Galvera.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galvera.Galvera.R;

/**
 * Opens the site's pages, from the context the player gave it when it was made.
 */
public final class n {
    public static Context context;

    public static void b(String path, r mode, Runnable callback) {
        Uri page = Uri.parse(context.getString(R.string.galvera_site) + path);
        context.startActivity(new Intent(Intent.ACTION_VIEW, page).addFlags(mode.flag));
        callback.run();
    }
}
