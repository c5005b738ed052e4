/*
 * Abstract base for fluent request builders: the protected fields hold the url, tag, params and
 * headers for subclasses to fill, each setter returns a builder so calls can be chained, and build
 * turns the gathered state into a RequestCall.
 */
package com.telbelia.socialtv.tvhomeapp.okhttp.builder;

import com.telbelia.socialtv.tvhomeapp.okhttp.request.RequestCall;

import java.util.Map;

public abstract class OkHttpRequestBuilder {
    protected String url;
    protected Object tag;
    protected Map<String, String> params;
    protected Map<String, String> headers;

    public abstract RequestCall build();

    public abstract OkHttpRequestBuilder url(String url);

    public abstract OkHttpRequestBuilder tag(Object tag);

    public abstract OkHttpRequestBuilder params(Map<String, String> params);

    public abstract OkHttpRequestBuilder addParams(String key, String val);

    public abstract OkHttpRequestBuilder headers(Map<String, String> headers);

    public abstract OkHttpRequestBuilder addHeader(String key, String val);
}
