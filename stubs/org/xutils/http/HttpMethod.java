// Stand-in for xUtils3 (org.xutils:xutils) HttpMethod, written from the app's calls.
package org.xutils.http;

public enum HttpMethod {
    GET, POST, PUT, DELETE;

    /**
     * GET sends no body: its body parameters travel in the query string.
     */
    boolean permitsRequestBody() {
        return this != GET;
    }
}
