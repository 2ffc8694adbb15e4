/*
 * Turns the main-screen layout into a typed holder of its views: inflate builds the view tree from
 * R.layout.activity_main, and bind then finds the rules and start TextViews under the
 * ConstraintLayout root. The root is stored both as the root and as main.
 */
package com.bellelio.marble.blast.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelio.marble.blast.friend.R;

public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView rules;

    @NonNull
    public final TextView start;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
            @NonNull TextView rules, @NonNull TextView start) {
        this.rootView = rootView;
        this.main = main;
        this.rules = rules;
        this.start = start;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the inflated root itself rather than parent; attaching happens
        // next, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        ConstraintLayout main = (ConstraintLayout) rootView;
        // id always holds the last id tried, so the exception below names the first missing view:
        // with rules absent it is R.id.rules; with rules found but start absent it has become
        // R.id.start.
        int id = R.id.rules;
        TextView rules = ViewBindings.findChildViewById(rootView, id);
        if (rules != null) {
            id = R.id.start;
            TextView start = ViewBindings.findChildViewById(rootView, id);
            if (start != null) {
                return new ActivityMainBinding(main, main, rules, start);
            }
        }
        // Reached only when a lookup returned null; both views must exist for a binding to be
        // built.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
