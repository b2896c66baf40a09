// Stand-in for the app's server, which can't be had: answers api/getPolicyInfo and api/feedback and
// serves the policy pages under /m/. Start it with: java stubs/appserver/AppServer.java [port] (8686).
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppServer {
    private final Map<String, String> pageOfUmengId = Map.of(
            "com.syazun.uguhue.ihwud", "privacy_policy.html",
            "com.syazun.uguhue.ihwud.UserRule", "user_agreement.html");
    private final Map<String, String> pages = Map.of(
            "privacy_policy.html", page("隐私政策", "<span class=\"company\">本公司</span>只在您提交意见反馈时收到您写下的文字，"
                    + "《<span class=\"app\">本应用</span>》中的文章与设置都留在您的手机上。"),
            "user_agreement.html", page("用户协议", "使用《<span class=\"app\">本应用</span>》即表示您同意"
                    + "<span class=\"company\">本公司</span>的用户协议：请勿发布违法或侵权的内容。"));
    private final List<String> feedback = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8686;
        new AppServer().start(port);
        System.out.println("AppServer listening on port " + port);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/api/getPolicyInfo", ex -> {
            String page = pageOfUmengId.get(readForm(ex).get("umengid"));
            send(ex, 200, "application/json", page == null
                    ? "{\"code\":404,\"msg\":\"no page for this umengid\",\"obj\":null}"
                    : "{\"code\":200,\"msg\":\"ok\",\"obj\":{\"pageUrl\":\"" + page + "\"}}");
        });
        server.createContext("/api/feedback", ex -> {
            String content = readForm(ex).get("content");
            feedback.add(content);
            System.out.println("feedback: " + content);
            send(ex, 200, "application/json", "{\"code\":200,\"msg\":\"ok\"}");
        });
        server.createContext("/m/", ex -> {
            String html = pages.get(ex.getRequestURI().getPath().substring("/m/".length()));
            if (html == null) send(ex, 404, "text/plain", "not found");
            else send(ex, 200, "text/html", html);
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The feedback taken so far, oldest first. */
    public List<String> getFeedback() {
        return new ArrayList<>(feedback);
    }

    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + title + "</title>"
                + "<script>function fill(c,t){var s=document.getElementsByClassName(c);for(var i=0;i<s.length;i++)s[i].textContent=t;}"
                + "function setCompany(name){fill('company',name);}function textModify(appName){fill('app',appName);}</script>"
                + "</head><body><h3>" + title + "</h3><p>" + text + "</p><p>本页面由应用服务器提供。</p></body></html>";
    }

    private static Map<String, String> readForm(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
