package com.meldarix.downlo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerTabStrip;

import com.meldarix.downlo.psppmodule.activity.ContentActivity;
import com.meldarix.downlo.psppmodule.fragment.ListFragment;
import com.meldarix.downlo.ui.BaseActivity;
import com.meldarix.downlo.ui.Pengaturan;
import com.meldarix.downlo.ui.StickerPackListActivity;
import com.sun.net.httpserver.HttpsServer;

import example.content.ContentServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private HttpsServer server;

    @Before
    public void setUp() throws Exception {
        Pengaturan.PENGATURAN_IKLAN = "1";
        Pengaturan.counter = 0;
        ShadowLog.reset();
        server = ContentServer.start(new File("stubs/content"));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void launcherShowsBothTabs() throws Exception {
        StickerPackListActivity activity = Host.launch();
        PagerTabStrip strip = activity.findViewById(R.id.pager_tab_strip);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            shown.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        assertTrue(shown.containsAll(Arrays.asList(Pengaturan.TAB1_TITLE, Pengaturan.TAB2_TITLE)));
        List<Fragment> tabs = Host.tabs(activity);
        assertEquals(Pengaturan.TAB1_ID, tabs.get(0).getArguments().getInt(ListFragment.KEY_TABID));
        assertEquals(Pengaturan.TAB2_ID, tabs.get(1).getArguments().getInt(ListFragment.KEY_TABID));
    }

    @Test
    public void tabsListTheirFilesWithPosters() throws Exception {
        List<Fragment> tabs = Host.tabs(Host.launch());
        assertTab(tabs.get(0), 1, "Red Quest", "Green Race");
        assertTab(tabs.get(1), 2, "Blue Puzzle", "Orange Jump", "Purple Maze");
        for (Fragment tab : tabs) {
            Host.waitFor(() -> Host.postersLoaded(Host.list(tab)));
            assertTrue(Host.postersLoaded(Host.list(tab)));
        }
    }

    @Test
    public void missingFileAndBadEntry() throws Exception {
        server.stop(0);
        File folder = temp.newFolder();
        // The second entry lacks url: the first stays, the rest is dropped. tab2.json is missing.
        Files.writeString(new File(folder, "tab1.json").toPath(), "{\"menu\":[{\"judul\":\"A\",\"url\":\"u\",\"gambar\":\"g\"},"
                + "{\"judul\":\"B\",\"gambar\":\"g\"},{\"judul\":\"C\",\"url\":\"u\",\"gambar\":\"g\"}]}");
        server = ContentServer.start(folder);
        List<Fragment> tabs = Host.tabs(Host.launch());
        assertTab(tabs.get(0), 1, "A");
        assertTab(tabs.get(1), 2);
    }

    private void assertTab(Fragment tab, int columns, String... titles) {
        RecyclerView list = Host.list(tab);
        assertEquals(columns, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList(titles), Host.titles(list));
        assertEquals(View.INVISIBLE, tab.getView().findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void tapOpensContent() throws Exception {
        StickerPackListActivity activity = Host.launch();
        Host.list(Host.tabs(activity).get(1)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("posisi", -1));

        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        WebView web = (WebView) ((ViewGroup) content.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://content.example/orange.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("Orange Jump", content.getSupportActionBar().getTitle());
        shadowOf(content).clickMenuItem(android.R.id.home);
        assertTrue(content.isFinishing());
    }

    @Test
    public void interstitialEveryIntervalByNetwork() throws Exception {
        // network, its log line, then per tap: interstitials shown so far and counter after it
        String[][] cases = {{"1", "AdMob", "02101220"}, {"2", "Audience Network", "02101210"},
                {"3", "StartApp", "02101220"}, {"4", "AppLovin", "02101220"}, {"5", "", "00000000"}};
        for (String[] c : cases) {
            Pengaturan.PENGATURAN_IKLAN = c[0];
            Pengaturan.counter = 0;
            ShadowLog.reset();
            RecyclerView list = Host.list(Host.tabs(Host.launch()).get(0));
            StringBuilder steps = new StringBuilder();
            for (int tap = 0; tap < 4; tap++) {
                list.findViewHolderForAdapterPosition(0).itemView.performClick();
                steps.append(ShadowLog.getLogsForTag("Ads").size()).append(Pengaturan.counter);
            }
            assertEquals(c[0], c[2], steps.toString());
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
                assertEquals(c[1] + " interstitial shown", item.msg);
            }
        }
    }

    @Test
    public void messageDialog() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlertDialog dialog = show(activity, R.string.app_name, "Saved");
        assertEquals("Saved", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        TextView title = dialog.findViewById(R.id.alertTitle);
        assertTrue(title.isShown());
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());

        assertFalse(show(activity, 0, "No title").findViewById(R.id.alertTitle).isShown());
    }

    private AlertDialog show(AppCompatActivity activity, int titleId, String message) throws Exception {
        DialogFragment fragment = BaseActivity.MessageDialogFragment.newInstance(titleId, message);
        fragment.show(activity.getSupportFragmentManager(), null);
        Host.waitFor(() -> fragment.getDialog() != null);
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
