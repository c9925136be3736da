package com.cydenix.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** The backend stand-in over HTTP: login, a contract read with the issued token, and a state change seen on a later read. */
public class BackendServerTest {

    private BackendServer server;
    private final HttpClient client = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = new BackendServer(0);
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> call(String method, String path, String token, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.getBaseUrl() + path))
                .header("Content-Type", "application/json")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) {
            b.header("X-WMSMobileAPI-Auth", token);
        }
        return client.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void loginGivesTokenAndContract_wrongCodeIsRefused_seenStateIsKept() throws Exception {
        HttpResponse<String> wrong = call("POST", "mobile/authenticate/v4", null,
                "{\"contractNumber\":\"100234\",\"contractCode\":\"WRONG1\",\"chassisNumber\":null}");
        assertEquals(401, wrong.statusCode());

        HttpResponse<String> login = call("POST", "mobile/authenticate/v4", null,
                "{\"contractNumber\":\"100234\",\"contractCode\":\"K7P2QX\",\"chassisNumber\":null}");
        assertEquals(200, login.statusCode());
        JsonObject user = new JsonParser().parse(login.body()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(100234, user.get("userId").getAsInt());
        String token = user.get("accessToken").getAsString();

        assertEquals(401, call("POST", "mobile/contracts/getall/v2", "not-a-token", "{}").statusCode());
        JsonObject contract = new JsonParser().parse(call("POST", "mobile/contracts/getall/v2", token, "{}").body())
                .getAsJsonObject().getAsJsonObject("contract");
        assertEquals("WDB2030461A123456", contract.get("chassisNumber").getAsString());
        assertEquals("Autohaus Sonnenberg", contract.getAsJsonObject("dealer").get("name").getAsString());

        assertEquals(200, call("POST", "mobile/notifications/seen/fcm-0001", null, null).statusCode());
        JsonArray inbox = new JsonParser().parse(call("GET", "mobile/notifications/bycontract/100234", null, null).body())
                .getAsJsonArray();
        boolean seen = false;
        for (JsonElement n : inbox) {
            if ("fcm-0001".equals(n.getAsJsonObject().get("firebaseId").getAsString())) {
                seen = n.getAsJsonObject().get("seen").getAsBoolean();
            }
        }
        assertTrue(seen);
    }
}
