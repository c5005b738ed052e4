/*
 * Collects URL, tag, query parameters and headers through chained setters that return this, then
 * turns them into a GET RequestCall.
 */
package com.telbelia.socialtv.tvhomeapp.okhttp.builder;

import com.telbelia.socialtv.tvhomeapp.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET 请求：参数拼到 URL 的查询串里（值为 null 的跳过）
 */
public class GetBuilder extends OkHttpRequestBuilder {

    @Override
    public RequestCall build() {
        // HttpUrl.get throws if url is null or not a valid http/https URL, so url(...) must be
        // called before build().
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    // Keys and values are percent-encoded in the map's iteration order, e.g. a=1,
                    // b=null, c=3 gives ?a=1&c=3.
                    urlBuilder.addQueryParameter(e.getKey(), e.getValue());
                }
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build()).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // header() replaces any earlier value of the same name; unlike params, a null key
                // or value here makes OkHttp throw.
                builder.header(e.getKey(), e.getValue());
            }
        }
        return new RequestCall(builder.get().build());
    }

    @Override
    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    @Override
    public GetBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public GetBuilder params(Map<String, String> params) {
        // Keeps the caller's map itself, dropping anything added before; a later addParams writes
        // into that map.
        this.params = params;
        return this;
    }

    @Override
    public GetBuilder addParams(String key, String val) {
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        // A duplicate key overwrites the old value, so each key is sent at most once.
        params.put(key, val);
        return this;
    }

    @Override
    public GetBuilder headers(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    @Override
    public GetBuilder addHeader(String key, String val) {
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val);
        return this;
    }
}
