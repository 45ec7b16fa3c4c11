package com.meldarix.downlo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meldarix.downlo.ui.StickerPackListActivity;
import com.sun.net.httpserver.HttpsServer;

import example.content.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README), not a test: runs the launcher under Robolectric while the content server
 * stand-in serves -Dcontent=FOLDER (stubs/content by default), prints what the tabs show and
 * writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        HttpsServer server = ContentServer.start(new File(System.getProperty("content", "stubs/content")));
        try {
            StickerPackListActivity activity = Host.launch();
            ViewPager pager = activity.findViewById(R.id.view_pager);
            List<Fragment> tabs = Host.tabs(activity);
            for (int i = 0; i < tabs.size(); i++) {
                RecyclerView list = Host.list(tabs.get(i));
                Host.waitFor(() -> Host.postersLoaded(list));
                System.out.println("Tab " + pager.getAdapter().getPageTitle(i) + ": " + Host.titles(list));
            }
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: target/screen.png");
        } finally {
            server.stop(0);
        }
    }
}
