// translate.TranslateServer: stand-in for the translation endpoint the translate screens call
// (https://translate.googleapis.com/translate_a/single), for runs and tests on 127.0.0.1. Start it,
// put the URL start() returns into the system property translate.url (read by
// BuildConfig.TRANSLATE_URL), stop it afterwards. Translates word by word from a small
// English<->Arabic word table; unknown words pass through unchanged. JDK only.
package translate;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TranslateServer {
  private static final Map<String, String> EN_AR = new HashMap<>();
  private static final Map<String, String> AR_EN = new HashMap<>();

  static {
    String[][] words = {
        {"hello", "مرحبا"}, {"world", "عالم"}, {"good", "جيد"}, {"morning", "صباح"},
        {"evening", "مساء"}, {"thank", "شكرا"}, {"you", "أنت"}, {"yes", "نعم"}, {"no", "لا"},
        {"peace", "سلام"}, {"friend", "صديق"}, {"book", "كتاب"}, {"water", "ماء"},
    };
    for (String[] pair : words) {
      EN_AR.put(pair[0], pair[1]);
      AR_EN.put(pair[1], pair[0]);
    }
  }

  private HttpServer server;

  /** Starts on a free port of 127.0.0.1 and returns the endpoint URL. */
  public String start() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/translate_a/single", this::handle);
    server.start();
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/translate_a/single";
  }

  public void stop() {
    server.stop(0);
  }

  /** Reads sl, tl and q from the query string and the form body; answers [[["out","q",null,null,1]],null,"sl"]. */
  private void handle(HttpExchange exchange) throws IOException {
    Map<String, String> params = new HashMap<>();
    parseForm(exchange.getRequestURI().getRawQuery(), params);
    parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
    String sl = params.getOrDefault("sl", "");
    String tl = params.getOrDefault("tl", "");
    String q = params.getOrDefault("q", "");
    String json = "[[[\"" + escape(translate(q, tl)) + "\",\"" + escape(q) + "\",null,null,1]],null,\""
        + escape(sl) + "\"]";
    byte[] body = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private static void parseForm(String form, Map<String, String> params) {
    if (form == null || form.isEmpty()) {
      return;
    }
    for (String pair : form.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
  }

  /** Word by word into tl ("ar" or "en"); words not in the table, or other targets, stay as they are. */
  private static String translate(String q, String tl) {
    Map<String, String> table = tl.equals("ar") ? EN_AR : tl.equals("en") ? AR_EN : Map.of();
    String[] words = q.split(" ", -1);
    for (int i = 0; i < words.length; i++) {
      words[i] = table.getOrDefault(words[i].toLowerCase(Locale.ROOT), words[i]);
    }
    return String.join(" ", words);
  }

  private static String escape(String s) {
    StringBuilder sb = new StringBuilder();
    for (char c : s.toCharArray()) {
      if (c == '"' || c == '\\') {
        sb.append('\\').append(c);
      } else if (c < 0x20) {
        sb.append(String.format("\\u%04x", (int) c));
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }
}
