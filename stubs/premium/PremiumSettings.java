package premium;

/** Stand-in for the premium settings: they answer what the premium helper answers. */
public interface PremiumSettings {
    boolean isPremium();
}
