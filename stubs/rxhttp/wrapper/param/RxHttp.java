// Stand-in for RxHttp (rxhttp.wrapper.param.RxHttp), which no registry serves: posts a form to the
// base URL plus a path and maps the JSON answer onto a class with Gson.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxHttp {
    private static String baseUrl = "";
    private final String path;
    private final StringBuilder form = new StringBuilder();

    private RxHttp(String path) {
        this.path = path;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static RxHttp postForm(String path) {
        return new RxHttp(path);
    }

    public RxHttp add(String key, Object value) {
        try {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** The request runs on Schedulers.io() when subscribed; a non-2xx status or bad JSON is an error. */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.<T>create(emitter -> {
            try {
                T answer = post(type);
                if (answer == null) throw new IOException("empty answer from " + path);
                emitter.onNext(answer);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e); // dropped once the subscriber has gone
            }
        }).subscribeOn(Schedulers.io());
    }

    private <T> T post(Class<T> type) throws IOException {
        // Each request opens its own HttpURLConnection and closes it in the finally block, unlike
        // RxHttp, which sends its requests through an OkHttp client.
        HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = conn.getResponseCode();
            if (status < 200 || status > 299) throw new IOException("HTTP " + status + " from " + path);
            try (Reader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, type);
            }
        } finally {
            conn.disconnect();
        }
    }
}
