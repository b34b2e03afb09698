package tv.garrafen.ferrari.network.response;

/**
 * Implementers receive the error only as text, with no exception or response object.
 */
public interface ErrorInterceptorListener {
    void onRetrofitError(String error);
}
