// Stand-in for the backend's reply generator: WebSocket at /api/prod/imserver/{userId} that streams a reply composed from the message.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.*;

class ReplySocket extends WebSocketServer {
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final CountDownLatch started = new CountDownLatch(1);

    ReplySocket() {
        super(new InetSocketAddress("127.0.0.1", 0));
        setReuseAddr(true);
    }

    void startAndWait() throws IOException {
        start();
        try { started.await(10, TimeUnit.SECONDS); } catch (InterruptedException e) { throw new IOException(e); }
    }

    List<String> received() { return new ArrayList<>(received); }

    @Override public void onStart() { started.countDown(); }

    @Override public void onOpen(WebSocket conn, ClientHandshake hs) {
        if (!hs.getResourceDescriptor().matches(BackendServer.PREFIX + "imserver/[^/]+")) conn.close(1008, "unknown path");
    }

    @Override public void onMessage(WebSocket conn, String message) {
        JsonObject m;
        try {
            m = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        received.add(message);
        String reply = compose(text(m, "role"), text(m, "contentText"));
        int parts = Math.max(2, Math.min(4, reply.length() / 12));
        int step = (reply.length() + parts - 1) / parts;
        for (int i = 0; i < reply.length(); i += step) frame(conn, reply.substring(i, Math.min(reply.length(), i + step)), false);
        frame(conn, "", true);
    }

    private static void frame(WebSocket conn, String content, boolean end) {
        JsonObject f = new JsonObject();
        f.addProperty("content", content);
        f.addProperty("end", end);
        conn.send(f.toString());
    }

    private static String text(JsonObject m, String key) {
        return m.has(key) && m.get(key).isJsonPrimitive() ? m.get(key).getAsString().trim() : "";
    }

    /** Builds the reply from the role and the words of the received text. */
    static String compose(String role, String content) {
        if (role.isEmpty()) role = "客服";
        List<String> words = new ArrayList<>();
        for (String w : content.split("[\\s,，。.!！?？、;；:：]+")) if (!w.isEmpty()) words.add(w);
        StringBuilder sb = new StringBuilder("作为" + role + ",关于「" + content + "」,");
        if (words.isEmpty()) return sb.append("请您再具体说说需求,我马上为您处理。").toString();
        sb.append("您提到的").append(String.join("、", words.subList(0, Math.min(3, words.size()))));
        sb.append(words.size() > 1 ? "这几点" : "这一点").append("我都记下了,");
        sb.append("会围绕「").append(words.get(words.size() - 1)).append("」尽快给您一个满意的答复。");
        return sb.toString();
    }

    @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { }

    @Override public void onError(WebSocket conn, Exception ex) {
        if (conn == null) started.countDown();
        System.err.println("[stub-server] WebSocket error: " + ex);
    }
}
