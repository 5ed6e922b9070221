/*
 * Stand-in for the Twitter and Facebook web APIs, which are not rebuilt here: one small HTTP
 * server on 127.0.0.1 at a free port. start() also sets the system properties that point
 * twitter4j and the Facebook SDK stand-in at it. Tokens are made for each request; the user who
 * approves a sign-in is whoever setTwitterUser or setFacebookUser last named (none: refused).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the sign-in and posting calls by route in handle, which first merges query, form and
 * OAuth header parameters into one map. Twitter needs request_token, then authorize, then
 * access_token, and only that last token is accepted by updateStatus. The Facebook dialog hands
 * out a token that /me and /me/feed check. Posted tweets and feed entries collect in statuses and
 * feed.
 */
public class SnsServer {

	private static final Pattern OAUTH_HEADER_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");
	private static SnsServer running;

	private final HttpServer http;
	private final String baseUrl;
	private final AtomicLong ids = new AtomicLong(1000);
	private volatile String twitterUser;
	private volatile String facebookUser;
	/** Twitter request token: its callback, then the verifier and the approving user once approved. */
	private final Map<String, String[]> requestTokens = new ConcurrentHashMap<String, String[]>();
	/** Twitter access token and Facebook access token: the user's screen name or name. */
	private final Map<String, String> twitterTokens = new ConcurrentHashMap<String, String>();
	private final Map<String, String> facebookTokens = new ConcurrentHashMap<String, String>();
	private final List<String> statuses = new CopyOnWriteArrayList<String>();
	private final List<Map<String, String>> feed = new CopyOnWriteArrayList<Map<String, String>>();

	/** Starts the server once and points the settings at it. */
	public static synchronized SnsServer start() throws IOException {
		if (running == null) {
			running = new SnsServer();
		}
		String base = running.baseUrl;
		System.setProperty("twitter4j.restBaseURL", base + "/1.1/");
		System.setProperty("twitter4j.oauth.requestTokenURL", base + "/oauth/request_token");
		System.setProperty("twitter4j.oauth.accessTokenURL", base + "/oauth/access_token");
		System.setProperty("twitter4j.oauth.authorizationURL", base + "/oauth/authorize");
		System.setProperty("facebook.dialogURL", base + "/dialog/oauth");
		System.setProperty("facebook.graphURL", base);
		return running;
	}

	private SnsServer() throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/", this::handle);
		http.start();
		baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public void setTwitterUser(String screenName) {
		twitterUser = screenName;
	}

	public void setFacebookUser(String name) {
		facebookUser = name;
	}

	/** Texts of the tweets posted, oldest first. */
	public List<String> statuses() {
		return statuses;
	}

	/** Facebook feed posts (message, name, link, description, picture), oldest first. */
	public List<Map<String, String>> feed() {
		return feed;
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			Map<String, String> params = params(exchange);
			String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
			switch (route) {
			case "POST /oauth/request_token": requestToken(exchange, params); break;
			case "GET /oauth/authorize": authorize(exchange, params); break;
			case "POST /oauth/access_token": accessToken(exchange, params); break;
			case "POST /1.1/statuses/update.json": updateStatus(exchange, params); break;
			case "GET /dialog/oauth": facebookSignIn(exchange); break;
			case "GET /me": me(exchange, params); break;
			case "POST /me/feed": post(exchange, params); break;
			default: send(exchange, 404, "text/plain", "no such call: " + route);
			}
		} catch (JSONException e) {
			send(exchange, 500, "text/plain", e.toString());
		}
	}

	private void requestToken(HttpExchange exchange, Map<String, String> params) throws IOException {
		String token = newToken();
		String secret = newToken();
		requestTokens.put(token, new String[] { params.get("oauth_callback"), null, null });
		send(exchange, 200, "text/plain", "oauth_token=" + token + "&oauth_token_secret=" + secret + "&oauth_callback_confirmed=true");
	}

	/** The signed-in user's approval: back to the callback with the token and a verifier. */
	private void authorize(HttpExchange exchange, Map<String, String> params) throws IOException {
		String token = params.get("oauth_token");
		String[] request = token == null ? null : requestTokens.get(token);
		if (request == null || twitterUser == null) {
			send(exchange, 401, "text/plain", "not approved");
			return;
		}
		request[1] = newToken();
		request[2] = twitterUser;
		String location = request[0] + (request[0].contains("?") ? "&" : "?") + "oauth_token=" + token + "&oauth_verifier=" + request[1];
		exchange.getResponseHeaders().set("Location", location);
		send(exchange, 302, "text/plain", "");
	}

	private void accessToken(HttpExchange exchange, Map<String, String> params) throws IOException {
		String[] request = requestTokens.get(String.valueOf(params.get("oauth_token")));
		if (request == null || request[1] == null || !request[1].equals(params.get("oauth_verifier"))) {
			send(exchange, 401, "text/plain", "invalid request token or verifier");
			return;
		}
		requestTokens.remove(params.get("oauth_token"));
		// user_id here comes from a counter, so the same screen name gets a new id at each
		// sign-in, unlike Twitter, whose user ids stay fixed for an account.
		String token = ids.incrementAndGet() + "-" + newToken();
		twitterTokens.put(token, request[2]);
		send(exchange, 200, "text/plain", "oauth_token=" + token + "&oauth_token_secret=" + newToken()
				+ "&user_id=" + token.substring(0, token.indexOf('-')) + "&screen_name=" + URLEncoder.encode(request[2], "UTF-8"));
	}

	private void updateStatus(HttpExchange exchange, Map<String, String> params) throws IOException, JSONException {
		// Only the token's presence is checked: the OAuth signature and token secret are never
		// verified, unlike Twitter, which rejects unsigned or wrongly signed calls.
		if (!twitterTokens.containsKey(String.valueOf(params.get("oauth_token")))) {
			send(exchange, 401, "application/json", "{\"errors\":[{\"code\":89,\"message\":\"Invalid or expired token.\"}]}");
			return;
		}
		String text = params.get("status");
		statuses.add(text);
		SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
		JSONObject status = new JSONObject().put("id", ids.incrementAndGet()).put("text", text).put("created_at", format.format(new Date()));
		send(exchange, 200, "application/json", status.toString());
	}

	private void facebookSignIn(HttpExchange exchange) throws IOException {
		if (facebookUser == null) {
			send(exchange, 200, "text/plain", "error=access_denied");
			return;
		}
		String token = newToken();
		facebookTokens.put(token, facebookUser);
		send(exchange, 200, "text/plain", "access_token=" + token + "&expires_in=3600");
	}

	private void me(HttpExchange exchange, Map<String, String> params) throws IOException, JSONException {
		String name = facebookUser(exchange, params);
		if (name != null) {
			// The id is the name's hash with the sign bit cleared, so two users with the same name
			// share an id, unlike Facebook's ids, which belong to one account.
			send(exchange, 200, "application/json", new JSONObject().put("id", String.valueOf(name.hashCode() & 0x7fffffff)).put("name", name).toString());
		}
	}

	private void post(HttpExchange exchange, Map<String, String> params) throws IOException, JSONException {
		if (facebookUser(exchange, params) != null) {
			Map<String, String> entry = new HashMap<String, String>();
			for (String key : new String[] { "message", "name", "link", "description", "picture" }) {
				entry.put(key, params.get(key));
			}
			feed.add(entry);
			send(exchange, 200, "application/json", new JSONObject().put("id", String.valueOf(ids.incrementAndGet())).toString());
		}
	}

	/** The name that the call's token was given to; else an error answer is sent and null given. */
	private String facebookUser(HttpExchange exchange, Map<String, String> params) throws IOException, JSONException {
		String name = facebookTokens.get(String.valueOf(params.get("access_token")));
		if (name == null) {
			JSONObject error = new JSONObject().put("type", "OAuthException").put("message", "Invalid OAuth access token.");
			send(exchange, 400, "application/json", new JSONObject().put("error", error).toString());
		}
		return name;
	}

	/** Query, form body and OAuth header parameters of a call, in one map. */
	private static Map<String, String> params(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		parseForm(exchange.getRequestURI().getRawQuery(), params);
		parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
		String authorization = exchange.getRequestHeaders().getFirst("Authorization");
		if (authorization != null) {
			Matcher m = OAUTH_HEADER_PARAM.matcher(authorization);
			while (m.find()) {
				params.put(m.group(1), URLDecoder.decode(m.group(2), "UTF-8"));
			}
		}
		return params;
	}

	private static void parseForm(String form, Map<String, String> into) throws IOException {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
	}

	private static String newToken() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
