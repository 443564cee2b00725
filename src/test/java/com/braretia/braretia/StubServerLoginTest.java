package com.braretia.braretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubserver.StubServer;

/** OTP login against the stand-in backend, over plain HTTP (OkHttp). */
public class StubServerLoginTest {

    private StubServer server;
    private final OkHttpClient http = new OkHttpClient();

    @Before public void start() throws IOException { server = StubServer.start(0); }

    @After public void stop() { server.stop(); }

    @Test public void otpLoginGivesTokenThatOpensGetUser() throws IOException {
        String phone = "9123456789";
        assertEquals(200, call("send-verify-code", form("phone_number", phone, "prefix_code", "+98"), null).code);

        String code = StubServer.lastCode("+98" + phone);
        assertNotNull("the server logs a code for the number", code);

        Reply wrong = call("check-verify-code", form("phone_number", phone, "code", code.equals("00000") ? "11111" : "00000", "prefix_code", "98"), null);
        assertEquals(400, wrong.code);
        assertTrue(wrong.json.has("data") && wrong.json.has("message")); // what AuthViewModel reads on 400

        Reply right = call("check-verify-code", form("phone_number", phone, "code", code, "prefix_code", "98"), null);
        assertEquals(200, right.code);
        String token = right.json.getAsJsonObject("data").get("api_token").getAsString();
        assertFalse(token.isEmpty());

        Reply user = call("get_user", null, token);
        assertEquals(200, user.code);
        assertEquals(phone, user.json.getAsJsonObject("data").get("phone_number").getAsString());
        assertFalse(user.json.getAsJsonObject("data").get("has_subscription").getAsBoolean());

        assertEquals(401, call("get_user", null, null).code);
        assertEquals(401, call("get_user", null, token + "x").code);
    }

    private static final class Reply {
        final int code; final JsonObject json;
        Reply(int code, JsonObject json) { this.code = code; this.json = json; }
    }

    private static FormBody form(String... kv) {
        FormBody.Builder b = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) b.add(kv[i], kv[i + 1]);
        return b.build();
    }

    /** POST with a form body, or GET without one; the token (if any) as a Bearer header. */
    private Reply call(String path, FormBody body, String token) throws IOException {
        Request.Builder req = new Request.Builder().url(server.baseUrl() + path);
        if (body != null) req.post(body);
        if (token != null) req.header("Authorization", "Bearer " + token);
        try (Response r = http.newCall(req.build()).execute()) {
            return new Reply(r.code(), JsonParser.parseString(r.body().string()).getAsJsonObject());
        }
    }
}
