/*
 * Base for fragments whose layout comes from data binding. onCreateView calls onPreCreate,
 * inflates the layout with no parent, sets the fragment as its view variable and flushes pending
 * bindings. It then calls onPostCreate and returns the root to the framework. onCompleteCreate
 * follows in onViewCreated, after the view has been returned.
 */
package com.braretor.pro.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.braretor.pro.BR;

public abstract class BaseFragment<BINDING extends ViewDataBinding> extends Fragment {
    protected BINDING binding;

    public abstract void onPreCreate();

    public abstract void onPostCreate();

    public abstract void onCompleteCreate(@NonNull View view);

    @LayoutRes
    public abstract int getLayoutResId();

    public void onCompleteSetupBinding(BINDING binding) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        onPreCreate();
        // Inflated with a null parent and not attached; the fragment framework attaches the
        // returned root to its container.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutResId(), null, false);
        // variable id 1 is the layout's "view" variable
        binding.setVariable(BR.view, this);
        onCompleteSetupBinding(binding);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        onPostCreate();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onCompleteCreate(view);
    }
}
