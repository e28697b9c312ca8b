/*
 * Base for screens that use view binding. onCreate inflates through the subclass's inflateBinding,
 * sets the root as content and only then calls initViews, so binding is ready there.
 * attachBaseContext wraps every context in the stored app language before resources are read.
 * requestPermissionsWithCallback keeps one pending callback, which the launcher's result clears
 * and then invokes.
 */
package cg;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Activity that inflates its binding with {@link #inflateBinding}, shows its root and then sets
 * up the screen with {@link #initViews}. It also asks for runtime permissions and hands the
 * grant map to the caller's callback.
 */
public abstract class BaseBindingActivity<BD extends ViewBinding> extends AppCompatActivity {

    /**
     * Null until onCreate has run inflateBinding; subclasses can read it from initViews on.
     */
    public BD binding;

    public Function1<? super Map<String, Boolean>, Unit> permissionCallback;

    /**
     * Registered as a field initializer, so it is in place before the activity starts, as the
     * result API requires.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                Function1<? super Map<String, Boolean>, Unit> callback = permissionCallback;
                // Cleared before invoking, so a callback that starts a new request can set its own
                // without it being wiped afterward.
                permissionCallback = null;
                if (callback != null) {
                    callback.invoke(result);
                }
            });

    public abstract BD inflateBinding();

    // Every screen shows the language chosen in the app.
    @Override
    protected void attachBaseContext(Context newBase) {
        Language language = LanguageStorageKt.getLanguage(LanguagePreferences.Companion.create(newBase));
        super.attachBaseContext(LocaleUtilsKt.wrapContext(newBase, language.getLanguage()));
    }

    public abstract void initViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initViews();
    }

    public final void requestPermissionsWithCallback(String[] permissions, Function1<? super Map<String, Boolean>, Unit> callback) {
        // A second request made before the first returns replaces the callback, so only the latest
        // caller hears the result.
        permissionCallback = callback;
        permissionLauncher.launch(permissions);
    }
}
