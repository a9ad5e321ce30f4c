/*
 * Runs each request class against a local OtaServer started fresh for every test and checks what
 * comes back. await turns the callback interface into a blocking call: onResult and onError
 * complete the same future. A test therefore tells success from failure by the type of the
 * returned object. ids reduces a list reply to its App ids.
 */
package ru.quavorio.flexota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import defpackage.AdRequest;
import defpackage.ComposeSubscriber;
import defpackage.DownloadCallback;
import defpackage.ErrorWrapper;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.quavorio.flexota.network.objects.App;
import ru.quavorio.flexota.otaserver.OtaServer;

/** #5: each request class against the OTA server stand-in, and the two ways a request fails. */
@RunWith(RobolectricTestRunner.class)
public class OtaRequestsTest {
    private OtaServer server;

    @Before
    public void startServer() throws Exception {
        server = OtaServer.start(0);
    }

    @After
    public void stopServer() {
        // The last test has already stopped the server itself, so this stop also runs a second
        // time.
        server.server.stop(0);
    }

    /**
     * Passes a callback to the request, then blocks; a reply and an exception both become the
     * returned value.
     */
    private static Object await(java.util.function.Consumer<DownloadCallback> request) throws Exception {
        CompletableFuture<Object> reply = new CompletableFuture<>();
        request.accept(new DownloadCallback() {
            public void onResult(Object result) { reply.complete(result); }
            public void onError(Exception exception) { reply.complete(exception); }
        });
        // The ten-second cap turns a callback that never fires into a TimeoutException rather than
        // a hung test.
        return reply.get(10, TimeUnit.SECONDS);
    }

    private static List<Integer> ids(Object apps) {
        List<Integer> ids = new ArrayList<>();
        // An exception reply fails here with ClassCastException, since only a List is expected.
        for (Object app : (List<?>) apps) ids.add(((App) app).id);
        return ids;
    }

    @Test
    public void cataloguePagesFollowTheOffset() throws Exception {
        AdRequest first = new AdRequest(0);
        first.setSlots(new int[0]);
        // Offset 0 gives ids 1, 2, 3 and 5, four entries with no 4. Offset 4 then yields 6, so the
        // offset counts entries returned, not ids.
        assertEquals(List.of(1, 2, 3, 5), ids(await(first::execute)));
        AdRequest second = new AdRequest(4);
        second.setSlots(new int[0]);
        assertEquals(List.of(6), ids(await(second::execute)));
    }

    @Test
    public void appsByIdLeaveOutClosedBetasWithoutToken() throws Exception {
        AdRequest request = new AdRequest(0);
        request.setAppIds(new int[]{2, 4, 6});
        // Of 2, 4 and 6, the closed beta 4 is dropped because no token is sent.
        assertEquals(List.of(2, 6), ids(await(request::execute)));
    }

    @Test
    public void oneAppByIdAndByCode() throws Exception {
        assertEquals(3, ((App) await(new ComposeSubscriber(3)::execute)).id);
        // The code NOTES-BETA-2026 resolves through subscribe to the closed beta with id 4.
        assertEquals(4, ((App) await(new ComposeSubscriber("NOTES-BETA-2026")::subscribe)).id);
    }

    @Test
    public void replyWithoutResponseAndDeadServerEndInOnError() throws Exception {
        // Id 99 gets a reply without a response, reported through onError as an ErrorWrapper.
        assertTrue(await(new ComposeSubscriber(99)::execute) instanceof ErrorWrapper);
        server.server.stop(0);
        // With the server stopped, the connection itself fails, and onError gets the bare
        // ConnectException.
        assertTrue(await(new ComposeSubscriber(3)::execute) instanceof ConnectException);
    }
}
