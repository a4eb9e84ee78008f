/*
 * Tests the singleton HTTP helper's form POST, JSON POST and GET calls against a local
 * MockWebServer. Each test queues a canned body with url() and makes the call. It then reads back
 * what the server received with taken(), and blocks in Call.await until the helper calls onSuccess
 * or onFailed. The server hands out requests in the order it received them, so taken() calls must
 * match the send order, while callback checks can come before or after them.
 */
package com.velmeria.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class OkhttpSupportTest {

    /**
     * Reply type the helper fills from the JSON body; getTag comes from Result and is expected to
     * return the tag given to the send call.
     */
    public static class Reply extends Result {
        int code;
    }

    /**
     * Records whichever callback fires first and opens the one-count latch, so await returns after
     * either success or failure.
     */
    static class Call implements OkhttpSupport.NetCall<Reply> {
        final CountDownLatch done = new CountDownLatch(1);
        Reply reply;
        String err;

        public void onSuccess(Reply r) { reply = r; done.countDown(); }

        public void onFailed(String e) { err = e; done.countDown(); }

        Call await() throws InterruptedException {
            // Fails the test if neither callback arrives within 10 seconds instead of hanging.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final OkhttpSupport net = OkhttpSupport.getInstance();
    private final Map<String, String> params = Collections.singletonMap("a", "1");

    private String url(String body) {
        // Each call queues exactly one response, so a test that sends n requests through url needs
        // n calls to it.
        server.enqueue(new MockResponse().setBody(body));
        return server.url("/x").toString();
    }

    private RecordedRequest taken() throws InterruptedException {
        // Gives null if no request arrives within 10 seconds, which makes a following getBody or
        // getMethod throw.
        return server.takeRequest(10, TimeUnit.SECONDS);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void formPostParsesTheReplyAndSetsTheTag() throws Exception {
        Call call = new Call();
        net.sendFormRequest(url("{\"code\":7}"), params, "t1", Reply.class, call);
        assertEquals(7, call.await().reply.code);
        assertEquals("t1", call.reply.getTag());
        // The single-entry params map {a=1} is sent form-encoded as "a=1".
        assertEquals("a=1", taken().getBody().readUtf8());
    }

    @Test
    public void jsonPostSendsTheMapAsJsonAndTheStringAsGiven() throws Exception {
        Call fromMap = new Call();
        Call fromString = new Call();
        net.sendPostRequest(url("{\"code\":1}"), params, null, Reply.class, fromMap);
        RecordedRequest request = taken();
        // The same map sent through sendPostRequest becomes the JSON object {"a":"1"}.
        assertEquals("{\"a\":\"1\"}", request.getBody().readUtf8());
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        net.sendPostRequest(url("{\"code\":2}"), "[1]", null, Reply.class, fromString);
        // A String body is sent unchanged.
        assertEquals("[1]", taken().getBody().readUtf8());
        // The callbacks are checked only after both requests were taken, since they may fire in
        // either order.
        assertEquals(1, fromMap.await().reply.code);
        assertEquals(2, fromString.await().reply.code);
    }

    @Test
    public void getParsesTheReplyAndAGetWithNoCallerIsStillSent() throws Exception {
        Call call = new Call();
        net.sendRequest(url("{\"code\":3}"), "t2", Reply.class, call);
        assertEquals("t2", call.await().reply.getTag());
        // Two-argument GET with no reply type or callback; it must still reach the server.
        net.sendRequest(url("{}"), null);
        assertEquals("GET", taken().getMethod());
        // The first taken request is the tagged GET above; this second one is the GET with no
        // callback.
        assertEquals("GET", taken().getMethod());
    }

    @Test
    public void errorBodyIsParsedBadJsonAndNoServerFailAndNullCallbackIsDropped() throws Exception {
        // Queued directly instead of through url() to set status 500; the body is still parsed and
        // delivered to onSuccess.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"code\":500}"));
        Call error = new Call();
        net.sendRequest(server.url("/x").toString(), null, Reply.class, error);
        assertEquals(500, error.await().reply.code);

        Call bad = new Call();
        net.sendFormRequest(url("not json"), params, null, Reply.class, bad);
        // A body that is not JSON ends in onFailed with this message, and reply stays null.
        assertEquals("format network json failed", bad.await().err);

        // A null callback must not stop the request from being sent.
        net.sendPostRequest(url("{}"), "{}", null, Reply.class, null);
        taken();
        // The first two takes drain the 500 request and the bad-JSON request, so the third is the
        // one with the null callback.
        taken();
        assertEquals("{}", taken().getBody().readUtf8());

        String gone = server.url("/x").toString();
        // After shutdown the connection fails, so onFailed gets some message and no reply is set.
        server.shutdown();
        Call none = new Call();
        net.sendPostRequest(gone, params, null, Reply.class, none);
        assertNull(none.await().reply);
        assertNotNull(none.err);
    }
}
