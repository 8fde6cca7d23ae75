/*
 * Robolectric tests that attach a fresh bar to a fresh ak player before each test, drive it
 * through its buttons and check button texts, icons, broadcast events, started activities and the
 * player's quality. After each click the main looper is idled, so anything posted to the main
 * thread runs before the assertions.
 */
package com.galvera.Galvera.view.videoplayer.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.Button;

import com.galvera.Galvera.R;
import com.galvera.Galvera.c.w;
import com.galvera.Galvera.view.videoplayer.ak;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BarTest {
    private Activity activity;
    private ak player;
    private v bar;
    private w video;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        player = new ak(activity);
        bar = new v(activity);
        // player.a(video) only reaches plugins already in the player's list, so the bar must be
        // attached before any video is set.
        player.a(bar);
        // Video 42 with 5 comments and 7 likes; the expected texts below follow from these counts.
        video = video("42", 5, 7);
    }

    private static w video(String id, int comments, int likes) {
        w video = new w();
        video.d = id;
        video.a = comments;
        video.b = likes;
        return video;
    }

    private Button button(int id) {
        return bar.c().findViewById(id);
    }

    private void click(int id) {
        button(id).performClick();
        // Runs whatever the click posted to the main looper before the test looks at results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int icon(int id) {
        // Gives the resource id the left compound drawable was created from, so icons are compared
        // by resource rather than by pixels.
        return shadowOf(button(id).getCompoundDrawables()[0]).getCreatedFromResId();
    }

    private List<Intent> events() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    private String lastEvent() {
        List<Intent> events = events();
        // The event extra of the newest broadcast; with no broadcast sent, get(-1) throws.
        return events.get(events.size() - 1).getStringExtra("event");
    }

    @Test
    public void barIsBuiltOnThePlayerAndShowsOnlyItsVideo() {
        Drawable like = button(R.id.likeButtonBarButton).getCompoundDrawables()[0];
        // The like icon is expected to be exactly as wide as size 4003, which is 48dp rounded to
        // pixels with the system density.
        assertEquals(com.galvera.Galvera.f.a.b(4003), like.getBounds().width());
        assertSame(player, bar.c().getParent());
        player.a(video);
        assertEquals("5", button(R.id.commentButtonBarButton).getText().toString());
        assertEquals("7", button(R.id.likeButtonBarButton).getText().toString());
        assertEquals(R.drawable.galvera_video_icon_like, icon(R.id.likeButtonBarButton));
        // After switching to video 43, changes to the old video must no longer reach the bar: the
        // old count of 99 is ignored and the text stays 2.
        player.a(video("43", 1, 2));
        video.b = 99;
        video.notifyChanged("likes_count");
        assertEquals("2", button(R.id.likeButtonBarButton).getText().toString());
    }

    @Test
    public void likeThenUnlike() {
        player.a(video);
        click(R.id.likeButtonBarButton);
        assertEquals("playerLike", lastEvent());
        assertTrue(video.c);
        // One like added to the starting 7 gives 8.
        assertEquals("8", button(R.id.likeButtonBarButton).getText().toString());
        assertEquals(R.drawable.galvera_video_icon_like_active, icon(R.id.likeButtonBarButton));
        click(R.id.likeButtonBarButton);
        assertEquals("playerUnlike", lastEvent());
        // Unliking takes the count back from 8 to 7.
        assertEquals(7, video.b);
        assertEquals(R.drawable.galvera_video_icon_like, icon(R.id.likeButtonBarButton));
    }

    @Test
    public void qualityToggles() {
        // Before any click the quality is p, the player's starting value, so the icon is the off
        // one.
        assertEquals(R.drawable.galvera_video_icon_hd_off, icon(R.id.videoQualityButtonBarButton));
        click(R.id.videoQualityButtonBarButton);
        assertSame(ak.o, player.getQuality());
        assertEquals(R.drawable.galvera_video_icon_hd_on, icon(R.id.videoQualityButtonBarButton));
        click(R.id.videoQualityButtonBarButton);
        assertSame(ak.p, player.getQuality());
        assertEquals(R.drawable.galvera_video_icon_hd_off, icon(R.id.videoQualityButtonBarButton));
    }

    @Test
    public void commentAndGalveraOpenTheVideoPage() {
        player.a(video);
        // The site string followed by /videos/ and the id 42; both the comment and the Galvera
        // buttons are expected to open this address.
        String page = activity.getString(R.string.galvera_site) + "/videos/42";
        click(R.id.commentButtonBarButton);
        assertEquals("playerComment", lastEvent());
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());
        click(R.id.galveraButtonBarButton);
        assertEquals("playerGalvera", lastEvent());
        // Each getNextStartedActivity call takes the next intent off the queue, so this is the
        // Galvera button's intent, not the comment button's.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(page, opened.getDataString());
    }

    @Test
    public void shareOpensAChooserWithThePageAddress() {
        player.a(video);
        click(R.id.shareButtonBarButton);
        assertEquals("playerShare", lastEvent());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT, and its text must be the page
        // address.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.galvera_site) + "/videos/42", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutAVideoTheButtonsDoNothing() {
        // No video was set in this test, so every click here must send no broadcast and start no
        // activity.
        click(R.id.likeButtonBarButton);
        click(R.id.commentButtonBarButton);
        click(R.id.galveraButtonBarButton);
        click(R.id.shareButtonBarButton);
        assertTrue(events().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
