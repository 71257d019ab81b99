/*
 * Base for activities whose layout is inflated through data binding: onCreate runs the subclass
 * hooks in a fixed order around theme selection and binding setup. The theme comes from the mode
 * stored by ThemeHelper and is applied before the framework's onCreate. The layout is then
 * inflated, set as content and given the activity as its view variable. Subclasses reach the
 * binding through the protected field or through onCompleteSetupBinding.
 */
package com.braretor.pro.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braretor.pro.BR;
import com.braretor.pro.R;
import com.braretor.pro.utils.helper.ThemeHelper;

public abstract class BaseActivity<BINDING extends ViewDataBinding> extends AppCompatActivity {
    protected ThemeHelper themeHelper;
    protected BINDING binding;

    public abstract void onPreCreate();

    public abstract void onPostCreate();

    public abstract void onCompleteCreate();

    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * Optional hook, called after the view variable is set but before the lifecycle owner is
     * attached and pending bindings run; the default does nothing.
     */
    public void onCompleteSetupBinding(BINDING binding) {
    }

    private void setupBinding() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutResId(), null, false);
        setContentView(binding.getRoot());
        // variable id 1 is the layout's "view" variable
        binding.setVariable(BR.view, this);
        onCompleteSetupBinding(binding);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
    }

    private void setupTheme() {
        themeHelper = new ThemeHelper(this);
        int themeMode = themeHelper.getThemeMode();
        // Light is the fallback, so any stored mode other than 0 to 3 keeps it.
        int themeId = R.style.AppTheme_Light;
        if (themeMode == 0) {
            themeId = R.style.AppTheme_Light;
        } else if (themeMode == 1) {
            themeId = R.style.AppTheme_Dark;
        } else if (themeMode == 2) {
            themeId = R.style.AppTheme_Grey;
        } else if (themeMode == 3) {
            themeId = R.style.AppTheme_Blue;
        }
        setTheme(themeId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        onPreCreate();
        // The theme must be set before super.onCreate so that it applies to the window and to the
        // views inflated afterwards.
        setupTheme();
        super.onCreate(savedInstanceState);
        onPostCreate();
        setupBinding();
        onCompleteCreate();
    }
}
