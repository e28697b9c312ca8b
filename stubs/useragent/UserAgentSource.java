package useragent;

/** Stand-in for Firebase's UserAgentPublisher. */
public interface UserAgentSource {
    String getUserAgent();
}
