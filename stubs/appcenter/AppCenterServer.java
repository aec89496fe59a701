// Stand-in for the maker's app-center server: serves GET /apps (the catalogue as JSON) and GET /icons/<file>.
// Run: java stubs/appcenter/AppCenterServer.java [port] [catalogue file]

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AppCenterServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path catalogue = Path.of(args.length > 1 ? args[1] : "stubs/appcenter/catalogue.tsv").toAbsolutePath();
        Path icons = catalogue.getParent().resolve("icons");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/apps", ex -> apps(ex, catalogue));
        server.createContext("/icons/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/icons/".length());
            Path file = icons.resolve(name);
            if (name.contains("/") || !Files.isRegularFile(file)) send(ex, 404, "text/plain", "Not found".getBytes());
            else send(ex, 200, "image/png", Files.readAllBytes(file));
        });
        server.start();
        System.out.println("App center listening on port " + port);
    }

    // Catalogue columns: name, url, rating, downloads, icon; the app's package is the url's id.
    static void apps(HttpExchange ex, Path catalogue) throws IOException {
        String p = "";
        boolean newest = false;
        String query = ex.getRequestURI().getRawQuery();
        for (String kv : query == null ? new String[0] : query.split("&")) {
            String[] pair = kv.split("=", 2);
            String value = pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "";
            if (pair[0].equals("p")) p = value;
            if (pair[0].equals("sort_by")) newest = value.equals("2");
        }
        List<String[]> rows = new ArrayList<>();
        List<String> lines = Files.readAllLines(catalogue);
        for (String line : lines.subList(1, lines.size())) {
            String[] f = line.split("\t");
            if (f.length == 5 && (p.isEmpty() || !f[1].endsWith("id=" + p))) rows.add(f);
        }
        if (newest) Collections.reverse(rows);
        else rows.sort(Comparator.comparingInt((String[] f) -> Integer.parseInt(f[3])).reversed());
        String host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/icons/";
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (String[] f : rows) {
            if (json.charAt(json.length() - 1) == '}') json.append(',');
            json.append("{\"image_path\":").append(str(host + f[4])).append(",\"url\":").append(str(f[1]))
                    .append(",\"rating\":").append(str(f[2])).append(",\"name\":").append(str(f[0]))
                    .append(",\"downloads\":").append(Integer.parseInt(f[3])).append('}');
        }
        send(ex, 200, "application/json; charset=utf-8", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
