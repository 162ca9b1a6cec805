/*
 * Listens on the loopback address with the JDK's built-in HTTP server and records each POST whose
 * JSON body has AppId, Subject and Message. It replies with the HTTP status inside a small JSON
 * body, and tests read received to see what the app sent.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the service's appointment server, which can't be had here. It listens on this
 * machine and takes POST /BSS/Appointment with a JSON body {AppId, Message, Subject}: a request
 * that has all three is printed as reception would get it and answered {"response":200}; any other
 * request is answered with the HTTP status of its fault as its "response".
 */
public class AppointmentServer {

	public static final String PATH = "/BSS/Appointment";

	/** The requests taken, oldest first. */
	public final List<JSONObject> received = new CopyOnWriteArrayList<JSONObject>();

	private final HttpServer server;

	/** Starts listening on the loopback address; port 0 takes a free one. */
	public AppointmentServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(PATH, this::handle);
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		int status;
		if (!PATH.equals(exchange.getRequestURI().getPath()))
			status = 404;
		else if (!"POST".equals(exchange.getRequestMethod()))
			status = 405;
		else
			status = take(body);

		byte[] reply = ("{\"response\":" + status + "}").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(status, reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}

	private int take(String body) {
		try {
			JSONObject request = new JSONObject(body);
			String appId = request.getString("AppId");
			String subject = request.getString("Subject");
			String message = request.getString("Message");
			received.add(request);
			System.out.println("Appointment request from app " + appId + "\nSubject: " + subject + "\n" + message);
			return 200;
		} catch (JSONException e) {
			return 400;
		}
	}
}
