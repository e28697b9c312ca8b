package base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment that inflates its layout, binds the view with {@link #bindView} and then sets up the
 * screen with {@link #setupUi}. The binding lives as long as the view.
 */
public abstract class BaseFragment<BD extends ViewBinding> extends Fragment {

    public BD binding;

    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    public abstract BD bindView(View view);

    public abstract void setupUi();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = bindView(view);
        setupUi();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
