/*
 * Stand-in for the app server, which can't be had: a small HTTP server on 127.0.0.1 that answers
 * what the app fetches itself, mobile.do?act=NAME, with the text that its data file gives for
 * NAME (404 for a name it lacks). Run with the JDK alone, from the project's root:
 *   java stubs/server/appserver/AppServer.java PORT [DATA_FILE]
 */
package appserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public class AppServer {

    /** Starts the server on the port (0: any free one) with the answers of the data file. */
    public static HttpServer start(int port, Path dataFile) throws IOException {
        Properties answers = new Properties();
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            answers.load(reader);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/mobile.do", exchange -> {
            String answer = null;
            String query = exchange.getRequestURI().getQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("act=")) {
                    answer = answers.getProperty(pair.substring(4));
                }
            }
            byte[] body = (answer == null ? "unknown act" : answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/server/app-server.properties");
        HttpServer server = start(Integer.parseInt(args[0]), dataFile);
        System.out.println("App server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
