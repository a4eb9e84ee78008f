/*
 * Robolectric tests of ImageTool's Glide loaders. A real PNG written to the activity's files
 * folder is loaded into an ImageView, and AppStart.awaitDrawable waits for the view to receive a
 * drawable. The last test checks the guards: an empty source, or an activity that is finishing,
 * must leave no Glide target on the view.
 */
package com.velmeria.core.tool;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.velmeria.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageToolTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private File pngFile() throws Exception {
        File file = new File(activity.getFilesDir(), "logo.png");
        // Writes an 8x8 RGB PNG with ImageIO so Glide has a real file to decode; each call
        // overwrites the same file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void loadImageShowsALocalFileInTheImageView() throws Exception {
        ImageView view = new ImageView(activity);
        ImageTool.loadImage(activity, pngFile(), view, new RequestOptions());
        AppStart.awaitDrawable(view);
    }

    @Test
    public void loadDrawableSetsTheLoadedDrawableOnTheView() throws Exception {
        ImageView view = new ImageView(activity);
        ImageTool.loadDrawable(activity, pngFile(), view, new RequestOptions());
        AppStart.awaitDrawable(view);
    }

    @Test
    public void finishingActivityOrEmptySourceStartsNoLoad() throws Exception {
        ImageView view = new ImageView(activity);
        // The empty source is tried while the activity is still live, so only the empty-source
        // guard can stop it.
        ImageTool.loadImage(activity, "", view, new RequestOptions());
        activity.finish();
        ImageTool.loadImage(activity, pngFile(), view, new RequestOptions());
        // Glide's ViewTarget keeps its request on the view under this tag id, so null means
        // neither call started a load.
        assertNull(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }
}
