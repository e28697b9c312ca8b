package app.home.ui;

public final class NoOpBooleanHandler extends fl.k_2 implements el.l_2 {
    public static final NoOpBooleanHandler INSTANCE = new NoOpBooleanHandler();

    public NoOpBooleanHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return sk.v_2.a;
    }
}
