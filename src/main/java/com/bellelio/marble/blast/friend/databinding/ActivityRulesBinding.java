/*
 * Wraps the rules-screen layout, whose root is a NestedScrollView, in a binding that exposes only
 * that root, once as getRoot() and once as main. inflate builds the tree from
 * R.layout.activity_rules, and bind only checks and casts the root, since no child views are
 * looked up.
 */
package com.bellelio.marble.blast.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bellelio.marble.blast.friend.R;

public final class ActivityRulesBinding implements ViewBinding {
    private final NestedScrollView rootView;

    @NonNull
    public final NestedScrollView main;

    private ActivityRulesBinding(@NonNull NestedScrollView rootView,
            @NonNull NestedScrollView main) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With false, the inflater returns the layout root; the optional attach follows, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRulesBinding bind(@NonNull View rootView) {
        // A null cast would succeed silently, so this check is what stops a binding with a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws ClassCastException.
        NestedScrollView main = (NestedScrollView) rootView;
        return new ActivityRulesBinding(main, main);
    }
}
