package com.meldarix.downlo.psppmodule.entity;

/**
 * One item of a tab's menu: its title (judul), the content link (url) and the poster (gambar).
 */
public class Content {

    private String judul;
    private String url;
    private String gambar;

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGambar() {
        return gambar;
    }

    public void setGambar(String gambar) {
        this.gambar = gambar;
    }
}
