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

/**
 * Bottom button bar for the video player. It builds the bar from a layout, binds each button to an
 * ag action, and mirrors the current video's comment count, like count and liked flag onto the
 * buttons.
 */
public final class v extends com.galvera.Galvera.view.videoplayer.aj implements com.galvera.Galvera.c.aa,
        com.galvera.Galvera.view.videoplayer.ap, com.galvera.Galvera.view.videoplayer.aq {
    private RelativeLayout i;
    private View h;
    // bar height in pixels, also used as the icon size
    private int o = 0;
    private View m;
    private View n_2;
    private View k;
    private View j;
    private View l;
    com.galvera.Galvera.c.w c_3;

    public v(Context context) {
        super(context);
        b(com.galvera.Galvera.view.videoplayer.g.IDLE);
        // This must run before the layout params and icons below are built, because this one value
        // sets both the bar height and every icon's width and height.
        this.o = com.galvera.Galvera.f.a.b(4003);
        this.i = new RelativeLayout(context);
        this.i.setId(cb.a());
        // -1 is MATCH_PARENT, so the bar spans the full width and is exactly o pixels tall.
        this.i.setLayoutParams(new RelativeLayout.LayoutParams(-1, this.o));
        this.h = a(R.layout.galvera_video_button_bar);
        // The bar has exactly one child, the inflated layout, which then fills it.
        this.i.removeAllViews();
        this.i.addView(this.h);
        this.h.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // A lookup returns null if the layout lacks that id. The helpers below skip null buttons,
        // so a missing button only loses its listener and icon.
        this.j = this.i.findViewById(R.id.galveraButtonBarButton);
        this.k = this.i.findViewById(R.id.commentButtonBarButton);
        this.l = this.i.findViewById(R.id.likeButtonBarButton);
        this.m = this.i.findViewById(R.id.shareButtonBarButton);
        this.n_2 = this.i.findViewById(R.id.videoQualityButtonBarButton);
        a(this.j, ag.GALVERA_BUTTON_CLICKED);
        a(this.k, ag.COMMENT_BUTTON_CLICKED);
        a(this.l, ag.LIKE_BUTTON_CLICKED);
        a(this.m, ag.SHARE_BUTTON_CLICKED);
        a(this.n_2, ag.QUALITY_TOGGLE_BUTTON_CLICKED);
        a(this.j, R.drawable.galvera_video_icon_galvera);
        a(this.k, R.drawable.galvera_video_icon_comment);
        a(this.l, R.drawable.galvera_video_icon_like);
        a(this.m, R.drawable.galvera_video_icon_share_small);
        if (this.c_3 != null) {
            d(this.c_3.a);
            c(this.c_3.b);
            a(this.c_3.c);
        }
    }

    /**
     * Sets an o-by-o icon. A Button gets it as a left compound drawable, and an ImageButton gets
     * it as its image scaled FIT_CENTER. Null and other view types are left untouched.
     */
    private void a(View button, int iconResource) {
        if (button != null) {
            Drawable icon = button.getContext().getResources().getDrawable(iconResource);
            // setCompoundDrawables draws with the bounds already set on the drawable, so without
            // this the icon would have no size.
            icon.setBounds(0, 0, this.o, this.o);
            if (button instanceof Button) {
                ((Button) button).setCompoundDrawables(icon, null, null, null);
            } else if (button instanceof ImageButton) {
                ((ImageButton) button).setImageDrawable(icon);
                ((ImageButton) button).setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
    }

    private void a(View button, ag action) {
        if (button != null) {
            button.setOnClickListener(new w(this, action));
        }
    }

    private void a(boolean liked) {
        a(this.l, liked ? R.drawable.galvera_video_icon_like_active : R.drawable.galvera_video_icon_like);
    }

    /**
     * Text is only set on a Button. If the layout uses another view type here, the count is not
     * shown.
     */
    private void c(int likes) {
        if (this.l instanceof Button) {
            ((Button) this.l).setText(new StringBuilder(String.valueOf(likes)).toString());
        }
    }

    private void d(int comments) {
        if (this.k instanceof Button) {
            ((Button) this.k).setText(new StringBuilder(String.valueOf(comments)).toString());
        }
    }

    @Override
    public final View c() {
        return this.i;
    }

    @Override
    public final String d() {
        return "bottombar";
    }

    /**
     * This reacts only to changes from the video currently shown, and only once the bar exists.
     * keysChanged must not be null, because Arrays.asList would throw. Keys other than the two
     * below are ignored.
     */
    @Override
    public final void a(com.galvera.Galvera.c.g changeType, String[] keysChanged) {
        if (changeType == this.c_3 && this.i != null) {
            if (Arrays.asList(keysChanged).indexOf("likes_count") != -1) {
                c(this.c_3.b);
            }
            if (Arrays.asList(keysChanged).indexOf("user_liked") != -1) {
                com.galvera.Galvera.d.e.a(String.format("Video user_liked %b", new Object[]{Boolean.valueOf(this.c_3.c)}));
                a(this.c_3.c);
            }
        }
    }

    /**
     * The listener moves from the previous video to the new one before the field is replaced, so
     * only one video drives this bar. All three displays are then refreshed. video must not be
     * null.
     */
    @Override
    public final void a(com.galvera.Galvera.c.w video) {
        if (this.c_3 != null) {
            this.c_3.b(this);
        }
        video.a(this);
        this.c_3 = video;
        d(this.c_3.a);
        c(this.c_3.b);
        a(this.c_3.c);
    }

    public final View e() {
        return this.n_2;
    }

    @Override
    public final void a(com.galvera.Galvera.c.z newQuality) {
        a(this.n_2, newQuality == com.galvera.Galvera.view.videoplayer.ak.o ? R.drawable.galvera_video_icon_hd_on : R.drawable.galvera_video_icon_hd_off);
    }

    @Override
    public final void a(GalveraGenericVideoPlayerView view, Configuration newConfig) {
    }

    /**
     * e_3.b() runs for every action, including unhandled ones, before the dispatch.
     */
    protected final void a(ag action) {
        e_3.b();
        switch (action) {
            // This toggles the quality: ak.o becomes ak.p, and any other value becomes ak.o. The
            // cast has no instanceof check, so e_3 must be an ak here.
            case QUALITY_TOGGLE_BUTTON_CLICKED:
                ((com.galvera.Galvera.view.videoplayer.ak) e_3)
                        .a(((com.galvera.Galvera.view.videoplayer.ak) e_3).getQuality()
                        == com.galvera.Galvera.view.videoplayer.ak.o ? com.galvera.Galvera.view.videoplayer.ak.p
                        : com.galvera.Galvera.view.videoplayer.ak.o);
                return;
            // The liked flag decides which event is sent and which task is queued. The event is
            // sent only when e_3 is an ak, but the task is queued either way. Like, comment,
            // Galvera and share all do nothing without a video.
            case LIKE_BUTTON_CLICKED:
                if (this.c_3 != null) {
                    if (!this.c_3.c) {
                        if (e_3 instanceof com.galvera.Galvera.view.videoplayer.ak) {
                            com.galvera.Galvera.communication.ac.a((com.galvera.Galvera.view.videoplayer.ak) e_3, "playerLike", null, "event/player");
                        }
                        com.galvera.Galvera.a.c.c(new x(this));
                        return;
                    }
                    if (e_3 instanceof com.galvera.Galvera.view.videoplayer.ak) {
                        com.galvera.Galvera.communication.ac.a((com.galvera.Galvera.view.videoplayer.ak) e_3, "playerUnlike", null, "event/player");
                    }
                    com.galvera.Galvera.a.c.c(new z(this));
                    return;
                }
                return;
            case COMMENT_BUTTON_CLICKED:
                if (this.c_3 != null) {
                    if (e_3 instanceof com.galvera.Galvera.view.videoplayer.ak) {
                        com.galvera.Galvera.communication.ac.a((com.galvera.Galvera.view.videoplayer.ak) e_3, "playerComment", null, "event/player");
                    }
                    // Comment and Galvera open the same "/videos/" path for the video and differ
                    // only in the callback.
                    com.galvera.Galvera.view.n.b("/videos/" + this.c_3.d, com.galvera.Galvera.view.r.OLD_OR_NEW_ACTIVITY, new ad(this));
                    return;
                }
                return;
            case GALVERA_BUTTON_CLICKED:
                if (this.c_3 != null) {
                    if (e_3 instanceof com.galvera.Galvera.view.videoplayer.ak) {
                        com.galvera.Galvera.communication.ac.a((com.galvera.Galvera.view.videoplayer.ak) e_3, "playerGalvera", null, "event/player");
                    }
                    com.galvera.Galvera.view.n.b("/videos/" + this.c_3.d, com.galvera.Galvera.view.r.OLD_OR_NEW_ACTIVITY, new ae(this));
                    return;
                }
                return;
            case SHARE_BUTTON_CLICKED:
                if (this.c_3 != null) {
                    if (e_3 instanceof com.galvera.Galvera.view.videoplayer.ak) {
                        com.galvera.Galvera.communication.ac.a((com.galvera.Galvera.view.videoplayer.ak) e_3, "playerShare", null, "event/player");
                    }
                    com.galvera.Galvera.a.c.c(new ab(this));
                    return;
                }
                return;
            default:
                com.galvera.Galvera.d.e.a("Unhandled BottomBar action " + action.name());
                return;
        }
    }

    @Override
    public final void b(GalveraGenericVideoPlayerView player) {
        // The quality icon is updated before the call goes up. The cast requires player to be an
        // ak.
        a(this.n_2, ((com.galvera.Galvera.view.videoplayer.ak) player).getQuality() == com.galvera.Galvera.view.videoplayer.ak.o ? R.drawable.galvera_video_icon_hd_on : R.drawable.galvera_video_icon_hd_off);
        super.b(player);
    }
}
