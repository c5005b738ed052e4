/*
 * Collects URL, tag, form fields and headers through chained setters, then builds a POST
 * RequestCall whose body is a urlencoded form.
 */
package com.telbelia.socialtv.tvhomeapp.okhttp.builder;

import com.telbelia.socialtv.tvhomeapp.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * POST 表单请求（application/x-www-form-urlencoded，值为 null 的参数跳过）
 */
public class PostFormBuilder extends OkHttpRequestBuilder {

    @Override
    public RequestCall build() {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    // Fields follow the map's iteration order; with no params or only null values,
                    // an empty form body is still posted.
                    form.add(e.getKey(), e.getValue());
                }
            }
        }
        // Request.Builder.url throws if url is null or not a valid http/https URL, so url(...)
        // must be set before build().
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // header() replaces earlier values of the same name, and a null key or value makes
                // it throw.
                builder.header(e.getKey(), e.getValue());
            }
        }
        return new RequestCall(builder.post(form.build()).build());
    }

    @Override
    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    @Override
    public PostFormBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public PostFormBuilder params(Map<String, String> params) {
        // Keeps the caller's map reference and drops earlier addParams entries; later addParams
        // calls write into this map.
        this.params = params;
        return this;
    }

    @Override
    public PostFormBuilder addParams(String key, String val) {
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }

    @Override
    public PostFormBuilder headers(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    @Override
    public PostFormBuilder addHeader(String key, String val) {
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val);
        return this;
    }
}
