package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not to be had here): serves /3/mobile.do?act=login|version|nearby on
 * loopback from the data file stubs/server/data.json (or the system property "server.data").
 * Run by hand: java -cp target/classes server.BackendServer [port]
 */
public class BackendServer implements HttpHandler {
	private final JsonObject data;

	BackendServer(JsonObject data) {
		this.data = data;
	}

	/** Starts on the given loopback port (0 takes a free one); the app's base address is then http://127.0.0.1:PORT/3/. */
	public static HttpServer start(int port) throws IOException {
		Reader reader = new InputStreamReader(new FileInputStream(System.getProperty("server.data", "stubs/server/data.json")), "UTF-8");
		JsonObject data = new Gson().fromJson(reader, JsonObject.class);
		reader.close();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/3/mobile.do", new BackendServer(data));
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("server at http://127.0.0.1:" + server.getAddress().getPort() + "/3/");
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> q = new HashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
		}
		JsonElement reply;
		String act = String.valueOf(q.get("act"));
		if (act.equals("login")) {
			reply = login(q.get("account"), q.get("password"));
		} else if (act.equals("version")) {
			reply = data.getAsJsonObject("versions").get(String.valueOf(q.get("key")));
		} else if (act.equals("nearby")) {
			reply = nearby(Double.parseDouble(q.get("lng")), Double.parseDouble(q.get("lat")));
		} else {
			reply = null;
		}
		byte[] body = (reply == null ? "{\"msg\":\"not found\"}" : reply.toString()).getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private JsonObject login(String account, String password) {
		JsonObject reply = new JsonObject();
		for (JsonElement e : data.getAsJsonArray("users")) {
			JsonObject user = e.getAsJsonObject();
			if (user.get("account").getAsString().equals(account)) {
				boolean ok = user.get("password").getAsString().equals(password);
				reply.addProperty("status", ok ? "1" : "0");
				reply.addProperty("msg", ok ? "登录成功" : "密码错误");
				return reply;
			}
		}
		reply.addProperty("status", "0");
		reply.addProperty("msg", "用户不存在");
		return reply;
	}

	/** The shops within radiusKm of the point, nearest first, each with its distance in km. */
	private JsonArray nearby(double lng, double lat) {
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonElement e : data.getAsJsonArray("shops")) {
			JsonObject shop = e.getAsJsonObject().deepCopy();
			double d = distanceKm(lat, lng, shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble());
			if (d <= data.get("radiusKm").getAsDouble()) {
				shop.addProperty("distance", d);
				found.add(shop);
			}
		}
		Collections.sort(found, new Comparator<JsonObject>() {
			@Override
			public int compare(JsonObject a, JsonObject b) {
				return Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble());
			}
		});
		JsonArray reply = new JsonArray();
		for (JsonObject shop : found) reply.add(shop);
		return reply;
	}

	/** Great-circle distance (haversine) on a sphere of the earth's mean radius. */
	static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}
}
