/*
 * Stand-in for the REST service that RestControlsLibrary and WebServiceTest call, for runs on
 * this machine; it is not part of the framework. It answers every request from the request
 * itself:
 *   java stubs/RestEchoService.java [port]        (port 8089 by default, as in restConfig)
 * Any method on any path answers 200 with the method, path, query parameters and body echoed,
 * as XML when the path ends with .xml or the request accepts only XML, else as JSON. A query
 * parameter status=N answers with status N instead.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class RestEchoService {

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			Map<String, String> query = new LinkedHashMap<>();
			String rawQuery = exchange.getRequestURI().getRawQuery();
			for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
				String[] nameValue = pair.split("=", 2);
				query.put(decode(nameValue[0]), nameValue.length > 1 ? decode(nameValue[1]) : "");
			}
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String accept = String.valueOf(exchange.getRequestHeaders().getFirst("Accept"));
			boolean xml = path.endsWith(".xml") || (accept.contains("xml") && !accept.contains("json") && !accept.contains("*/*"));

			StringBuilder answer = new StringBuilder();
			if (xml) {
				answer.append("<request><method>").append(exchange.getRequestMethod()).append("</method><path>")
						.append(xmlText(path)).append("</path><query>");
				query.forEach((name, value) -> answer.append("<param name=\"").append(xmlText(name)).append("\">")
						.append(xmlText(value)).append("</param>"));
				answer.append("</query><body>").append(xmlText(body)).append("</body></request>");
			} else {
				answer.append("{\"method\":").append(jsonText(exchange.getRequestMethod())).append(",\"path\":")
						.append(jsonText(path)).append(",\"query\":{");
				query.forEach((name, value) -> answer.append(answer.charAt(answer.length() - 1) == '{' ? "" : ",")
						.append(jsonText(name)).append(':').append(jsonText(value)));
				answer.append("},\"body\":").append(jsonText(body)).append('}');
			}
			byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", xml ? "application/xml" : "application/json");
			exchange.sendResponseHeaders(query.containsKey("status") ? Integer.parseInt(query.get("status")) : 200,
					bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		System.out.println("REST stand-in answering on http://localhost:" + port);
	}

	private static String decode(String text) {
		return URLDecoder.decode(text, StandardCharsets.UTF_8);
	}

	private static String xmlText(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static String jsonText(String text) {
		StringBuilder json = new StringBuilder("\"");
		for (char c : text.toCharArray()) {
			json.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
		}
		return json.append('"').toString();
	}
}
