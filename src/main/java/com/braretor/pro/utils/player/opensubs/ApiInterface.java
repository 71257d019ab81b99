/*
 * Retrofit declarations for two subtitle searches, one by free-text query and one by IMDb id, each
 * returning a JSON array decoded as a list of Opensub.
 */
package com.braretor.pro.utils.player.opensubs;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface ApiInterface {
    /**
     * Retrofit substitutes the argument into the path right after the hyphen, so "matrix" requests
     * "search/query-matrix".
     */
    @Headers({"User-Agent: TemporaryUserAgent", "Accept: application/json"})
    @GET("search/query-{query}")
    Call<List<Opensub>> getMovieSubsByTitle(@Path("query") String query);

    @Headers({"User-Agent: TemporaryUserAgent", "Accept: application/json"})
    @GET("search/imdbid-{imdbid}")
    Call<List<Opensub>> getMovieSubsByImdb(@Path("imdbid") String imdbid);
}
