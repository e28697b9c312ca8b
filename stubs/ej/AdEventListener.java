package ej;

/** Stand-in for the premium helper's ad event listener. */
public interface AdEventListener {
    void onAdEvent(int i);
}
