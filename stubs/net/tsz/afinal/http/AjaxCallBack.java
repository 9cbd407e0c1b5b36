// Stand-in for net.tsz.afinal.http.AjaxCallBack (the afinal framework's HTTP callback), which is not
// served. Written from this app's callers: FinalHttp calls it on the main thread.
package net.tsz.afinal.http;

/**
 * Told on the main thread how a {@link net.tsz.afinal.FinalHttp} request ended.
 *
 * @param <T> the type of the result; FinalHttp hands the response body as a String
 */
public abstract class AjaxCallBack<T> {

    /**
     * The server answered with a 2xx status; {@code t} is the response body.
     */
    public void onSuccess(T t) {
    }

    /**
     * The request failed.
     *
     * @param t       what went wrong
     * @param errorNo the HTTP status, or 0 when no answer came
     * @param strMsg  the error body the server sent, or the exception's message
     */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
