/*
 * Shows one tab of Content entries fetched as JSON, opens ContentActivity for a tapped entry, and
 * paces interstitial ads. onCreateView reads the tab id, builds the adapter and grid, and starts
 * GetMenuList. Its background step, parseServerJSON, fills menulist; its main-thread step,
 * displayData, hands the list to the adapter and hides the spinner. The tab id picks both the JSON
 * URL and the column count from Pengaturan. Ad pacing uses the static counter, INTERVAL and
 * PENGATURAN_IKLAN from Pengaturan and the ad objects held statically by StickerPackListActivity.
 */
package com.meldarix.downlo.psppmodule.fragment;

import static com.meldarix.downlo.ui.Pengaturan.INTERVAL;
import static com.meldarix.downlo.ui.Pengaturan.PENGATURAN_IKLAN;
import static com.meldarix.downlo.ui.Pengaturan.TAB1_COLUMN;
import static com.meldarix.downlo.ui.Pengaturan.TAB1_ID;
import static com.meldarix.downlo.ui.Pengaturan.TAB1_JSONLINK;
import static com.meldarix.downlo.ui.Pengaturan.TAB2_COLUMN;
import static com.meldarix.downlo.ui.Pengaturan.TAB2_JSONLINK;
import static com.meldarix.downlo.ui.Pengaturan.counter;
import static com.meldarix.downlo.ui.StickerPackListActivity.interstitialAd;
import static com.meldarix.downlo.ui.StickerPackListActivity.interstitialAdlovin;
import static com.meldarix.downlo.ui.StickerPackListActivity.loadedAd;
import static com.meldarix.downlo.ui.StickerPackListActivity.mInterstitialAd;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldarix.downlo.R;
import com.meldarix.downlo.psppmodule.activity.ContentActivity;
import com.meldarix.downlo.psppmodule.adapter.ListContentAdapter;
import com.meldarix.downlo.psppmodule.entity.Content;
import com.meldarix.downlo.psppmodule.utils.HttpHandler;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListFragment extends Fragment {

    private RecyclerView recyclerView;
    private SpinKitView progressBar;
    private ListContentAdapter listAdapter;
    private int tabId;
    /**
     * Filled on the background thread by parseServerJSON and read on the main thread only after
     * that finishes, in displayData.
     */
    private List<Content> menulist;
    public static final String KEY_TABID = "tab_id";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);

        Bundle bundle = getArguments();
        // Without arguments tabId stays 0, which is not TAB1_ID, so the fragment uses the second
        // tab's URL and column count.
        if (bundle != null) {
            // ambil tab id dari bundle
            tabId = bundle.getInt(KEY_TABID);
        }
        initRecyclerView(rootView);
        progressBar = rootView.findViewById(R.id.progress_bar);
        // execute runs onPreExecute at once on this thread, so progressBar must already be
        // assigned on the line above.
        new GetMenuList().execute();
        return rootView;
    }

    private void initRecyclerView(View rootView) {
        recyclerView = rootView.findViewById(R.id.listitem);
        menulist = new ArrayList<>();
        listAdapter = new ListContentAdapter(new ListContentAdapter.ItemOnClickListener() {
            @Override
            public void onClick(Content data, int position) {
                // Passes the tapped cell's position, the entry's URL and its title to
                // ContentActivity under these keys.
                Intent intent = new Intent(getActivity(), ContentActivity.class);
                intent.putExtra("posisi", position);
                intent.putExtra("url_content", data.getUrl());
                intent.putExtra("judul", data.getJudul());
                // Each branch is one ad network selected by PENGATURAN_IKLAN; any other value
                // shows no ad and leaves counter unchanged. Below INTERVAL the counter only
                // increments. At or above INTERVAL an ad is shown, or requested when not ready,
                // and the counter resets to 0.
                if (PENGATURAN_IKLAN.equals("1")) {
                    if (counter >= INTERVAL) {
                        // admob
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                            // Requests the next interstitial right after showing one, so it can be
                            // loaded before the next round.
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        } else {
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                        counter = 0;
                    } else {
                        counter++;
                    }
                } else if (PENGATURAN_IKLAN.equals("2")) {
                    if (counter >= INTERVAL) {
                        //fan
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else if (interstitialAd != null) {
                            interstitialAd.loadAd();
                        }
                        counter = 0;
                    } else {
                        counter++;
                    }
                } else if (PENGATURAN_IKLAN.equals("3")) {
                    if (counter >= INTERVAL) {
                        //startapp
                        StartAppAd.showAd(getActivity());
                        counter = 0;
                    } else {
                        counter++;
                    }
                } else if (PENGATURAN_IKLAN.equals("4")) {
                    if (counter >= INTERVAL) {
                        //applovin
                        interstitialAdlovin.showAndRender(loadedAd);
                        counter = 0;
                    } else {
                        counter++;
                    }
                }
                // The same pacing block runs again after startActivity, so each click advances
                // counter twice. Tracing with INTERVAL 3 and counter 0: click one goes 0 to 1 to
                // 2; click two goes 2 to 3, then shows an ad and resets to 0. So an ad appears
                // every second click. If startActivity throws ActivityNotFoundException, the
                // second block is skipped and the exception is swallowed.
                try {
                    startActivity(intent);
                    if (PENGATURAN_IKLAN.equals("1")) {
                        if (counter >= INTERVAL) {
                            // admob
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            } else {
                                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            }
                            counter = 0;
                        } else {
                            counter++;
                        }
                    } else if (PENGATURAN_IKLAN.equals("2")) {
                        if (counter >= INTERVAL) {
                            //fan
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else if (interstitialAd != null) {
                                interstitialAd.loadAd();
                            }
                            counter = 0;
                        } else {
                            counter++;
                        }
                    } else if (PENGATURAN_IKLAN.equals("3")) {
                        if (counter >= INTERVAL) {
                            //startapp
                            StartAppAd.showAd(getActivity());
                            counter = 0;
                        } else {
                            counter++;
                        }
                    } else if (PENGATURAN_IKLAN.equals("4")) {
                        if (counter >= INTERVAL) {
                            //applovin
                            interstitialAdlovin.showAndRender(loadedAd);
                            counter = 0;
                        } else {
                            counter++;
                        }
                    }

                } catch (ActivityNotFoundException ex) {
                }


            }
        });
        // The first tab gets TAB1_COLUMN and any other tab gets TAB2_COLUMN. With the values in
        // Pengaturan, that gives one column and two columns.
        int span = (tabId == TAB1_ID) ? TAB1_COLUMN : TAB2_COLUMN;
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), span));
        // Tells the RecyclerView its own size does not depend on the adapter's contents, so data
        // changes need no relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * Runs on the main thread after parsing. If the fetch or parse added nothing, the list stays
     * empty and the spinner is still hidden.
     */
    private void displayData() {
        listAdapter.setListContent(menulist);
        listAdapter.notifyDataSetChanged();
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * The background step touches only menulist; all view work happens in onPreExecute and
     * onPostExecute on the main thread.
     */
    private class GetMenuList extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            parseServerJSON();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            displayData();
        }

    }

    /**
     * Fetches the tab's JSON with HttpHandler and appends one Content for each element of the
     * top-level menu array, taking the judul, url and gambar strings. A null response adds
     * nothing. A JSONException, such as a missing key, stops the loop, keeps entries already added
     * and only prints the stack trace.
     */
    private void parseServerJSON() {
        HttpHandler httpHandler = new HttpHandler();
        String url = (tabId == TAB1_ID) ? TAB1_JSONLINK : TAB2_JSONLINK;
        String jsonStr = httpHandler.makeServiceCall(url);

        if (jsonStr != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                JSONArray jsonArray = jsonObject.getJSONArray("menu");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject menuObject = jsonArray.getJSONObject(i);
                    Content data = new Content();
                    data.setJudul(menuObject.getString("judul"));
                    data.setUrl(menuObject.getString("url"));
                    data.setGambar(menuObject.getString("gambar"));
                    menulist.add(data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
