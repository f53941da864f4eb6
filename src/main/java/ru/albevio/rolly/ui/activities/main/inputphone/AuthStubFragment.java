/*
 * Shows a screen built from navigation arguments. The phone value in AuthStubArgs is formatted
 * into two text views, the toolbar gets a back icon and an empty title, and a button gets a click
 * listener. navArgs reads the argument Bundle lazily, so the arguments are first parsed inside
 * onCreateView.
 */
package ru.albevio.rolly.ui.activities.main.inputphone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import unnamed.ActionClickListener;
import unnamed.AuthStubArgs;
import unnamed.FragmentChecks;
import unnamed.NullCheckReporter;
import kotlin.jvm.internal.Reflection;
import unnamed.ToolbarBackListener;
import unnamed.ToolbarBinding;
import kotlin.jvm.functions.Function0;

public final class AuthStubFragment extends Fragment {
    /**
     * Lazy holder for AuthStubArgs. The lambda supplies the raw argument Bundle, and a missing
     * Bundle is handed to FragmentChecks.failNullArguments with a message naming this fragment.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AuthStubArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Fragment fragment = AuthStubFragment.this;
            Bundle bundle = fragment.getArguments();
            if (bundle != null) {
                return bundle;
            }
            FragmentChecks.failNullArguments(fragment, "Fragment ", " has null arguments");
            return null;
        }
    });

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131558490, viewGroup, false);
        // i is set to each id before that view is looked up. When a lookup returns null, the
        // report at the end names the first missing view; for example, a missing toolbar leaves i
        // at the toolbar's id.
        int i = 2131362062;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131362062);
        if (button != null) {
            i = 2131362127;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362127);
            if (textView != null) {
                i = 2131362908;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362908);
                if (textView2 != null) {
                    i = 2131362916;
                    View find = ViewBindings.findChildViewById(view, 2131362916);
                    if (find != null) {
                        // The toolbar is a nested layout, so it is bound through its own
                        // ToolbarBinding instead of being looked up directly.
                        ToolbarBinding bind = ToolbarBinding.bind(find);
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                        Toolbar materialToolbar = (MaterialToolbar) bind.toolbar;
                        materialToolbar.setNavigationIcon(2131231024);
                        materialToolbar.setNavigationOnClickListener(new ToolbarBackListener(this, 0));
                        materialToolbar.setTitle("");
                        NavArgsLazy navArgsLazy = this.navArgs;
                        // Both texts come from format resources filled with the same phone value
                        // from the arguments.
                        textView2.setText(getString(2132017199, ((AuthStubArgs) navArgsLazy.getValue()).phone));
                        textView.setText(getString(2132017198, ((AuthStubArgs) navArgsLazy.getValue()).phone));
                        button.setOnClickListener(new ActionClickListener(this, 0));
                        return linearLayoutCompat;
                    }
                }
            }
        }
        // Reached only when a required view is missing. The message uses the resource name of id
        // i, and null is returned in place of the view.
        NullCheckReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
