package com.meldarix.downlo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meldarix.downlo.ui.StickerPackListActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Runs the app under Robolectric the way its host does, for the tests and the start.
 */
public class Host {

    /** Runs the main looper until done holds or 20 s pass; fetches and Glide run on their own threads. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    /** Starts the launcher and waits until both tabs have loaded and laid out their items. */
    public static StickerPackListActivity launch() throws InterruptedException {
        StickerPackListActivity activity = Robolectric.buildActivity(StickerPackListActivity.class).setup().get();
        waitFor(() -> {
            List<Fragment> tabs = tabs(activity);
            for (Fragment tab : tabs) {
                RecyclerView list = list(tab);
                if (tab.getView().findViewById(R.id.progress_bar).getVisibility() == View.VISIBLE
                        || list.getChildCount() < list.getAdapter().getItemCount()) return false;
            }
            return tabs.size() == 2;
        });
        return activity;
    }

    public static List<Fragment> tabs(StickerPackListActivity activity) {
        return activity.getSupportFragmentManager().getFragments();
    }

    public static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.listitem);
    }

    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    public static boolean postersLoaded(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((ImageView) list.getChildAt(i).findViewById(R.id.iv_poster)).getDrawable() == null) return false;
        }
        return true;
    }
}
