package com.braretor.pro.utils.player.opensubs;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the OpenSubtitles REST search result array. Only the fields the app reads are
 * mapped; Gson skips the others.
 */
public class Opensub {
    @SerializedName("SubFileName")
    private String subFileName;

    @SerializedName("ZipDownloadLink")
    private String zipDownloadLink;

    @SerializedName("LanguageName")
    private String languageName;

    @SerializedName("MovieReleaseName")
    private String movieReleaseName;

    public String getSubFileName() {
        return subFileName;
    }

    public String getZipDownloadLink() {
        return zipDownloadLink;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getMovieReleaseName() {
        return movieReleaseName;
    }
}
