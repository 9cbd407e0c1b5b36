/*
 * The adapter is built once, when this class is first used, so the host is read then and a later
 * change to the settings does not reach it.
 */
package com.alvitia.android.zillacore.libzilla.api;

import com.alvitia.android.zillacore.libzilla.file.AddressManager;

import retrofit.RestAdapter;

/**
 * The app's Retrofit adapter: every web service is created from it and so talks to the host named
 * in the settings (AddressManager.getHost()).
 */
public class ZillaApi {

    public static final RestAdapter NormalRestAdapter = new RestAdapter.Builder()
            .setEndpoint(AddressManager.getHost())
            .build();

    private ZillaApi() {
    }
}
