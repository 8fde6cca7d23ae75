/*
 * Builds a full-width bottom bar of buttons for a video player and turns button taps into actions.
 * The constructor finds five buttons, gives each a w listener carrying its ag value, and sets
 * fixed icons. onAction handles those ag values by sending player events and by opening or queuing
 * work for the bound video. Binding a video through a(w) draws the comment count, like count and
 * liked icon from the video's a, b and c fields. Later change notifications for that video redraw
 * only the like count and the liked icon, while the quality icon follows the player's quality.
 */
package com.galvera.Galvera.view.videoplayer.a;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galvera.Galvera.R;
import com.galvera.Galvera.view.cb;
import com.galvera.Galvera.view.videoplayer.GalveraGenericVideoPlayerView;

import java.util.Arrays;

public final class v extends com.galvera.Galvera.view.videoplayer.aj implements com.galvera.Galvera.c.aa,
        com.galvera.Galvera.view.videoplayer.ap, com.galvera.Galvera.view.videoplayer.aq {
    /**
     * Root view of the bar, returned by c(); a(g, ...) skips all redraws while it is null.
     */
    private RelativeLayout barLayout;
    private View content;
    // bar height in pixels, also used as the icon size
    private int barHeight = 0;
    private View shareButton;
    private View qualityButton;
    private View commentButton;
    private View galveraButton;
    private View likeButton;
    /**
     * Video bound by a(w); it stays null until then, so every video-dependent action in onAction
     * does nothing before the first binding.
     */
    com.galvera.Galvera.c.w video;

    public v(Context context) {
        super(context);
        b(com.galvera.Galvera.view.videoplayer.g.IDLE);
        // barHeight has to be set here, before the layout params and every setIcon call below read
        // it; at 0 the bar and all icons would be zero-sized.
        this.barHeight = com.galvera.Galvera.f.a.b(4003);
        this.barLayout = new RelativeLayout(context);
        this.barLayout.setId(cb.a());
        // The bar spans the full width and is exactly barHeight pixels tall.
        this.barLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.barHeight));
        this.content = a(R.layout.galvera_video_button_bar);
        this.barLayout.removeAllViews();
        this.barLayout.addView(this.content);
        // The inflated content fills the whole bar, so the bar's height comes from barHeight
        // rather than from the layout.
        this.content.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Any of these lookups may return null if the layout lacks the id; setAction and setIcon
        // then skip that button.
        this.galveraButton = this.barLayout.findViewById(R.id.galveraButtonBarButton);
        this.commentButton = this.barLayout.findViewById(R.id.commentButtonBarButton);
        this.likeButton = this.barLayout.findViewById(R.id.likeButtonBarButton);
        this.shareButton = this.barLayout.findViewById(R.id.shareButtonBarButton);
        this.qualityButton = this.barLayout.findViewById(R.id.videoQualityButtonBarButton);
        setAction(this.galveraButton, ag.GALVERA_BUTTON_CLICKED);
        setAction(this.commentButton, ag.COMMENT_BUTTON_CLICKED);
        setAction(this.likeButton, ag.LIKE_BUTTON_CLICKED);
        setAction(this.shareButton, ag.SHARE_BUTTON_CLICKED);
        setAction(this.qualityButton, ag.QUALITY_TOGGLE_BUTTON_CLICKED);
        // The quality button gets no icon here; b(player) and a(z) set it from the current
        // quality.
        setIcon(this.galveraButton, R.drawable.galvera_video_icon_galvera);
        setIcon(this.commentButton, R.drawable.galvera_video_icon_comment);
        setIcon(this.likeButton, R.drawable.galvera_video_icon_like);
        setIcon(this.shareButton, R.drawable.galvera_video_icon_share_small);
        if (this.video != null) {
            showComments(this.video.a);
            showLikes(this.video.b);
            showLiked(this.video.c);
        }
    }

    /**
     * Sets a barHeight-by-barHeight icon. A Button gets it as a left compound drawable, and an
     * ImageButton gets it as its image scaled FIT_CENTER. Null and other view types are left untouched.
     */
    private void setIcon(View button, int iconResource) {
        if (button != null) {
            Drawable icon = button.getContext().getResources().getDrawable(iconResource);
            icon.setBounds(0, 0, this.barHeight, this.barHeight);
            if (button instanceof Button) {
                ((Button) button).setCompoundDrawables(icon, null, null, null);
            } else if (button instanceof ImageButton) {
                ((ImageButton) button).setImageDrawable(icon);
                ((ImageButton) button).setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
    }

    /**
     * Attaches a w listener that carries this bar and the action; a null button is skipped.
     */
    private void setAction(View button, ag action) {
        if (button != null) {
            button.setOnClickListener(new w(this, action));
        }
    }

    /**
     * Swaps the like icon between its two drawables: liked true picks like_active, false the plain
     * like icon.
     */
    private void showLiked(boolean liked) {
        setIcon(this.likeButton, liked ? R.drawable.galvera_video_icon_like_active : R.drawable.galvera_video_icon_like);
    }

    /**
     * Only a Button shows the count as text; an ImageButton or a missing button shows no number.
     * For example, 12 likes sets the text "12".
     */
    private void showLikes(int likes) {
        if (this.likeButton instanceof Button) {
            ((Button) this.likeButton).setText(String.valueOf(likes));
        }
    }

    private void showComments(int comments) {
        if (this.commentButton instanceof Button) {
            ((Button) this.commentButton).setText(String.valueOf(comments));
        }
    }

    /**
     * Returns the bar root built in the constructor.
     */
    @Override
    public final View c() {
        return this.barLayout;
    }

    @Override
    public final String d() {
        return "bottombar";
    }

    @Override
    public final void a(com.galvera.Galvera.c.g changeType, String[] keysChanged) {
        // The identity check drops notifications from any object other than the bound video, and
        // nothing is redrawn before the bar exists.
        if (changeType == this.video && this.barLayout != null) {
            // Each key is checked on its own: with keysChanged {"likes_count"} only the count text
            // is redrawn, and with both keys the count and the icon are redrawn. Comment counts
            // are refreshed only in a(w), never here.
            if (Arrays.asList(keysChanged).indexOf("likes_count") != -1) {
                showLikes(this.video.b);
            }
            if (Arrays.asList(keysChanged).indexOf("user_liked") != -1) {
                com.galvera.Galvera.d.e.a(String.format("Video user_liked %b", this.video.c));
                showLiked(this.video.c);
            }
        }
    }

    @Override
    public final void a(com.galvera.Galvera.c.w video) {
        if (this.video != null) {
            this.video.b(this);
        }
        video.a(this);
        this.video = video;
        showComments(this.video.a);
        showLikes(this.video.b);
        showLiked(this.video.c);
    }

    /**
     * Exposes the quality button view, which is null if the layout lacks it.
     */
    public final View e() {
        return this.qualityButton;
    }

    @Override
    public final void a(com.galvera.Galvera.c.z newQuality) {
        setIcon(this.qualityButton, newQuality == com.galvera.Galvera.view.videoplayer.ak.o ? R.drawable.galvera_video_icon_hd_on : R.drawable.galvera_video_icon_hd_off);
    }

    /**
     * Configuration changes leave the bar as it is.
     */
    @Override
    public final void a(GalveraGenericVideoPlayerView view, Configuration newConfig) {
    }

    /**
     * player.b() runs for every action, including unhandled ones, before the dispatch.
     */
    protected final void onAction(ag action) {
        player.b();
        switch (action) {
            // This toggles the quality: ak.o becomes ak.p, and any other value becomes ak.o. The
            // cast has no instanceof check, so player must be an ak here.
            case QUALITY_TOGGLE_BUTTON_CLICKED:
                ((com.galvera.Galvera.view.videoplayer.ak) player)
                        .a(((com.galvera.Galvera.view.videoplayer.ak) player).getQuality()
                        == com.galvera.Galvera.view.videoplayer.ak.o ? com.galvera.Galvera.view.videoplayer.ak.p
                        : com.galvera.Galvera.view.videoplayer.ak.o);
                return;
            // The liked flag decides which event is sent and which task is queued. The event is
            // sent only when player is an ak, but the task is queued either way. Like, comment,
            // Galvera and share all do nothing without a video.
            case LIKE_BUTTON_CLICKED:
                if (this.video != null) {
                    // With c false the like path runs (playerLike event, then an x task); with c
                    // true the unlike path runs (playerUnlike event, then a z task).
                    if (!this.video.c) {
                        if (player instanceof com.galvera.Galvera.view.videoplayer.ak) {
                            com.galvera.Galvera.communication.ac.a((com.galvera.Galvera.view.videoplayer.ak) player, "playerLike", null, "event/player");
                        }
                        com.galvera.Galvera.a.c.c(new x(this));
                        return;
                    }
                    if (player instanceof com.galvera.Galvera.view.videoplayer.ak) {
                        com.galvera.Galvera.communication.ac.a((com.galvera.Galvera.view.videoplayer.ak) player, "playerUnlike", null, "event/player");
                    }
                    com.galvera.Galvera.a.c.c(new z(this));
                    return;
                }
                return;
            case COMMENT_BUTTON_CLICKED:
                if (this.video != null) {
                    if (player instanceof com.galvera.Galvera.view.videoplayer.ak) {
                        com.galvera.Galvera.communication.ac.a((com.galvera.Galvera.view.videoplayer.ak) player, "playerComment", null, "event/player");
                    }
                    // Comment and Galvera open the same "/videos/" path for the video and differ
                    // only in the callback.
                    com.galvera.Galvera.view.n.b("/videos/" + this.video.d, com.galvera.Galvera.view.r.OLD_OR_NEW_ACTIVITY, new ad(this));
                    return;
                }
                return;
            case GALVERA_BUTTON_CLICKED:
                if (this.video != null) {
                    if (player instanceof com.galvera.Galvera.view.videoplayer.ak) {
                        com.galvera.Galvera.communication.ac.a((com.galvera.Galvera.view.videoplayer.ak) player, "playerGalvera", null, "event/player");
                    }
                    com.galvera.Galvera.view.n.b("/videos/" + this.video.d, com.galvera.Galvera.view.r.OLD_OR_NEW_ACTIVITY, new ae(this));
                    return;
                }
                return;
            case SHARE_BUTTON_CLICKED:
                if (this.video != null) {
                    if (player instanceof com.galvera.Galvera.view.videoplayer.ak) {
                        com.galvera.Galvera.communication.ac.a((com.galvera.Galvera.view.videoplayer.ak) player, "playerShare", null, "event/player");
                    }
                    // Share opens nothing directly; it only queues an ab task after the optional
                    // playerShare event.
                    com.galvera.Galvera.a.c.c(new ab(this));
                    return;
                }
                return;
            default:
                // Actions without a case are only logged by name.
                com.galvera.Galvera.d.e.a("Unhandled BottomBar action " + action.name());
                return;
        }
    }

    @Override
    public final void b(GalveraGenericVideoPlayerView player) {
        // The cast is unchecked, so this bar must be attached to an ak; the quality icon is set
        // before super.b(player) runs.
        setIcon(this.qualityButton, ((com.galvera.Galvera.view.videoplayer.ak) player).getQuality() == com.galvera.Galvera.view.videoplayer.ak.o ? R.drawable.galvera_video_icon_hd_on : R.drawable.galvera_video_icon_hd_off);
        super.b(player);
    }
}
