// Replaces RetrofitUrlManager's me.jessyan.retrofiturlmanager.RetrofitUrlManager (sends a request to the url of its Domain-Name header).
package me.jessyan.retrofiturlmanager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));
    /** Set in advanced mode: its path is the part of each request path the domain's path replaces. */
    private volatile HttpUrl baseUrl;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the interceptor that resolves Domain-Name headers to the client. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /** Advanced mode: a domain's path replaces the base url's path instead of being ignored. */
    public void startAdvancedModel(String baseUrl) {
        this.baseUrl = HttpUrl.get(baseUrl);
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    /** The header is removed; a known domain supplies scheme, host and port (and in advanced mode the path prefix). */
    private Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        // Without the header the request goes out unchanged here, unlike the library, which would
        // apply a global domain if one was set.
        if (name == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(name);
        if (domain == null) {
            return builder.build();
        }
        HttpUrl url = request.url();
        HttpUrl.Builder urlBuilder = url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port());
        HttpUrl base = baseUrl;
        if (base != null) {
            List<String> segments = new ArrayList<>(nonEmpty(domain.encodedPathSegments()));
            List<String> path = url.encodedPathSegments();
            int skip = Math.min(nonEmpty(base.encodedPathSegments()).size(), path.size());
            segments.addAll(path.subList(skip, path.size()));
            urlBuilder.encodedPath("/" + String.join("/", segments));
        }
        return builder.url(urlBuilder.build()).build();
    }

    private static List<String> nonEmpty(List<String> segments) {
        List<String> result = new ArrayList<>();
        for (String segment : segments) {
            if (!segment.isEmpty()) {
                result.add(segment);
            }
        }
        return result;
    }
}
