package video.api;

import h.B;
import h.J;
import h.N;
import h.a.c.g_2;

public final class RequestInterceptor implements B {

    // Rebuilds the current request and passes it on down the chain.
    @Override
    public N a(B.a_2 chain) {
        J request = ((g_2) chain).f_3.c().a();
        g_2 realChain = (g_2) chain;
        // Forwards the request built above along with the chain's own b, c and d, unchanged.
        return realChain.a(request, realChain.b, realChain.c, realChain.d);
    }
}
