/*
 * Robolectric tests of the album helpers of the Zoom and Util activities, reached by reflection
 * with a path string. Each test writes a small temporary source video, calls a helper, then checks
 * what landed in the DCIM Camera folder, whether the source survived, which paths the media
 * scanner was given, or which view intent was started. External storage is switched between
 * mounted and removed through ShadowEnvironment to cover saves that must not happen.
 */
package com.vuforia.findfriend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    /**
     * The content written to every source file, compared byte for byte with the saved copies.
     */
    private final byte[] bytes = "a video".getBytes();
    private File camera;
    private File source;
    private Zoom zoom;

    @Before
    public void setUp() throws Exception {
        // Mounted by default so saves can reach public storage; one test removes it for a while.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The folder every successful save is expected to land in.
        camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // A fresh source per test, with a name starting with VID_1 and ending in .mp4.
        source = File.createTempFile("VID_1", ".mp4");
        Files.write(source.toPath(), bytes);
        zoom = Robolectric.setupActivity(Zoom.class);
    }

    /** Calls a helper by name, as Unity's scripts do. */
    private static void call(Activity activity, String name, String argument) throws Exception {
        // getDeclaredMethod also finds private helpers and setAccessible lets invoke call them; an
        // exception thrown inside the helper comes back wrapped in InvocationTargetException.
        Method method = activity.getClass().getDeclaredMethod(name, String.class);
        method.setAccessible(true);
        method.invoke(activity, argument);
    }

    @Test
    public void saveVideoForAlbumCopiesUnderADateName() throws Exception {
        call(zoom, "SaveVideoForAlbum", source.getPath());
        File[] saved = camera.listFiles();
        assertEquals(1, saved.length);
        // The copy is named with fourteen digits plus .mp4, keeps the source's bytes and leaves
        // the source in place.
        assertTrue(saved[0].getName().matches("\\d{14}\\.mp4"));
        assertArrayEquals(bytes, Files.readAllBytes(saved[0].toPath()));
        assertTrue(source.exists());
        // The copy's path is the first one handed to the media scanner.
        assertEquals(saved[0].getPath(), ShadowMediaScannerConnection.getSavedPaths().iterator().next());
    }

    @Test
    public void saveForAlbumMovesTheFile() throws Exception {
        call(zoom, "SaveForAlbum", source.getPath());
        // A move keeps the source's file name.
        File saved = new File(camera, source.getName());
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
        assertFalse(source.exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
    }

    @Test
    public void nothingIsSavedOrLostWhenASaveCannotHappen() throws Exception {
        // Three saves that must not happen: a source that does not exist, then both helpers while
        // storage is removed; none of them may create the Camera folder.
        call(zoom, "SaveForAlbum", source.getPath() + ".missing");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        call(zoom, "SaveVideoForAlbum", source.getPath());
        call(zoom, "SaveForAlbum", source.getPath());
        assertFalse(camera.exists());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With storage mounted again, the parent folder is made, so that Camera alone stands in
        // the way.
        camera.getParentFile().mkdirs();
        camera.createNewFile(); // the copy fails: Camera is a file
        call(zoom, "SaveForAlbum", source.getPath());
        assertTrue(source.exists());
        // None of the failed calls reached the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    private void assertOpensTheImageCollection(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The next started activity must view MediaStore's external image collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, intent.getData());
    }

    @Test
    public void openAlbumViewsTheImageCollection() throws Exception {
        // Only the started intent is checked; nothing here depends on the path argument.
        call(zoom, "OpenAlbum", "/any/");
        assertOpensTheImageCollection(zoom);
    }

    @Test
    public void utilSavesTheFixedVideoAndOpensTheCollection() throws Exception {
        // The save button is expected to copy this exact file into Camera, so the test creates it
        // before the activity starts.
        File fixed = new File("/storage/emulated/0/shareplus/com.focus.playwithcolor/video/VID_20160308_091416.mp4");
        File made = fixed; // the outermost file or folder this test makes
        // Climbs to the highest ancestor that does not exist yet, so the cleanup deletes only what
        // this test made.
        while (!made.getParentFile().exists()) {
            made = made.getParentFile();
        }
        fixed.getParentFile().mkdirs();
        Files.write(fixed.toPath(), bytes);
        try {
            Util util = Robolectric.setupActivity(Util.class);
            util.findViewById(R.id.save).performClick();
            assertArrayEquals(bytes, Files.readAllBytes(new File(camera, fixed.getName()).toPath()));
            assertTrue(fixed.exists());
            // Exactly one path went to the media scanner.
            assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
            util.findViewById(R.id.open).performClick();
            assertOpensTheImageCollection(util);
        } finally {
            // Reverse order puts each child path before its parent folder, so folders are already
            // empty when their turn comes to be deleted.
            Files.walk(made.toPath()).sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
