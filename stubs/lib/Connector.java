package lib;

import java.io.IOException;

/**
 * Stand-in for the runner's Connector (the runner can't be had): opens through the host's
 * javax.microedition.io.Connector. The system property {@code connector.host}, when set, takes
 * the place of the host that a URL names, so that a run or a test reaches the stand-in servers on
 * this machine instead of the addresses written in the code; {@code connector.http.port} likewise
 * replaces the port of http and https URLs, which are then opened as plain http, and
 * {@code connector.socket.port} the port of socket URLs.
 */
public final class Connector {
    private Connector() {
    }

    public static javax.microedition.io.Connection open(String url) throws IOException {
        return javax.microedition.io.Connector.open(redirect(url));
    }

    static String redirect(String url) {
        String host = System.getProperty("connector.host");
        if (host == null) {
            return url;
        }
        int schemeEnd = url.indexOf("://");
        if (schemeEnd < 0) {
            return url;
        }
        String scheme = url.substring(0, schemeEnd);
        int start = schemeEnd + 3;
        int end = start;
        while (end < url.length() && ":/?;".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        String rest = url.substring(end);
        boolean http = scheme.equals("http") || scheme.equals("https");
        String port = System.getProperty("connector.http.port");
        if (http && port != null) {
            if (rest.startsWith(":")) {
                int slash = rest.indexOf('/');
                rest = slash < 0 ? "" : rest.substring(slash);
            }
            return "http://" + host + ":" + port + rest;
        }
        String socketPort = System.getProperty("connector.socket.port");
        if (scheme.equals("socket") && socketPort != null && rest.startsWith(":")) {
            int end2 = 1;
            while (end2 < rest.length() && "/?;".indexOf(rest.charAt(end2)) < 0) {
                end2++;
            }
            rest = ":" + socketPort + rest.substring(end2);
        }
        return scheme + "://" + host + rest;
    }
}
