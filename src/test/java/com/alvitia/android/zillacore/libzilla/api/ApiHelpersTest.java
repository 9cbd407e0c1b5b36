/*
 * Runs under Robolectric to check two helpers. HeaderUtils.getAuthorization builds an HTTP Basic
 * header from an account and password, either passed in or read from SharedPreferenceService.
 * NetErrorUtil.tostError picks a toast text by the kind of RetrofitError. ShadowToast reads back
 * the latest toast, so each call can be checked in turn.
 */
package com.alvitia.android.zillacore.libzilla.api;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.converter.ConversionException;

@RunWith(RobolectricTestRunner.class)
public class ApiHelpersTest {

    @Test
    public void authorizationIsHttpBasicOfTheGivenOrSavedAccount() {
        // Base64("13800000000:abc123")
        String expected = "Basic MTM4MDAwMDAwMDA6YWJjMTIz";
        assertEquals(expected, HeaderUtils.getAuthorization("13800000000", "abc123"));
        // Saving the same account under "username" and "password" must make the no-argument form
        // give the same header, which ties that form to these two keys.
        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "abc123");
        assertEquals(expected, HeaderUtils.getAuthorization());
    }

    @Test
    public void errorToastFollowsTheKindOfFailure() {
        // The url is only carried inside the built errors; nothing connects to it.
        String url = "http://127.0.0.1:18765/schoolapp/api40/login.json";
        NetErrorUtil.tostError(RetrofitError.networkError(url, new IOException("refused")));
        assertEquals(NetErrorUtil.MSG_NETWORK, ShadowToast.getTextOfLatestToast());
        // SocketTimeoutException is also an IOException, yet must get its own message, so a
        // timeout has to be told apart from other network failures.
        NetErrorUtil.tostError(RetrofitError.networkError(url, new SocketTimeoutException()));
        assertEquals(NetErrorUtil.MSG_TIMEOUT, ShadowToast.getTextOfLatestToast());

        Response response = new Response(url, 500, "Server Error", Collections.<Header>emptyList(), null);
        NetErrorUtil.tostError(RetrofitError.httpError(url, response, null, null));
        // The status code is appended in parentheses right after MSG_HTTP, with no space between
        // them.
        assertEquals(NetErrorUtil.MSG_HTTP + "(500)", ShadowToast.getTextOfLatestToast());

        Response ok = new Response(url, 200, "OK", Collections.<Header>emptyList(), null);
        // A 200 response whose body failed to convert must still get the conversion message, not
        // the HTTP one.
        NetErrorUtil.tostError(RetrofitError.conversionError(url, ok, null, null, new ConversionException("bad json")));
        assertEquals(NetErrorUtil.MSG_CONVERSION, ShadowToast.getTextOfLatestToast());
        NetErrorUtil.tostError(RetrofitError.unexpectedError(url, new IllegalStateException()));
        assertEquals(NetErrorUtil.MSG_UNEXPECTED, ShadowToast.getTextOfLatestToast());
    }
}
