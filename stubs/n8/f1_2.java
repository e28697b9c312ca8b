package n8;

/** Stand-in for the measurement SDK's flag supplier interface. */
public interface f1_2<T> {
    T zza_2();
}
