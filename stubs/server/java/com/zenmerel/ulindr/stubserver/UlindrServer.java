/*
 * Stand-in for the app's backend, which can't be had here: the REST calls of repo/net/Swagger.kt
 * and the websocket (/ws) of repo/socket/AppSocketHelper.kt, on one OkHttp MockWebServer that
 * listens on 127.0.0.1 only. Every reply is computed from the state kept in memory, which starts
 * from stubs/server/seed.json. Errors are non-2xx with {status, error, msg, code, userData}, as
 * utils/ObservableUtils request() reads them: 401 unknown token, 403 code -15 banned (with
 * userData), 403 code -16 troll-flagged, 410 code -10 for an app version (header "version") below
 * the seed's minVersion, 400/404/409 for bad input. Start: main(port [seed file]); tests: start(0).
 */
package com.zenmerel.ulindr.stubserver;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.stream.Collectors.toList;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.imageio.ImageIO;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class UlindrServer extends Dispatcher {
	static final long HOUR = 3_600_000L;
	final Gson gson = new Gson();
	final MockWebServer web = new MockWebServer();
	final Random random = new SecureRandom();
	final JsonObject seed;
	String base;
	int ids;
	final Map<Integer, Account> accounts = new LinkedHashMap<>();
	final Map<String, Integer> tokens = new HashMap<>(), resetCodes = new HashMap<>(), receipts = new HashMap<>();
	final Map<String, byte[]> files = new HashMap<>();
	final List<Notif> notifs = new ArrayList<>();
	final List<Room> rooms = new ArrayList<>();
	final Map<Integer, WebSocket> sockets = new HashMap<>();
	final Set<WebSocket> live = new HashSet<>(); // the open sockets
	final List<JsonObject> suggestions = new ArrayList<>();
	final List<Object> inbox = new ArrayList<>(); // feedback, reports and reasons for leaving, for the team
	final Set<String> instagramCodes = new HashSet<>(); // codes instagram/authorize granted, each good for one redirect

	static final class Account {
		int id, credits;
		Integer location, invitedBy;
		String email, password, uid, social, username, about, occupation, university, invite, pushToken, loginmode;
		Long birth;
		Double lat, lng;
		boolean online, banned, troll, inactive, meetup, push = true;
		long seen = now();
		final Map<String, Map<Integer, String>> settings = new HashMap<>(); // group -> chosen id -> free text of "other"
		final Map<Integer, Integer> interested = new LinkedHashMap<>();
		final List<Photo> photos = new ArrayList<>();
		final Set<Integer> likes = new HashSet<>(), blocks = new HashSet<>(), visits = new HashSet<>(), reported = new HashSet<>();
		final Map<String, Long> packs = new HashMap<>(); // pack type -> paid until
		final Set<String> verified = new LinkedHashSet<>();
		final Map<Integer, Boolean> votes = new HashMap<>();
		final List<Integer> frames = new ArrayList<>(); // wsTypes its sockets sent
	}

	static final class Photo { int id, order; boolean main; }

	static final class Notif { int id, to, from, type; String title; boolean read; }

	static final class Msg { long id, time; int from; String text; }

	static final class Room {
		long id;
		int a, b;
		final List<Msg> msgs = new ArrayList<>();
		final Map<Integer, Integer> unread = new HashMap<>();
		final Set<Integer> removed = new HashSet<>();
		int other(int me) { return me == a ? b : a; }
		boolean has(int me) { return me == a || me == b; }
	}

	static final class Err extends RuntimeException {
		final int status, code;
		final Object userData;
		Err(int status, int code, String msg, Object userData) { super(msg); this.status = status; this.code = code; this.userData = userData; }
	}

	static Err err(int status, int code, String msg) { return new Err(status, code, msg, null); }

	private UlindrServer(JsonObject seed) { this.seed = seed; }

	public static UlindrServer start(int port) throws IOException { return start(port, Paths.get("stubs/server/seed.json")); }

	public static UlindrServer start(int port, Path seedFile) throws IOException {
		UlindrServer s = new UlindrServer(JsonParser.parseString(new String(Files.readAllBytes(seedFile), UTF_8)).getAsJsonObject());
		s.web.setDispatcher(s);
		s.web.start(InetAddress.getByName("127.0.0.1"), port);
		s.base = "http://127.0.0.1:" + s.web.getPort() + "/";
		s.load();
		return s;
	}

	public static void main(String[] args) throws Exception {
		UlindrServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json"));
		System.out.println("Ulindr stand-in server on " + s.base + " (run the app with -Dulindr.server=" + s.base + ")");
		Thread.currentThread().join();
	}

	public String url() { return base; }

	public void stop() throws IOException { web.shutdown(); }

	/** The team's side: the lowest app version served from now on (older ones get 410). */
	public synchronized void setMinVersion(int version) { seed.addProperty("minVersion", version); }

	/** The team's side: bans or troll-flags the account of that e-mail; its sessions get 403 from now on. */
	public synchronized void flag(String email, boolean banned, boolean troll) {
		Account a = byEmail(email);
		if (a == null) throw new IllegalArgumentException("Unknown e-mail " + email);
		a.banned = banned;
		a.troll = troll;
	}

	/** The camera photo (api/user/camera_photo) that the account of that user id sent, or null. */
	public synchronized byte[] selfie(int userId) { return files.get("selfie" + userId); }

	/** What the team received (feedback, reports, reasons for leaving), in order. */
	public synchronized List<Object> inbox() { return new ArrayList<>(inbox); }

	/** How many sockets are open, signed in or not. */
	public synchronized int openSockets() { return live.size(); }

	/** Closes every open socket, signed in or not, with a normal closure (1000), after which the app opens none again. */
	public synchronized void closeSockets() { for (WebSocket ws : live) ws.close(1000, "bye"); }

	/** The wsType of every frame that an account's sockets sent, in order (hello 0, ping -3). */
	public synchronized List<Integer> socketFrames(String email) { return new ArrayList<>(byEmail(email).frames); }

	/** Closes the account's open socket from the server's side with code (1001: the server goes away, 1000: a normal end); false when none is open. */
	public synchronized boolean closeSocket(String email, int code) {
		WebSocket ws = sockets.remove(byEmail(email).id);
		return ws != null && ws.close(code, code == 1000 ? "bye" : "going away");
	}

	private void load() {
		for (JsonObject c : list(seed, "community")) {
			files.put("c" + id(c), png(str(c, "photo")));
			c.addProperty("photo", base + "photos/c" + id(c));
		}
		suggestions.addAll(list(seed, "suggestions"));
		for (JsonObject p : list(seed, "people")) {
			Account a = create();
			a.username = str(p, "username"); a.email = str(p, "email"); a.password = str(p, "password");
			a.about = str(p, "about"); a.occupation = str(p, "occupation"); a.loginmode = "email";
			a.birth = LocalDate.parse(str(p, "born")).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
			a.location = num(p, "location");
			a.lat = p.has("lat") ? p.get("lat").getAsDouble() : null;
			a.lng = p.has("lng") ? p.get("lng").getAsDouble() : null;
			a.online = bool(p, "online"); a.banned = bool(p, "banned"); a.troll = bool(p, "troll");
			if (p.has("credits")) a.credits = num(p, "credits");
			if (bool(p, "meetup")) { a.meetup = true; a.packs.put("meetup", Long.MAX_VALUE); }
			p.getAsJsonObject("settings").entrySet().forEach(g -> {
				Map<Integer, String> chosen = new LinkedHashMap<>();
				g.getValue().getAsJsonArray().forEach(id -> chosen.put(id.getAsInt(), null));
				a.settings.put(g.getKey(), chosen);
			});
			if (p.has("interested")) p.getAsJsonObject("interested").entrySet().forEach(i -> a.interested.put(Integer.parseInt(i.getKey()), i.getValue().getAsInt()));
			if (p.has("verified")) p.getAsJsonArray("verified").forEach(v -> a.verified.add(v.getAsString()));
			if (p.has("photos")) p.getAsJsonArray("photos").forEach(c -> addPhoto(a, png(c.getAsString()), a.photos.size()));
		}
	}

	/** A placeholder image of one colour. */
	private static byte[] png(String colour) {
		BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.decode(colour));
		g.fillRect(0, 0, 64, 64);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
		return out.toByteArray();
	}

	// ------------------------------------------------------------------ requests

	/** One request: path without the leading slash, headers, query and a form, JSON or multipart body. */
	static final class Req {
		final RecordedRequest rq;
		final String path, body;
		Map<String, String> form;

		Req(RecordedRequest rq) {
			this.rq = rq;
			path = rq.getRequestUrl().encodedPath().substring(1);
			body = rq.getBody().readString(ISO_8859_1); // bytes kept as chars, for multipart
		}

		boolean post() { return "POST".equals(rq.getMethod()); }

		String h(String name) { String v = rq.getHeader(name); return v == null || v.isEmpty() ? null : v; }

		String q(String name) { return rq.getRequestUrl().queryParameter(name); }

		int qi(String name) { return Integer.parseInt(q(name)); }

		String f(String name) { return form().get(name); }

		int fi(String name) { return Integer.parseInt(f(name).trim()); }

		Map<String, String> form() {
			if (form == null) {
				form = new HashMap<>();
				for (String kv : body.split("&")) if (kv.indexOf('=') > 0) form.put(dec(kv.substring(0, kv.indexOf('='))), dec(kv.substring(kv.indexOf('=') + 1)));
			}
			return form;
		}

		JsonObject json() {
			JsonElement e = JsonParser.parseString(utf8(body));
			return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
		}

		/** Parts by name; the app's part names carry a file name after the name, which is skipped. */
		Map<String, String> parts() {
			String type = rq.getHeader("Content-Type");
			Map<String, String> parts = new HashMap<>();
			for (String p : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
				int h = p.indexOf("\r\n\r\n");
				Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(h < 0 ? "" : p.substring(0, h));
				String v = h < 0 ? "" : p.substring(h + 4);
				if (m.find()) parts.put(m.group(1), v.endsWith("\r\n") ? v.substring(0, v.length() - 2) : v);
			}
			return parts;
		}

		static String dec(String s) {
			try { return URLDecoder.decode(utf8(s), "UTF-8"); } catch (IOException e) { throw new IllegalStateException(e); }
		}

		static String utf8(String latin1) {
			return new String(latin1.getBytes(ISO_8859_1), UTF_8);
		}
	}

	@Override
	public synchronized MockResponse dispatch(RecordedRequest rq) {
		Req r = new Req(rq);
		try {
			if (r.path.equals("ws")) return new MockResponse().withWebSocketUpgrade(new WsListener());
			byte[] file = r.path.startsWith("photos/") ? files.get(r.path.substring(7)) : null;
			if (file != null) return new MockResponse().setHeader("Content-Type", file[0] == (byte) 0x89 ? "image/png" : "image/jpeg").setBody(new Buffer().write(file));
			if (r.h("version") != null && Integer.parseInt(r.h("version")) < num(seed, "minVersion"))
				throw err(410, -10, "Please update the app");
			Object body = route(r);
			return body instanceof MockResponse ? (MockResponse) body : json(200, body);
		} catch (Err e) {
			return json(e.status, m("status", "error", "error", e.getMessage(), "msg", e.getMessage(), "code", e.code, "userData", e.userData));
		} catch (RuntimeException e) {
			return json(400, m("status", "error", "error", "Bad request: " + e, "msg", "Bad request", "code", -2));
		}
	}

	private MockResponse json(int status, Object body) {
		return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body));
	}

	private Object route(Req r) {
		switch (r.path) {
			case "auth/email/signin": {
				JsonObject b = r.json();
				Account a = byEmail(str(b, "email"));
				if (a == null || a.password == null || !a.password.equals(str(b, "password"))) throw err(401, -1, "Wrong e-mail or password");
				return m("user_access_token", issue(a, "email"));
			}
			case "auth/phone/signin":
			case "auth/google/signin": {
				JsonObject b = r.json();
				String uid = str(b, "uid");
				if (uid == null || !("stub-token:" + uid).equals(str(b, "token"))) throw err(401, -1, "Invalid sign-in token");
				Account a = find(x -> uid.equals(x.uid));
				if (a == null) (a = create()).uid = uid;
				return m("user_access_token", issue(a, r.path.contains("google") ? "google" : "phone"));
			}
			case "auth/email/forgot": {
				String email = str(r.json(), "email");
				Account a = byEmail(email);
				if (r.h("user_access_token") != null) {
					Account me = auth(r);
					if (a != null && a != me) throw err(409, -3, "E-mail already in use");
					(a = me).email = checkEmail(email);
				}
				if (a == null) throw err(404, -2, "Unknown e-mail");
				String code;
				do code = String.format("%06d", random.nextInt(1_000_000)); while (resetCodes.containsKey(code));
				resetCodes.put(code, a.id);
				System.out.println("[ulindr-server] mail to " + email + ": " + base + "forgot?code=" + code);
				return m("code", 0);
			}
			case "auth/email/set-password": {
				JsonObject b = r.json();
				String password = str(b, "password");
				if (password == null || password.length() < 6) throw err(400, -5, "Password too short");
				Integer id = resetCodes.remove(str(b, "code"));
				if (id == null || !accounts.containsKey(id)) throw err(400, -4, "Invalid code");
				accounts.get(id).password = password;
				return m("code", 0);
			}
			case "api/socialmediasignin": {
				String key = r.f("idsocialmedia") + ":" + r.f("socialtoken");
				if (r.f("socialtoken") == null || !r.f("socialtoken").matches("stub-token:.+")) throw err(401, -1, "Invalid sign-in token");
				Account a = find(x -> key.equals(x.social));
				if (a == null) {
					(a = create()).social = key;
					invite(a, r.f("invitationcode"), false);
				}
				a.pushToken = r.f("firebasetoken");
				String token = issue(a, "social");
				Map<String, Object> u = user(a, a);
				u.put("token", token);
				return u;
			}
			case "api/instagramredirecturi":
				return ok("url", base + "instagram/authorize");
			// Instagram's real authorize endpoint signs the user in and checks client_id,
			// redirect_uri and response_type. This one reads no query parameter and grants a code
			// at once, always redirecting to instagram/redirect on this server.
			case "instagram/authorize": { // Instagram grants a code to a new Instagram identity and sends the browser to the redirect URL
				String code;
				do code = String.format("%06d", random.nextInt(1_000_000)); while (instagramCodes.contains(code));
				instagramCodes.add(code);
				return new MockResponse().setResponseCode(302).setHeader("Location", base + "instagram/redirect?code=" + code);
			}
			case "instagram/redirect": { // the page the flow ends on: the signed-in user with its token, as InstagramAuthActivity reads it
				String code = String.valueOf(r.q("code"));
				if (!instagramCodes.remove(code)) throw err(401, -1, "Invalid Instagram code");
				Account a = create();
				a.social = "instagram:" + code;
				Map<String, Object> u = user(a, a);
				u.put("token", issue(a, "instagram"));
				return u;
			}
			case "api/motivoborradolist":
				return ok("motivosborrados", seed.get("reasons"));
			case "api/signout":
				if (tokens.remove(String.valueOf(r.h("user_access_token"))) == null) throw err(401, -1, "Unknown session");
				return ok();
		}
		if (r.path.startsWith("verify/")) { // the page validationstepone links to
			Account a = accounts.get(tokens.getOrDefault(String.valueOf(r.q("t")), 0));
			if (a == null) throw err(401, -1, "Unknown session");
			verify(a, network(r.path.substring(7)));
			return new MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body>Your profile is verified.</body></html>");
		}
		return signedIn(r, auth(r));
	}

	private Object signedIn(Req r, Account me) {
		String p = r.path;
		if (p.startsWith("api/settings/user/")) return settings(me, p.substring(18));
		if (p.startsWith("api/user/") && r.post() && !p.equals("api/user/camera_photo")) return saveUser(r.json(), me, p.substring(9));
		if (p.startsWith("api/conversations/user/")) {
			Account o = other(me, p.substring(23));
			if (o == me) throw err(400, -2, "Chat with yourself");
			Room room = rooms.stream().filter(x -> x.has(me.id) && x.has(o.id)).findFirst().orElse(null);
			if (room == null) {
				rooms.add(room = new Room());
				room.id = ++ids; room.a = me.id; room.b = o.id;
			}
			room.removed.remove(me.id);
			return conversation(room, me);
		}
		if (p.matches("api/conversations/\\d+")) {
			Room room = room(me, p.substring(18), true);
			room.unread.put(me.id, 0);
			return ok("conversations", room.msgs.stream().map(this::chat).collect(toList()));
		}
		switch (p) {
			case "api/user":
				return m("status", "success", "data", missing(me));
			case "api/loaddata": {
				Map<String, Object> o = ok("locations", seed.get("locations"), "socialmedias", seed.get("socialmedias"));
				for (String g : new String[]{"interested", "closet", "languages", "sexuality", "looking_for"})
					o.put(g.equals("looking_for") ? "lokingfor" : g, fields(g).map(f -> m("id", id(f), "name", str(f, "description"))).collect(toList()));
				return o;
			}
			case "api/profilebegin":
				if (r.f("username") != null) me.username = name(r.f("username"));
				if (r.f("datebirthTime") != null) me.birth = birth(Long.parseLong(r.f("datebirthTime")));
				me.location = id(location(r.fi("location_id")));
				if (r.f("universityname") != null) me.university = r.f("universityname");
				invite(me, r.f("invitationcode"), true);
				return user(me, me);
			case "api/profileload":
				return r.f("iduser") == null ? user(me, me) : user(other(me, r.f("iduser")), me);
			case "api/profilecomplete": {
				JsonObject u = r.json();
				String email = str(u, "email");
				if (str(u, "username") != null) me.username = name(str(u, "username"));
				if (str(u, "aboutme") != null) me.about = str(u, "aboutme");
				if (str(u, "universityname") != null) me.university = str(u, "universityname");
				if (email != null && !email.equalsIgnoreCase(me.email)) {
					if (byEmail(email) != null) throw err(409, -3, "E-mail already in use");
					me.email = checkEmail(email);
				}
				if (u.has("location") && u.get("location").isJsonObject()) me.location = id(location(id(u.getAsJsonObject("location"))));
				if (str(u, "datebirthTime") != null) me.birth = birth(u.get("datebirthTime").getAsLong());
				if (u.has("interested") && u.get("interested").isJsonArray()) for (JsonObject i : list(u, "interested"))
					me.interested.put(id(fields("interested").filter(x -> str(x, "description").equals(str(i, "name"))).findFirst()
							.orElseThrow(() -> err(400, -2, "Unknown interest " + str(i, "name")))), num(i, "value"));
				return m("user", user(me, me), "ok", true, "success", true, "status", 200);
			}
			case "api/profilefiltersearch":
				return persons(me, r.form());
			case "api/filter": {
				Map<String, String> q = new HashMap<>();
				r.json().entrySet().stream().filter(e -> !e.getValue().isJsonNull()).forEach(e -> q.put(e.getKey(), e.getValue().isJsonArray()
						? String.join(",", gson.fromJson(e.getValue(), String[].class)) : e.getValue().getAsString()));
				return persons(me, q);
			}
			case "api/appuseractionuser": {
				Account o = other(me, r.f("idappuser"));
				boolean on = "1".equals(r.f("value"));
				switch (String.valueOf(r.f("action"))) {
					case "liked":
						if (!on) me.likes.remove(o.id);
						else if (me.likes.add(o.id)) {
							notify(o, me, 3, me.username + " likes you");
							if (o.likes.contains(me.id)) {
								notify(o, me, 13, "You and " + me.username + " like each other");
								notify(me, o, 13, "You and " + o.username + " like each other");
							}
						}
						break;
					case "block":
						if (on) me.blocks.add(o.id); else me.blocks.remove(o.id);
						break;
					case "visited":
						if (me.visits.add(o.id)) notify(o, me, 2, me.username + " visited your profile");
						break;
					default:
						throw err(400, -2, "Unknown action " + r.f("action"));
				}
				return ok("idUserFollowing", o.id);
			}
			case "api/reporttroll":
				me.reported.add(other(me, r.f("idappuser")).id);
				inbox.add(m("report", r.f("idappuser"), "from", me.id, "reason", r.f("reason")));
				return ok();
			case "api/profilesaveproperty":
			case "api/myselfoptions":
				return ok();
			case "api/imagemain": {
				Photo photo = photo(me, r.f("idimage"));
				me.photos.forEach(x -> x.main = x == photo);
				return ok();
			}
			case "api/imageremove": {
				Photo photo = photo(me, r.f("idimage"));
				me.photos.remove(photo);
				files.remove(String.valueOf(photo.id));
				if (photo.main && !me.photos.isEmpty()) me.photos.get(0).main = true;
				return ok();
			}
			case "api/imagesave": {
				Map<String, String> parts = r.parts();
				String file = parts.getOrDefault("filelocation", ""), id = String.valueOf(parts.get("idimage")).trim();
				int order = Integer.parseInt(parts.get("order").trim());
				if (file.isEmpty()) throw err(400, -2, "No image");
				Photo old = me.photos.stream().filter(x -> String.valueOf(x.id).equals(id)).findFirst().orElse(null); // idimage 0: a new photo
				if (old == null) addPhoto(me, bytes(file), order);
				else files.put(String.valueOf(old.id), bytes(file));
				return ok();
			}
			case "api/user/camera_photo": {
				String file = r.parts().getOrDefault("file", "");
				if (file.isEmpty()) throw err(400, -2, "No image");
				files.put("selfie" + me.id, bytes(file));
				verify(me, "Selfie");
				return ok();
			}
			case "api/notificationdeletebyid": {
				int id = r.fi("idnotification");
				if (!notifs.removeIf(n -> n.id == id && n.to == me.id)) throw err(404, -2, "No such notification");
				return ok();
			}
			case "api/notificationdeletebytype": {
				int type = r.fi("type");
				notifs.removeIf(n -> n.type == type && n.to == me.id);
				return ok();
			}
			case "api/suggestionvote": {
				int id = r.fi("idsuggestion");
				JsonObject s = suggestions.stream().filter(x -> id(x) == id).findFirst().orElseThrow(() -> err(404, -2, "No such suggestion"));
				if (me.votes.containsKey(id)) throw err(409, -3, "Already voted");
				me.votes.put(id, "1".equals(r.f("liked")));
				me.credits += num(s, "credit");
				return ok();
			}
			case "api/devicesave":
				me.pushToken = r.f("firebasetoken");
				me.lat = Double.parseDouble(r.f("lat"));
				me.lng = Double.parseDouble(r.f("lng"));
				me.push = "1".equals(r.f("pushnotifications"));
				return ok();
			case "api/suggestionslist":
				return ok("suggestions", suggestions.stream().map(s -> {
					Boolean vote = me.votes.get(id(s));
					return m("id", id(s), "idRelation", id(s), "title", str(s, "title"), "description", str(s, "description"),
							"credit", vote == null ? num(s, "credit") : 0, "like", Boolean.TRUE.equals(vote), "unlike", Boolean.FALSE.equals(vote));
				}).collect(toList()));
			case "api/suggestioncreate":
				if (r.f("title") == null || r.f("title").trim().isEmpty()) throw err(400, -2, "Title needed");
				suggestions.add(gson.toJsonTree(m("id", ++ids, "title", r.f("title").trim(), "description", r.f("description"),
						"credit", reward("VOTE_FUCTIONALITY"))).getAsJsonObject());
				me.credits += reward("SUGGEST_FUNCTIONALITY");
				return ok();
			case "api/initstatus": {
				boolean meetup = active(me, "meetup") && me.meetup;
				Map<String, Object> packs = new LinkedHashMap<>();
				for (String type : new String[]{"reward", "filters", "notifications", "meetup", "moregirls"})
					packs.put(type, packs(type).map(x -> m("id", id(x), "title", str(x, "title"), "credits", num(x, "credits"))).collect(toList()));
				return ok("credits", me.credits, "notifications", unread(me), "chats", rooms.stream().filter(x -> x.unread.getOrDefault(me.id, 0) > 0).count(),
						"meetup", meetup, "notificationactive", me.push, "ulindrs", packs,
						"meetupfilter", m("lat", me.lat, "lng", me.lng, "meetup", meetup, "buyUlindr", active(me, "filters")));
			}
			case "api/notificationslist": {
				List<Notif> mine = notifs.stream().filter(n -> n.to == me.id && accounts.containsKey(n.from)).collect(toList());
				Collections.reverse(mine);
				List<Object> out = new ArrayList<>();
				for (Notif n : mine) { // several likes (3) or visits (2) come as one grouped item, in the place of the newest
					long same = n.type == 2 || n.type == 3 ? mine.stream().filter(x -> x.type == n.type).count() : 1;
					if (same == 1) out.add(m("id", n.id, "type", n.type, "idUser", n.from, "title", n.title, "read", n.read, "isbGrouped", false));
					else if (mine.stream().filter(x -> x.type == n.type).findFirst().get() == n)
						out.add(m("id", n.id, "type", n.type, "idUser", n.from, "title", same + (n.type == 3 ? " people like you" : " people visited your profile"),
								"read", mine.stream().allMatch(x -> x.type != n.type || x.read), "isbGrouped", true));
				}
				mine.forEach(n -> n.read = true);
				return ok("notifications", out, "buyUlindr", active(me, "notifications"));
			}
			case "api/communitylist":
				return ok("data", seed.get("community"));
			case "api/pricingselectone": {
				int id = r.fi("idpricing");
				JsonObject pack = list(seed, "packs").stream().filter(x -> id(x) == id && !"reward".equals(str(x, "type"))).findFirst()
						.orElseThrow(() -> err(404, -2, "No such pack"));
				if (me.credits < num(pack, "credits")) return m("success", false, "error", "Not enough ulinds", "ulindrs", me.credits);
				me.credits -= num(pack, "credits");
				long from = Math.max(now(), me.packs.getOrDefault(str(pack, "type"), 0L));
				me.packs.put(str(pack, "type"), from == Long.MAX_VALUE ? from : from + num(pack, "hours") * HOUR);
				return ok("ulindrs", me.credits);
			}
			case "api/appuserDelete": {
				int reason = r.qi("motivoborrado");
				if (list(seed, "reasons").stream().noneMatch(x -> id(x) == reason)) throw err(400, -2, "Unknown reason");
				boolean deactivate = "true".equals(r.q("inactiva"));
				inbox.add(m("leaving", me.id, "reason", reason, "other", r.q("motivoborradootro"), "deactivated", deactivate));
				tokens.values().removeIf(id -> id == me.id);
				WebSocket ws = sockets.remove(me.id);
				if (ws != null) ws.close(1000, "account closed");
				if (deactivate) me.inactive = true;
				else {
					accounts.remove(me.id);
					notifs.removeIf(n -> n.to == me.id || n.from == me.id);
					rooms.removeIf(x -> x.has(me.id));
				}
				return ok();
			}
			case "api/validationstepone":
				return ok("url", base + "verify/" + network(r.q("idsocialmedia")) + "?t=" + r.h("user_access_token"));
			case "api/validationsteptwo": {
				Account owner = byEmail(r.f("email"));
				if (owner != null && owner != me) throw err(400, -4, "E-mail already in use");
				me.email = checkEmail(r.f("email"));
				verify(me, "Email");
				return ok();
			}
			case "api/pricingsgetbytype":
				return ok("pricings", packs(r.f("type")).collect(toList()));
			case "api/meetupactive": {
				boolean on = "true".equals(r.f("meetup"));
				if (on && !active(me, "meetup")) return ok("activate", false, "meetupMsg", "Ulinds"); // the app sends to the pack screen on this word
				me.meetup = on;
				return ok("activate", on, "meetupMsg", on ? "You are in meet-ups" : "You left meet-ups");
			}
			case "api/notificationlistbytype": { // who liked (3), visited (2) or matched (13) the caller, paid with a notifications pack
				int type = r.qi("type");
				me.lat = Double.parseDouble(r.q("lat"));
				me.lng = Double.parseDouble(r.q("lng"));
				boolean paid = active(me, "notifications");
				return ok("page", 1, "buyUlindr", paid, "users", accounts.values().stream().filter(o -> paid && visible(o, me)
						&& (type == 2 ? o.visits : o.likes).contains(me.id) && (type != 13 || me.likes.contains(o.id))).map(o -> user(o, me)).collect(toList()));
			}
			case "api/feedbacksend":
				inbox.add(m("feedback", r.f("comments"), "from", me.id, "suggestion", r.f("suggestion")));
				return ok();
			case "api/conversations":
				if (r.post()) {
					Room room = room(me, r.f("chatroomId"), true);
					Account o = accounts.get(room.other(me.id));
					if (r.f("content") == null || r.f("content").trim().isEmpty()) throw err(400, -2, "Empty message");
					if (o == null || o.inactive || o.blocks.contains(me.id) || me.blocks.contains(o.id)) throw err(409, -3, "Blocked");
					Msg g = new Msg();
					g.id = ++ids; g.from = me.id; g.text = r.f("content"); g.time = now();
					room.msgs.add(g);
					room.unread.merge(o.id, 1, Integer::sum);
					room.removed.clear();
					push(o, me, room, g);
					return ok("message", chat(g));
				}
				return ok("conversations", rooms.stream().filter(x -> x.has(me.id) && !x.removed.contains(me.id) && !x.msgs.isEmpty() && accounts.containsKey(x.other(me.id)))
						.sorted(Comparator.comparingLong((Room x) -> -x.msgs.get(x.msgs.size() - 1).time)).map(x -> conversation(x, me)).collect(toList()));
			case "api/conversations/getchatroom": {
				Room room = room(me, r.q("chatroom_id"), false);
				return room == null ? m("success", false, "id", 0) : conversation(room, me);
			}
			case "api/removeuserfromchatroom": {
				Room room = room(me, r.q("idchatroom"), true);
				room.removed.add(me.id);
				room.unread.put(me.id, 0);
				return ok();
			}
			case "api/appuserGetcodeinvitation":
				if (me.invite == null) me.invite = "UL" + me.id + "-" + Integer.toString(random.nextInt(46_656), 36).toUpperCase(Locale.ROOT);
				return ok("code", me.invite);
			case "api/verifyReceipt": { // a pack bought in the store: its credits once per purchase token
				JsonObject b = r.json();
				JsonElement credits = seed.getAsJsonObject("products").get(String.valueOf(str(b, "productId")));
				String token = str(b, "purchaseToken");
				if (credits == null) throw err(400, -2, "Unknown product " + str(b, "productId"));
				if (token == null || token.isEmpty()) throw err(400, -2, "No purchase token");
				Integer owner = receipts.putIfAbsent(token, me.id);
				if (owner != null && owner != me.id) throw err(409, -3, "Receipt of another account");
				if (owner == null) me.credits += credits.getAsInt();
				return m("balance", me.credits);
			}
		}
		throw err(404, -2, "Unknown endpoint " + r.rq.getMethod() + " " + p);
	}

	// ------------------------------------------------------------------ accounts

	private Account create() {
		Account a = new Account();
		a.id = ++ids;
		a.credits = reward("ULINDRS_INITIAL");
		accounts.put(a.id, a);
		return a;
	}

	private Account find(Predicate<Account> p) { return accounts.values().stream().filter(p).findFirst().orElse(null); }

	private Account byEmail(String email) { return email == null ? null : find(x -> email.trim().equalsIgnoreCase(x.email)); }

	private String issue(Account a, String mode) {
		refuseFlagged(a);
		a.inactive = false;
		a.loginmode = mode;
		String token = UUID.randomUUID().toString();
		tokens.put(token, a.id);
		return token;
	}

	private void refuseFlagged(Account a) {
		JsonObject place = a.location == null ? new JsonObject() : location(a.location);
		if (a.banned) throw new Err(403, -15, "User is banned",
				m("id", a.id, "username", a.username, "location", str(place, "name"), "country", str(place, "country"), "loginmode", a.loginmode));
		if (a.troll) throw err(403, -16, "Flagged as troll");
	}

	private Account auth(Req r) {
		Account a = accounts.get(tokens.getOrDefault(String.valueOf(r.h("user_access_token")), 0));
		if (a == null) throw err(401, -1, "Unknown session");
		refuseFlagged(a);
		a.seen = now();
		return a;
	}

	/** The caller, or another account the caller may see. */
	private Account other(Account me, String id) {
		Account o = accounts.get(Integer.parseInt(id.trim()));
		if (o == null || o != me && !visible(o, me)) throw err(404, -2, "Unknown person");
		return o;
	}

	private boolean visible(Account o, Account me) { return o != me && !o.banned && !o.troll && !o.inactive && !o.blocks.contains(me.id); }

	private boolean active(Account a, String pack) { return a.packs.getOrDefault(pack, 0L) > now(); }

	private boolean online(Account a) { return a.online || sockets.containsKey(a.id) || now() - a.seen < 5 * 60_000; }

	private void invite(Account a, String code, boolean strict) {
		if (code == null || code.trim().isEmpty() || a.invitedBy != null) return;
		Account by = find(x -> code.trim().equalsIgnoreCase(x.invite));
		if (by == null || by == a) {
			if (strict) throw err(400, -6, "Unknown invitation code");
			return;
		}
		a.invitedBy = by.id;
		by.credits += reward("INVITING_FRIENDS");
	}

	private void verify(Account a, String how) {
		if (a.verified.isEmpty()) a.credits += reward("VERFIFYING_PROFILE");
		a.verified.add(how);
	}

	private String network(String idOrName) {
		return list(seed, "socialmedias").stream().filter(x -> str(x, "id").equals(idOrName) || str(x, "name").equalsIgnoreCase(idOrName))
				.map(x -> str(x, "name")).findFirst().orElseThrow(() -> err(400, -2, "Unknown network " + idOrName));
	}

	private List<String> missing(Account a) {
		List<String> missing = new ArrayList<>();
		if (a.username == null) missing.add("username");
		if (a.birth == null) missing.add("birthday");
		if (a.location == null) missing.add("location");
		for (String g : new String[]{"looking_for", "sexuality", "status", "closet"}) if (!a.settings.containsKey(g)) missing.add(g);
		return missing;
	}

	private static String name(String name) {
		if (name.trim().isEmpty()) throw err(400, -2, "Empty name");
		return name.trim();
	}

	private static String checkEmail(String email) {
		if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err(400, -4, "Invalid e-mail");
		return email.trim();
	}

	/** Seconds since 1970 (milliseconds are taken too); the person must be 18 or older. */
	private static long birth(long time) {
		long seconds = time > 100_000_000_000L ? time / 1000 : time;
		if (age(seconds) < 18) throw err(400, -7, "Only for 18 or older");
		return seconds;
	}

	private static int age(long birthSeconds) {
		return Period.between(LocalDate.ofEpochDay(Math.floorDiv(birthSeconds, 86_400L)), LocalDate.now(ZoneOffset.UTC)).getYears();
	}

	// ------------------------------------------------------------------ profile

	private JsonObject group(String name) {
		JsonObject g = seed.getAsJsonObject("options").getAsJsonObject(name);
		if (g == null) throw err(404, -2, "Unknown settings group " + name);
		return g;
	}

	private Stream<JsonObject> fields(String group) { return list(group(group), "fields").stream(); }

	private Object settings(Account me, String group) {
		JsonObject g = group(group);
		boolean interests = group.equals("interested");
		Map<Integer, String> chosen = me.settings.getOrDefault(group, new HashMap<>());
		return m("status", "success", "data", m("custom", num(g, "custom_field") > 0, "custom_field", num(g, "custom_field"), "multiple", bool(g, "multiple"),
				"fields", fields(group).map(f -> {
					int value = me.interested.getOrDefault(id(f), 0);
					return m("id", id(f), "description", str(f, "description"), "isSelected", interests ? value > 0 : chosen.containsKey(id(f)),
							"other", chosen.get(id(f)), "value", interests ? value : null);
				}).collect(toList())));
	}

	private Object saveUser(JsonObject b, Account me, String what) {
		switch (what) {
			case "about_me": me.about = str(b, "about_me"); break;
			case "username": me.username = name(String.valueOf(str(b, "username"))); break;
			case "occupation": me.occupation = str(b, "occupation"); break;
			case "first_screen":
				if (str(b, "birthday") == null || str(b, "city_id") == null) throw err(400, -2, "Birthday and city needed");
				me.location = id(location(num(b, "city_id")));
				me.birth = birth(b.get("birthday").getAsLong());
				invite(me, str(b, "invitation_code"), true);
				break;
			case "interested":
				for (JsonObject e : list(b, "selected")) me.interested.put(option("interested", id(e)), Math.max(0, Math.min(10, num(e, "value"))));
				break;
			default: {
				JsonObject g = group(what);
				JsonElement sel = b.get("selected");
				Map<Integer, String> chosen = new LinkedHashMap<>();
				for (JsonElement e : sel.isJsonArray() ? sel.getAsJsonArray() : (Iterable<JsonElement>) Collections.singletonList(sel))
					chosen.put(option(what, id(e.getAsJsonObject())), id(e.getAsJsonObject()) == num(g, "custom_field") ? str(e.getAsJsonObject(), "value") : null);
				if (chosen.isEmpty() || chosen.size() > 1 && !bool(g, "multiple")) throw err(400, -2, "Choose one option");
				me.settings.put(what, chosen);
			}
		}
		return m("status", "success");
	}

	private int option(String group, int id) {
		if (fields(group).noneMatch(f -> id(f) == id)) throw err(400, -2, "Unknown option " + id);
		return id;
	}

	private JsonObject location(int id) {
		return list(seed, "locations").stream().filter(x -> id(x) == id).findFirst().orElseThrow(() -> err(400, -2, "Unknown location " + id));
	}

	/** The options chosen in a group, as {id, name}; the free text of an "other" option is its name. */
	private List<Map<String, Object>> items(Account u, String group) {
		return u.settings.getOrDefault(group, new HashMap<>()).entrySet().stream().flatMap(e -> fields(group).filter(f -> id(f) == e.getKey())
				.map(f -> m("id", e.getKey(), "name", e.getValue() != null ? e.getValue() : str(f, "description")))).collect(toList());
	}

	private Map<String, Object> user(Account u, Account me) {
		JsonObject place = u.location == null ? null : location(u.location);
		Map<String, Object> j = ok("iduser", u.id, "username", u.username, "aboutme", u.about, "occupation", u.occupation,
				"universityname", u.university, "datebirthTime", u.birth, "age", u.birth == null ? null : String.valueOf(age(u.birth)),
				"online", online(u), "verified", !u.verified.isEmpty(), "mainphoto", mainPhoto(u),
				"photos", u.photos.stream().sorted(Comparator.comparingInt(x -> x.order))
						.map(x -> m("id", x.id, "path", base + "photos/" + x.id, "order", x.order, "main", x.main)).collect(toList()),
				"location", place, "country", place == null ? null : m("name", str(place, "country")),
				"interested", u.interested.entrySet().stream().flatMap(e -> fields("interested").filter(f -> id(f) == e.getKey())
						.map(f -> m("name", str(f, "description"), "value", e.getValue()))).collect(toList()),
				"socialverification", m("Email", u.verified.contains("Email"), "LinkedIn", u.verified.contains("LinkedIn"),
						"Facebook", u.verified.contains("Facebook"), "Instagram", u.verified.contains("Instagram")),
				"lookingfor", items(u, "looking_for"), "languages", items(u, "languages"),
				"sexuality", items(u, "sexuality").stream().findFirst().orElse(null), "user_status", items(u, "status").stream().findFirst().orElse(null),
				"closets", items(u, "closet").stream().findFirst().orElse(null));
		if (u == me) j.putAll(m("email", u.email, "credits", u.credits, "notifications", u.push, "is_banned", u.banned));
		else j.putAll(m("distance", km(u, me) == null ? null : Math.round(km(u, me)), "distanceUnit", "Km", "liked", me.likes.contains(u.id),
				"favorite", me.likes.contains(u.id), "block", me.blocks.contains(u.id), "reported", me.reported.contains(u.id), "visited", me.visits.contains(u.id)));
		return j;
	}

	private String mainPhoto(Account u) { return u.photos.stream().filter(x -> x.main).map(x -> base + "photos/" + x.id).findFirst().orElse(null); }

	private void addPhoto(Account a, byte[] file, int order) {
		Photo p = new Photo();
		p.id = ++ids; p.order = order; p.main = a.photos.isEmpty();
		a.photos.add(p);
		files.put(String.valueOf(p.id), file);
	}

	private Photo photo(Account me, String id) {
		return me.photos.stream().filter(x -> String.valueOf(x.id).equals(id)).findFirst().orElseThrow(() -> err(404, -2, "No such photo"));
	}

	private static byte[] bytes(String latin1) { return latin1.getBytes(ISO_8859_1); }

	// ------------------------------------------------------------------ search

	/** Kilometres between an account (its own position, else its city's) and the viewer's last position. */
	private Double km(Account a, Account me) {
		JsonObject place = a.location == null ? null : location(a.location);
		Double lat = a.lat != null ? a.lat : place == null ? null : place.get("lat").getAsDouble();
		Double lng = a.lng != null ? a.lng : place == null ? null : place.get("lng").getAsDouble();
		if (lat == null || me.lat == null || me.lng == null) return null;
		double h = Math.pow(Math.sin(Math.toRadians(lat - me.lat) / 2), 2)
				+ Math.cos(Math.toRadians(me.lat)) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(Math.toRadians(lng - me.lng) / 2), 2);
		return 6371 * 2 * Math.asin(Math.sqrt(h));
	}

	/** Search by the fields of api/filter (FilterRequest) or of the api/profilefiltersearch form; 1/0 and true/false both count.
	 *  Nearest first, or in a fixed shuffle (random) or newest first (has_stories, the "new" quick filter). */
	private Object persons(Account me, Map<String, String> q) {
		Predicate<String> on = k -> "1".equals(q.get(k)) || "true".equals(q.get(k));
		me.lat = Double.parseDouble(q.get("lat"));
		me.lng = Double.parseDouble(q.get("lng"));
		int min = Integer.parseInt(q.getOrDefault("agemin", "18")), max = Integer.parseInt(q.getOrDefault("agemax", "90"));
		int days = Integer.parseInt(q.getOrDefault("days", "0")), page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
		double distance = Double.parseDouble(q.getOrDefault("distance", "1e9"));
		List<String> places = q.containsKey("locations") ? Arrays.asList(q.get("locations").split(",")) : null;
		List<Object> users = accounts.values().stream().filter(a -> visible(a, me) && !me.blocks.contains(a.id) && a.birth != null
						&& age(a.birth) >= min && age(a.birth) <= max && km(a, me) != null && km(a, me) <= distance
						&& (!on.test("liked") || me.likes.contains(a.id)) && (!on.test("meetup") || a.meetup && active(a, "meetup"))
						&& (!on.test("online") || online(a)) && (!on.test("photos") || !a.photos.isEmpty()) && (!on.test("profileverified") || !a.verified.isEmpty())
						&& (days <= 0 || now() - a.seen <= days * 24 * HOUR) && (places == null || places.contains(String.valueOf(a.location))))
				.sorted(on.test("random") ? Comparator.comparingInt((Account a) -> new Random(a.id * 7919L + me.id).nextInt()) // a shuffle that holds across pages
						: on.test("has_stories") ? Comparator.comparingInt((Account a) -> -a.id) // newest accounts first
						: Comparator.comparingDouble((Account a) -> km(a, me)).thenComparingInt(a -> a.id))
				.skip((page - 1) * 20L).limit(20).map(a -> user(a, me)).collect(toList());
		return ok("page", page, "users", users, "buyUlindr", active(me, on.test("meetup") ? "meetup" : "moregirls"));
	}

	// ------------------------------------------------------------------ notifications, credits, chats

	private void notify(Account to, Account from, int type, String title) {
		if (to.blocks.contains(from.id)) return;
		Notif n = new Notif();
		n.id = ++ids; n.to = to.id; n.from = from.id; n.type = type; n.title = title;
		notifs.add(n);
	}

	private long unread(Account a) { return notifs.stream().filter(n -> n.to == a.id && !n.read).count(); }

	private Stream<JsonObject> packs(String type) { return list(seed, "packs").stream().filter(x -> str(x, "type").equals(type)); }

	private int reward(String code) { return packs("reward").filter(x -> code.equals(str(x, "code"))).mapToInt(x -> num(x, "credits")).sum(); }

	private Room room(Account me, String id, boolean required) {
		long rid = Long.parseLong(String.valueOf(id).trim());
		Room room = rooms.stream().filter(x -> x.id == rid && x.has(me.id)).findFirst().orElse(null);
		if (room == null && required) throw err(404, -2, "No such chat");
		return room;
	}

	private Map<String, Object> conversation(Room room, Account me) {
		return ok("id", room.id, "users", Stream.of(accounts.get(room.other(me.id))).filter(Objects::nonNull).map(o -> user(o, me)).collect(toList()),
				"lastMessage", room.msgs.isEmpty() ? null : chat(room.msgs.get(room.msgs.size() - 1)), "unreadMessages", String.valueOf(room.unread.getOrDefault(me.id, 0)));
	}

	private Map<String, Object> chat(Msg g) {
		return m("content", g.text, "messageDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(g.time)),
				"seconds", (now() - g.time) / 1000, "sender_user_id", g.from, "messageType", 0,
				"image_sender", accounts.containsKey(g.from) ? mainPhoto(accounts.get(g.from)) : null);
	}

	/** A chat message reaching a connected account: the wsType 7 message AppSocketHelper shows or posts, on the app's default notification channel. */
	private void push(Account to, Account from, Room room, Msg g) {
		WebSocket ws = sockets.get(to.id);
		if (ws != null) ws.send(gson.toJson(m("wsType", 7, "gcm", m("sendTime", g.time, "notification", m("title", from.username, "body", g.text, "android_channel_id", "com.zenmerel.ulindr_DEFAULT"),
				"data", m("type", 7, "notificationId", g.id, "dataId", from.id, "chatroom_id", room.id, "notifications", unread(to),
						"chats", rooms.stream().filter(x -> x.unread.getOrDefault(to.id, 0) > 0).count(), "credits", to.credits)))));
	}

	/** The websocket: hello {token, wsType 0} and pings {token, wsType -3} are answered in kind; anything else gets wsType -1 with an error. */
	final class WsListener extends WebSocketListener {
		Integer who;

		@Override
		public void onOpen(WebSocket ws, okhttp3.Response response) {
			synchronized (UlindrServer.this) { live.add(ws); }
		}

		@Override
		public void onMessage(WebSocket ws, String text) {
			synchronized (UlindrServer.this) {
				JsonObject w = JsonParser.parseString(text).getAsJsonObject();
				int type = w.has("wsType") && !w.get("wsType").isJsonNull() ? num(w, "wsType") : -1;
				Account a = accounts.get(tokens.getOrDefault(String.valueOf(str(w, "token")), 0));
				if (a != null) a.frames.add(type);
				if (a == null || a.banned || a.troll || type != 0 && type != -3) {
					ws.send(gson.toJson(m("wsType", -1, "error", a == null ? "Unknown or expired session" : "Not allowed")));
					return;
				}
				sockets.put(who = a.id, ws);
				a.seen = now();
				ws.send(gson.toJson(m("wsType", type, "success", true)));
			}
		}

		@Override
		public void onClosing(WebSocket ws, int code, String reason) { ws.close(1000, null); gone(ws); }

		@Override
		public void onFailure(WebSocket ws, Throwable t, okhttp3.Response response) { gone(ws); }

		private void gone(WebSocket ws) {
			synchronized (UlindrServer.this) {
				live.remove(ws);
				if (who != null && sockets.get(who) == ws) sockets.remove(who);
			}
		}
	}

	// ------------------------------------------------------------------ JSON helpers

	static Map<String, Object> m(Object... kv) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
		return map;
	}

	/** A success reply (Wrapper.success) with the given fields. */
	static Map<String, Object> ok(Object... kv) {
		Map<String, Object> map = m(kv);
		map.put("success", true);
		return map;
	}

	static List<JsonObject> list(JsonObject o, String key) {
		List<JsonObject> out = new ArrayList<>();
		o.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
		return out;
	}

	static int id(JsonObject o) { return num(o, "id"); }

	static int num(JsonObject o, String key) { return o.get(key).getAsInt(); }

	static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
	}

	static boolean bool(JsonObject o, String key) { return o.has(key) && o.get(key).getAsBoolean(); }

	static long now() { return System.currentTimeMillis(); }
}
