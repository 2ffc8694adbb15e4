/*
 * Turns the fruits-screen layout into a typed holder of its views: inflate builds the view tree
 * from R.layout.activity_fruits, and bind then looks up the children it needs. The inflated root
 * is a ConstraintLayout that is stored both as the root and as main, alongside the timer TextView.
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

public final class ActivityFruitsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView timer;

    private ActivityFruitsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
            @NonNull TextView timer) {
        this.rootView = rootView;
        this.main = main;
        this.timer = timer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFruitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFruitsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which bind needs; attaching is
        // done afterwards, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_fruits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFruitsBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout throws ClassCastException here.
        ConstraintLayout main = (ConstraintLayout) rootView;
        int id = R.id.timer;
        TextView timer = ViewBindings.findChildViewById(rootView, id);
        // Fails at bind time, naming the resource, instead of producing a binding whose timer
        // field is null.
        if (timer == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ActivityFruitsBinding(main, main, timer);
    }
}
