package com.meldarix.downlo.ui;

import static com.meldarix.downlo.ui.Pengaturan.FAN_INTER;
import static com.meldarix.downlo.ui.Pengaturan.INTERTITIAL_ADMOB;
import static com.meldarix.downlo.ui.Pengaturan.PENGATURAN_IKLAN;
import static com.meldarix.downlo.ui.Pengaturan.TAB1_ID;
import static com.meldarix.downlo.ui.Pengaturan.TAB1_TITLE;
import static com.meldarix.downlo.ui.Pengaturan.TAB2_ID;
import static com.meldarix.downlo.ui.Pengaturan.TAB2_TITLE;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.meldarix.downlo.R;
import com.meldarix.downlo.psppmodule.fragment.ListFragment;

/**
 * The launcher: two tabs, each a ListFragment for its tab id. Creates the interstitial of the
 * network that PENGATURAN_IKLAN names; ListFragment shows it.
 */
public class StickerPackListActivity extends BaseActivity {

    public static InterstitialAd mInterstitialAd;
    public static com.facebook.ads.InterstitialAd interstitialAd;
    public static AppLovinInterstitialAdDialog interstitialAdlovin;
    public static AppLovinAd loadedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_list);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt(ListFragment.KEY_TABID, position == 0 ? TAB1_ID : TAB2_ID);
                Fragment fragment = new ListFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? TAB1_TITLE : TAB2_TITLE;
            }
        });

        if (PENGATURAN_IKLAN.equals("1")) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(INTERTITIAL_ADMOB);
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        } else if (PENGATURAN_IKLAN.equals("2")) {
            interstitialAd = new com.facebook.ads.InterstitialAd(this, FAN_INTER);
            interstitialAd.loadAd();
        } else if (PENGATURAN_IKLAN.equals("4")) {
            interstitialAdlovin = new AppLovinInterstitialAdDialog(this);
            loadedAd = new AppLovinAdService(this).loadNextAd();
        }
    }
}
