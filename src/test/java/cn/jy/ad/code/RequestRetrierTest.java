/*
 * Serves a fixed body from a local HttpServer and checks how RequestRetrier connects, retries,
 * copies the body into a file and records failures on the chain's TaskState. The handler counts
 * requests and answers each one with the next queued status, or 200 once the queue is empty. Each
 * test builds its own chain through chain() and drives retry, then proceed.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestRetrierTest {
    /**
     * Sent in every response and used as the declared length, so proceed is expected to return
     * BODY.length.
     */
    private static final byte[] BODY = "hello transfer".getBytes();

    /**
     * Each request polls one code. Queuing 421 makes the first answer 421 and every later answer
     * 200.
     */
    private final Deque<Integer> answers = new ConcurrentLinkedDeque<>();
    /**
     * Lets tests check how many connections were made, for example 2 after one retry and 0 when
     * the task is stopped.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private File file;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which chain() reads back through getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            Integer code = answers.poll();
            exchange.sendResponseHeaders(code == null ? 200 : code, BODY.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(BODY);
            }
        });
        server.start();
        // The transfer destination. It is deleted in stopServer so each test starts with a fresh
        // file.
        file = File.createTempFile("transfer", ".bin");
    }

    @After
    public void stopServer() {
        server.stop(0);
        file.delete();
    }

    private RequestChain chain() {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file";
        // This 4 is the value the failure tests later expect to find in failedIndexes.
        return new RequestChain(new TaskState(new TransferTask(url, file)), 4);
    }

    @Test
    public void connectsAndWritesTheBody() throws Exception {
        RequestRetrier retrier = new RequestRetrier();
        RequestChain chain = chain();
        assertEquals(200, retrier.retry(chain).responseCode);
        assertEquals(BODY.length, retrier.proceed(chain));
        assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void retryAnswerConnectsAgain() throws Exception {
        // With 421 then 200, retry is expected to connect twice, set retryState to 1 and record no
        // failed index.
        answers.add(421);
        RequestChain chain = chain();
        assertEquals(200, new RequestRetrier().retry(chain).responseCode);
        assertEquals(2, requests.get());
        assertEquals(1, chain.retryState);
        assertTrue(chain.state.getTask().failedIndexes.isEmpty());
    }

    @Test
    public void errorsAreRecordedAndThrown() throws Exception {
        // A 500 answer should raise ServerErrorException, set serverError and add index 4 to
        // failedIndexes. The 404 case below raises ClientErrorException instead.
        answers.add(500);
        RequestChain serverFault = chain();
        try {
            new RequestRetrier().retry(serverFault);
            fail();
        } catch (ServerErrorException expected) {
        }
        assertTrue(serverFault.state.serverError);
        assertEquals(Arrays.asList(4), serverFault.state.getTask().failedIndexes);

        answers.add(404);
        RequestChain clientFault = chain();
        try {
            new RequestRetrier().retry(clientFault);
            fail();
        } catch (ClientErrorException expected) {
        }
        assertTrue(clientFault.state.clientError);
    }

    @Test
    public void stoppedTaskIsInterrupted() throws Exception {
        RequestChain chain = chain();
        // When the task is stopped before retry, the shared InterruptSignal.SIGNAL instance is
        // expected to be thrown before any request. No error is stored, but index 4 is still
        // marked as failed.
        chain.state.stopped = true;
        try {
            new RequestRetrier().retry(chain);
            fail();
        } catch (IOException e) {
            assertSame(InterruptSignal.SIGNAL, e);
        }
        assertEquals(0, requests.get());
        assertEquals(null, chain.state.error);
        assertEquals(Arrays.asList(4), chain.state.getTask().failedIndexes);
    }

    @Test
    public void recordErrorSortsErrors() {
        TaskState state = new TaskState(null);
        state.recordError(new TimedOutException("t"));
        assertTrue(state.timedOut);
        state.recordError(AbortSignal.SIGNAL);
        assertTrue(state.aborted);
        state.recordError(InterruptSignal.SIGNAL);
        assertFalse(state.unknownError);
        state.recordError(new SocketTimeoutException());
        assertTrue(state.unknownError);

        // On a stopped state, a server error is not flagged.
        TaskState stopped = new TaskState(null);
        stopped.stopped = true;
        stopped.recordError(new ServerErrorException("s"));
        assertFalse(stopped.serverError);
    }
}
