package com.android.aidraw.viva.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every screen: inflates the subclass's view binding as the content view, then runs
 * initView and initData once. Requests passed to addSubscribe are disposed with the activity.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB binding;
    protected Context mContext;
    protected Activity mActivity;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        binding = onCreateViewBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    /**
     * Inflates this screen's layout.
     */
    protected abstract VB onCreateViewBinding(LayoutInflater layoutInflater);

    /**
     * Sets up the views; runs after the content view is set.
     */
    protected abstract void initView();

    /**
     * Loads the screen's data; runs right after initView.
     */
    protected abstract void initData();

    /**
     * Keeps a request so that it is disposed when the activity is destroyed, and its callback no
     * longer touches the views.
     */
    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
