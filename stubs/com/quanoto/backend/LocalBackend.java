package com.quanoto.backend;
// Stand-in for the app's backend server: a local HTTP server (okhttp's MockWebServer) that answers
// each endpoint path with the JSON the run or test gives it, and records every request.

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Start it, then make the first HttpApi.getInstance call (each overload) with url(): that fixes
 * the base URL of every later request. An endpoint is its path without the leading "/" and
 * without the query, e.g. "api/region/service". Unknown paths answer 404.
 */
public class LocalBackend {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    public LocalBackend() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                MockResponse answer = answers.get(endpoint(request));
                return answer != null ? answer : error(404, "not found: " + endpoint(request));
            }
        });
    }

    /** Starts the server and returns its base URL, ending in "/". */
    public String start() throws IOException {
        server.start();
        return url();
    }

    public String url() {
        return server.url("/").toString();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Answers the endpoint with HTTP 200 and this JSON. */
    public LocalBackend answer(String endpoint, String json) {
        answers.put(endpoint, new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
        return this;
    }

    /**
     * Answers the endpoint with an HTTP error as HttpCallback reads it: the body's "message" is
     * itself JSON holding the code and the text to show.
     */
    public LocalBackend fail(String endpoint, int code, String message) {
        answers.put(endpoint, error(code, message));
        return this;
    }

    /** Answers every endpoint found as a .json file under dir: dir/api/ad/boot.json is "api/ad/boot". */
    public LocalBackend answerFiles(File dir) throws IOException {
        answerFiles(dir, "");
        return this;
    }

    private void answerFiles(File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                answerFiles(file, prefix + file.getName() + "/");
            } else if (file.getName().endsWith(".json")) {
                String name = file.getName().substring(0, file.getName().length() - ".json".length());
                answer(prefix + name, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
        }
    }

    /** Every request received so far, oldest first. */
    public List<RecordedRequest> requests() {
        return new ArrayList<>(requests);
    }

    /** The latest request to the endpoint, or null. */
    public RecordedRequest lastRequest(String endpoint) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (endpoint.equals(endpoint(requests.get(i)))) {
                return requests.get(i);
            }
        }
        return null;
    }

    private static String endpoint(RecordedRequest request) {
        return request.getRequestUrl().encodedPath().substring(1);
    }

    private static MockResponse error(int code, String message) {
        String inner = "{\"code\":" + code + ",\"message\":" + quote(message) + "}";
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody("{\"message\":" + quote(inner) + "}");
    }

    private static String quote(String text) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.append('"').toString();
    }
}
