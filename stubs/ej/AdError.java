package ej;

/** Stand-in for the premium helper's ad error (code, message, domain). */
public final class AdError {
    public final int code;
    public final String message;
    public final String domain;
    public final Object cause;

    public AdError(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    public AdError(int code, String message, String domain, Object cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }
}
