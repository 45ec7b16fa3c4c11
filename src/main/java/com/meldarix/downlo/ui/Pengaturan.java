/*
 * Holds app-wide settings as static fields that other classes read. ListFragment reads the ad
 * selector, the interval and the tab settings, and it also writes counter.
 */
package com.meldarix.downlo.ui;

public class Pengaturan {

    /**
     * Chooses which interstitial branch ListFragment runs: values 1 to 4 map to the networks noted
     * here, and any other value shows no ad.
     */
    public static String PENGATURAN_IKLAN = "1"; //1admob, 2Facebook,3StarApp, 4AppLovin
    public static int INTERVAL = 3;
    /**
     * Shared by every ListFragment instance, so clicks in either tab advance the same count toward
     * INTERVAL. It starts again at 0 when the process restarts.
     */
    public static int counter = 0;
    public static String HPKNYA = "isi dengan kata kunci iklan-iklan dengan nilai iklan tinggi, pisahkan dengan koma misal asuransi, kesehatan";

    //APPLOVIN
    public static String  Multi_Tool = "0";

    //FAN
    public static  boolean TEST_MODE_FAN = true;
    public static  String FAN_INTER = "";
    public static  String FAN_BANNER_NATIVE = "";

    //ADMOB
    public static  String INTERTITIAL_ADMOB = "ca-app-pub-3940256099942544/1033173712";
    public static  String NATIVE_ADMOB = "ca-app-pub-3940256099942544/2247696110";

    public final static String URL_DATA = "https://content.example/ads.json";

    //startapp
    public static  String STARAPPID = "";

    //ALL APP APP OR YOU PLAY STORE URL and MORE APPS URL
    public static String LINK="https://play.google.com/store/apps/details?id=com.example.app&hl=en";
    public static String MOREAPP="https://play.google.com/store/apps/developer?id=Example+Developer";

    // update setting
    public static  int VERSI_APP = 10;
    public static  int VERSI_JSON = 1;
    public static  String STATUS = "0";
    public static  String DESKRIPSI_UPDATE = "Please update the application to the latest version to get additional features.";

    // JSON FIle
    public static final String ON_OF_JSON = "1";
    //json utama
    public static final String TAB1_TITLE = "GBA";
    /**
     * The tab ids must differ, because ListFragment compares its tab id with TAB1_ID and treats
     * anything else as the second tab.
     */
    public static final int TAB1_ID = 1;
    public static final String TAB1_JSONLINK = "https://content.example/tab1.json";
    /**
     * Grid span for each tab: the first tab shows one column and the second shows two.
     */
    public static final int TAB1_COLUMN = 1;
    //json utama
    public static final String TAB2_TITLE = "MiniGame";
    public static final int TAB2_ID = 2;
    public static final String TAB2_JSONLINK = "https://content.example/tab2.json";
    public static final int TAB2_COLUMN = 2;


}
