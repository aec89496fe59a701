package video.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.http.RealInterceptorChain;

public final class RequestInterceptor implements Interceptor {

    // Rebuilds the current request and passes it on down the chain.
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request().newBuilder().build();
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        // Forwards the request built above along with the chain's own stream allocation, codec and
        // connection, unchanged.
        return realChain.proceed(request, realChain.streamAllocation(), realChain.httpStream(),
                (RealConnection) realChain.connection());
    }
}
