/*
 * API server replacement (test side, not part of the app): one parsed HTTP request. Parameters come from the query
 * string, a form-encoded body or the plain fields of a multipart body; multipart file parts are kept as bytes.
 */
package com.elveren.ogxworker.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {

    /** One uploaded file of a multipart body. */
    public static class Part {
        public final String field;
        public final String filename;
        public final String contentType;
        public final byte[] data;

        Part(String field, String filename, String contentType, byte[] data) {
            this.field = field;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** Path relative to the server root, without the leading slash ("my/getTaskDetail.ajax"). */
    public final String path;
    public final String token;
    /** "http://host:port/" as the client addressed this server. */
    public final String base;
    public final Map<String, String> params = new LinkedHashMap<String, String>();
    public final List<Part> files = new ArrayList<Part>();

    Req(HttpExchange ex) throws IOException {
        String p = ex.getRequestURI().getRawPath();
        path = p.startsWith("/") ? p.substring(1) : p;
        token = ex.getRequestHeaders().getFirst("token");
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort();
        }
        base = "http://" + host + "/";
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && type != null) {
            String lower = type.toLowerCase();
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (lower.startsWith("multipart/")) {
                int b = lower.indexOf("boundary=");
                if (b >= 0) {
                    String boundary = type.substring(b + 9).trim();
                    if (boundary.startsWith("\"")) {
                        boundary = boundary.substring(1, boundary.length() - 1);
                    }
                    parseMultipart(body, boundary);
                }
            }
        }
    }

    /** The parameter, or null when it is absent. */
    public String get(String name) {
        return params.get(name);
    }

    /** The parameter trimmed, or "" when it is absent. */
    public String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    public List<Part> files(String field) {
        List<Part> out = new ArrayList<Part>();
        for (Part part : files) {
            if (part.field.equals(field)) {
                out.add(part);
            }
        }
        return out;
    }

    private void parseForm(String raw) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary line
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next boundary
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = null;
            String filename = null;
            String contentType = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    contentType = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) {
                    files.add(new Part(name, filename, contentType, data));
                } else {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String header, String attr) {
        String key = " " + attr + "=\"";
        int i = header.indexOf(key);
        if (i < 0) {
            key = ";" + attr + "=\"";
            i = header.indexOf(key);
        }
        if (i < 0) {
            return null;
        }
        int from = i + key.length();
        int to = header.indexOf('"', from);
        return to < 0 ? header.substring(from) : header.substring(from, to);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
