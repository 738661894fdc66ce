/*
 * Runs CustomHttpClient's GET call and its two POST calls against a local HttpServer. The server
 * echoes the request method, the URI, the AuthToken header and the body back as the response.
 * Before each test the server binds a free loopback port and url points at its /api path; after
 * each test it is stopped. Each expected string assumes the client returns the body line by line
 * with the platform line separator after every line.
 */
package com.mobile.bonrix.esendrs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sun.net.httpserver.HttpServer;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CustomHttpClientTest {

    /**
     * The server separates lines with "\n", and the client rebuilds them with the system
     * separator, so the expected text must use NL.
     */
    private static final String NL = System.getProperty("line.separator");
    private HttpServer server;
    private String url;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS choose a free port, so parallel runs don't collide. A backlog of 0
        // selects the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = exchange.getRequestMethod() + " " + exchange.getRequestURI()
                    + "\nauth=" + exchange.getRequestHeaders().getFirst("AuthToken") + "\n"
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Sending the exact length gives a fixed-length response instead of a chunked one.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static ArrayList<NameValuePair> form() {
        ArrayList<NameValuePair> params = new ArrayList<>();
        // The space checks form encoding: it must arrive as "+", giving the body
        // "Mob=98+76&pin=1234".
        params.add(new BasicNameValuePair("Mob", "98 76"));
        params.add(new BasicNameValuePair("pin", "1234"));
        return params;
    }

    @Test
    public void getReturnsTheBody() throws Exception {
        // The URL is passed with surrounding spaces, so the client must trim it. The echoed URI
        // shows the query string forwarded unchanged.
        assertEquals("GET /api?Mob=1" + NL + "auth=null" + NL,
                CustomHttpClient.executeHttpGet("  " + url + "?Mob=1 "));
        // The first log line under this tag must not contain the query, so parameter values are
        // kept out of the log.
        assertFalse(ShadowLog.getLogsForTag("executeHttpGet").get(0).msg.contains("Mob="));
    }

    @Test
    public void postSendsFormFields() throws Exception {
        assertEquals("POST /api" + NL + "auth=null" + NL + "Mob=98+76&pin=1234" + NL,
                CustomHttpClient.executeHttpPost(url, form()));
    }

    @Test
    public void post1AlsoSendsAuthToken() throws Exception {
        // Same form as the plain POST, plus an AuthToken header whose value the server echoes
        // back.
        assertEquals("POST /api" + NL + "auth=YOUR_AUTH_TOKEN" + NL + "Mob=98+76&pin=1234" + NL,
                CustomHttpClient.executeHttpPost1(url, form()));
    }

    @Test(expected = Exception.class)
    public void unreachableHostThrows() throws Exception {
        // With the server stopped, the port refuses connections, and the test passes on any
        // exception the client throws.
        server.stop(0);
        CustomHttpClient.executeHttpGet(url);
    }
}
