package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in HTTP server for the server list (the real list service can't be had), on loopback
 * only. Whatever the request (any method, path or headers), it answers 200 with the list the
 * client's MainMidlet.requestServerList reads: one server a line, name:host:port:type, the lines
 * joined by the two characters backslash and n (the separator that method splits on).
 *
 * Start: {@code java -cp target/classes standin.ServerListServer PORT [FILE | name:host:port:type ...]}
 * where FILE has one server a line; with neither, one line "Local:127.0.0.1:14444:0". The client
 * reaches it with -Dconnector.host=127.0.0.1 -Dconnector.http.port=PORT.
 */
public final class ServerListServer {
    private final ServerSocket server;
    private final byte[] body;

    public ServerListServer(int port, List<String> lines) throws IOException {
        StringBuilder b = new StringBuilder();
        for (String line : lines) {
            if (line.trim().length() == 0) {
                continue;
            }
            if (b.length() > 0) {
                b.append("\\n");
            }
            b.append(line.trim());
        }
        body = b.toString().getBytes(StandardCharsets.UTF_8);
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.http.port", "8080"));
        List<String> lines = new ArrayList<String>();
        for (int i = 1; i < args.length; i++) {
            if (args[i].indexOf(':') < 0 && Files.exists(Paths.get(args[i]))) {
                lines.addAll(Files.readAllLines(Paths.get(args[i]), StandardCharsets.UTF_8));
            } else {
                lines.add(args[i]);
            }
        }
        if (lines.isEmpty()) {
            lines.add("Local:127.0.0.1:14444:0");
        }
        ServerListServer s = new ServerListServer(port, lines);
        System.out.println("stand-in server list on http://127.0.0.1:" + s.getPort() + "/");
        s.serve();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Starts answering on a daemon thread and returns. */
    public ServerListServer start() {
        Thread t = new Thread(new Runnable() {
            public void run() {
                serve();
            }
        }, "standin-server-list");
        t.setDaemon(true);
        t.start();
        return this;
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException e) {
            // already closed
        }
    }

    void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                readHead(socket.getInputStream());
                OutputStream out = socket.getOutputStream();
                String head = "HTTP/1.0 200 OK\r\nContent-Type: text/plain; charset=utf-8\r\nContent-Length: "
                        + body.length + "\r\nConnection: close\r\n\r\n";
                out.write(head.getBytes(StandardCharsets.ISO_8859_1));
                out.write(body);
                out.flush();
            } catch (IOException e) {
                // that request failed; go on with the next
            }
        }
    }

    /** Reads the request line and headers (up to the blank line), and a body if one is announced. */
    private static void readHead(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            head.append((char) c);
            if (head.length() >= 4 && head.substring(head.length() - 4).equals("\r\n\r\n")) {
                break;
            }
        }
        String lower = head.toString().toLowerCase();
        int at = lower.indexOf("content-length:");
        if (at >= 0) {
            int end = lower.indexOf('\r', at);
            int n = Integer.parseInt(lower.substring(at + 15, end).trim());
            for (int i = 0; i < n && in.read() != -1; i++) {
                // skip the body
            }
        }
    }
}
