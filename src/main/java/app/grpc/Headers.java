/*
 * Shared, immutable header constants for gRPC requests over HTTP/2: the gRPC content type, te set
 * to trailers, GET and POST methods, and the http and https schemes.
 */
package app.grpc;

import io.grpc.internal.GrpcUtil;

import io.grpc.okhttp.internal.framed.Header;

public class Headers {

    /** Content-Type used for GRPC-over-HTTP/2. */
    public static final Header CONTENT_TYPE_GRPC = new Header(GrpcUtil.CONTENT_TYPE_KEY.name(), "application/grpc");
    public static final Header TE_TRAILERS = new Header("te", "trailers");
    /**
     * Method and scheme use the pseudo-header names defined on Header, not ordinary header names.
     */
    public static final Header METHOD_GET = new Header(Header.TARGET_METHOD, "GET");
    public static final Header METHOD_POST = new Header(Header.TARGET_METHOD, "POST");
    public static final Header SCHEME_HTTP = new Header(Header.TARGET_SCHEME, "http");
    public static final Header SCHEME_HTTPS = new Header(Header.TARGET_SCHEME, "https");
}
