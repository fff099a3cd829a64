/*
 * Plain data holder for one movie, filled through setters and read through getters. It is
 * Serializable so that a list of items can travel in a Bundle, as it does in
 * Fragment_Rtl_recyclerView's arguments.
 */
package com.dorrorio;

import java.io.Serializable;

/**
 * Every field is an int, a String or a boolean, so default Java serialization handles an item with
 * no extra code.
 */
public class Movie_Item implements Serializable {
    /**
     * Filled by MainActivity from getInt("id"); the list screen sends it as a string in the Id
     * extra.
     */
    private int id;
    /**
     * Fields that are never set stay null; e.g. an item built by MainActivity has only title,
     * image, rating and quality.
     */
    private String movTitle, movImage, movBackground, movURL, movDesc, movSubtitle, movRating, movQuality, movDownload, movTrailer;
    private boolean isTv;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMovTitle() {
        return movTitle;
    }

    public void setMovTitle(String movTitle) {
        this.movTitle = movTitle;
    }

    public String getMovImage() {
        return movImage;
    }

    public void setMovImage(String movImage) {
        this.movImage = movImage;
    }

    public String getMovBackground() {
        return movBackground;
    }

    public void setMovBackground(String movBackground) {
        this.movBackground = movBackground;
    }

    public String getMovURL() {
        return movURL;
    }

    public void setMovURL(String movURL) {
        this.movURL = movURL;
    }

    public String getMovDesc() {
        return movDesc;
    }

    public void setMovDesc(String movDesc) {
        this.movDesc = movDesc;
    }

    public String getMovSubtitle() {
        return movSubtitle;
    }

    public void setMovSubtitle(String movSubtitle) {
        this.movSubtitle = movSubtitle;
    }

    public void setMovRating(String movRating) {
        this.movRating = movRating;
    }

    public void setMovQuality(String movQuality) {
        this.movQuality = movQuality;
    }

    public String getMovDownload() {
        return movDownload;
    }

    public void setMovDownload(String movDownload) {
        this.movDownload = movDownload;
    }

    public String getMovTrailer() {
        return movTrailer;
    }

    public void setMovTrailer(String movTrailer) {
        this.movTrailer = movTrailer;
    }

    public void setIsTv(boolean isTv) {
        this.isTv = isTv;
    }
}
