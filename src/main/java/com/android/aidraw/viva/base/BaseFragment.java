package com.android.aidraw.viva.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the tab and page fragments: the subclass's view binding is the fragment's view, and
 * initView then initData run once that view exists. Requests passed to addSubscribe are disposed
 * with the view.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    protected VB binding;
    protected Context mContext;
    protected Activity mActivity;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = onCreateViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Inflates this fragment's layout.
     */
    protected abstract VB onCreateViewBinding(LayoutInflater inflater, ViewGroup viewGroup);

    /**
     * Sets up the views; runs once the view is created.
     */
    protected abstract void initView();

    /**
     * Loads the fragment's data; runs right after initView.
     */
    protected abstract void initData();

    /**
     * Keeps a request so that it is disposed when the view is destroyed.
     */
    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroyView() {
        // clear, not dispose: a view created again later can still add requests.
        mCompositeDisposable.clear();
        super.onDestroyView();
    }
}
